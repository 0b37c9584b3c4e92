package app.ui;

import android.view.View;

/**
 * Swallows the click and does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                break;
            }
    }

    public NoOpClickListener(int type) {
        this.type = type;
    }
}
