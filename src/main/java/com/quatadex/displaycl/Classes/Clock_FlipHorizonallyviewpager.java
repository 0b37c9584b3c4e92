/*
 * Makes a ViewPager swipe look like a card turning in place instead of sliding.
 */
package com.quatadex.displaycl.Classes;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

// page transformer that flips pages horizontally
public class Clock_FlipHorizonallyviewpager implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // Cancelling the pager's slide keeps all pages stacked in place, so only the rotation
        // shows.
        view.setTranslationX(-position * view.getWidth());
        view.setCameraDistance(12000);
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            view.setAlpha(1);
            float factor = 1 - Math.abs(position);
            // At position 0 this is 360 degrees, face on; at -0.5 it is 270, edge on, where the
            // visible page swaps.
            view.setRotationY(180 * (factor + 1));
        } else if (position <= 1) {
            view.setAlpha(1);
            float factor = 1 - Math.abs(position);
            view.setRotationY(-180 * (factor + 1));
        } else {
            view.setAlpha(0);
        }
    }

}
