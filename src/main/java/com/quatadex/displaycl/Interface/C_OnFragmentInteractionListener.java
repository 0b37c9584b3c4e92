package com.quatadex.displaycl.Interface;

/**
 * Implementers switch the shown fragment given an int position.
 */
public interface C_OnFragmentInteractionListener {
    public void changeFragment(int position); // it will change fragment
}
