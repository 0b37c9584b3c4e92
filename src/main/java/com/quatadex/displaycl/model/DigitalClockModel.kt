/*
 * Holds a digital clock's look: optional background image, gradient and text color.
 */
package com.quatadex.displaycl.model

data class DigitalClockModel (
    var bgImg : String?,
    var gradient : Int,
    var txtColor : Int
)
