package com.evteza.freeKorea.listNow;

/**
 * Data binding property ids, as the bindings use them (notifyPropertyChanged and onFieldChange).
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int viewModel = 3;

    public static final int saveText = 4;

    public static final int clearText = 5;
}
