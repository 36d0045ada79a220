package com.vellavia.webviewtest;

import androidx.fragment.app.Fragment;

/**
 * Page 1 of the main pager.
 */
public class MainFragment1 extends Fragment {

    /**
     * The framework recreates fragments through this public no-argument constructor; passing the
     * layout lets Fragment inflate it without overriding onCreateView.
     */
    public MainFragment1() {
        super(R.layout.fragment_main1);
    }
}
