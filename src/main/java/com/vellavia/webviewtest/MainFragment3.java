package com.vellavia.webviewtest;

import androidx.fragment.app.Fragment;

/**
 * Page 3 of the main pager.
 */
public class MainFragment3 extends Fragment {

    /**
     * The framework recreates fragments through this public no-argument constructor; passing the
     * layout lets Fragment inflate it without overriding onCreateView.
     */
    public MainFragment3() {
        super(R.layout.fragment_main3);
    }
}
