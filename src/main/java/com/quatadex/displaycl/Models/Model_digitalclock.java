/*
 * Holds one clock theme's look: its position, background image string, gradient, text colour and
 * Android Typeface, with a getter and setter for each. The five-argument constructor fills every
 * field except the background colour. The empty constructor leaves all fields at their defaults
 * for the setters to fill.
 */
package com.quatadex.displaycl.Models;

import android.graphics.Typeface;

public class Model_digitalclock {

    private int position;
    private String bg_img;
    /**
     * Neither constructor sets this, so it stays 0 until setBg_color is called.
     */
    private int bg_color;
    private int txt_color;
    private int gradient;
    private Typeface txt_font;
    public Model_digitalclock() {

    }

    /**
     * The txt_gradient argument is stored in the gradient field and read back through getGradient.
     */
    public Model_digitalclock(int position,String bg_img,int txt_gradient,int txt_color,Typeface txt_font) {
        this.position = position;
        this.bg_img = bg_img;
        this.txt_color = txt_color;
        this.txt_font = txt_font;
        this.gradient=txt_gradient;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public int getBg_color() {
        return bg_color;
    }

    public void setBg_color(int bg_color) {
        this.bg_color = bg_color;
    }

    public int getTxt_color() {
        return txt_color;
    }

    public void setTxt_color(int txt_color) {
        this.txt_color = txt_color;
    }

    public Typeface getTxt_font() {
        return txt_font;
    }

    public void setTxt_font(Typeface txt_font) {
        this.txt_font = txt_font;
    }
    public int getGradient() {
        return gradient;
    }

    public void setGradient(int gradient) {
        this.gradient = gradient;
    }
}
