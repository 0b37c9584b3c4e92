/*
 * Callback that passes one int position to updateclick for the implementer to handle.
 */
package com.quatadex.displaycl.Interface;

public interface Updatestopwatchpositionlistener {

    void updateclick(int position);
}
