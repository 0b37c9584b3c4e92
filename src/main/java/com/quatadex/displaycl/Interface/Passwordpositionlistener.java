/*
 * Callback that passes one int position to deleteclick for the implementer to handle.
 */
package com.quatadex.displaycl.Interface;

public interface Passwordpositionlistener {

    void deleteclick(int position);
}
