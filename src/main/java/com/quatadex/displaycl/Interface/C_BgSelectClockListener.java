package com.quatadex.displaycl.Interface;

/**
 * Receives the clicked theme's background image, gradient and text colour, with its position.
 */
public interface C_BgSelectClockListener {
    void onClockClick(String bgImg, int gradient, int txtColor,int pos); /// it will return clicked theme and clicked position
}
