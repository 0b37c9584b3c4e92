/*
 * Moves the close button of the relaunch premium screen when the first display cutout rectangle
 * overlaps it. On each call it clears the close button's insets listener, tests the cutout against
 * the button's current bounds, and sets the layout params fields h and e to one of two opposite
 * pairs depending on whether the cutout starts at the left edge. The insets are returned
 * unchanged.
 */
package app.ui2

import android.view.View
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class CutoutInsetsListener(
    val activity: RelaunchPremiumActivity,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsets,
    ): WindowInsets {
        // This is cleared before any cutout check, so the button's listener is removed even when
        // there is no cutout or no overlap.
        activity.buttonClose.setOnApplyWindowInsetsListener(null)

        // Move the close button to the side away from the display cutout when they overlap
        insets.displayCutout?.let { displayCutout ->
            if (displayCutout.boundingRects.isNotEmpty()) {
                val statusBarCutoutRect = displayCutout.boundingRects[0]

                if (statusBarCutoutRect.intersects(
                        activity.buttonClose.left,
                        activity.buttonClose.top,
                        activity.buttonClose.right,
                        activity.buttonClose.bottom,
                    )
                ) {
                    val layoutParams = activity.buttonClose.layoutParams as ConstraintLayout.LayoutParams

                    // A first rectangle starting at x 0 takes this branch; every other position
                    // gets the opposite pair of values for h and e.
                    if (displayCutout.boundingRects[0].left == 0) {
                        layoutParams.h = 0
                        layoutParams.e = -1
                    } else {
                        layoutParams.h = -1
                        layoutParams.e = 0
                    }

                    // Assigning the params back makes the view request a new layout, so the
                    // changed constraint takes effect.
                    activity.buttonClose.layoutParams = layoutParams
                }
            }
        }

        return insets
    }
}
