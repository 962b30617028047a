package com.evteza.activity;

import app.ui.UtilsKt;

/** The up-navigation hook shared by the catalog and help screens, run before the default handling. */
public final class NavigateUpHandler {
    private NavigateUpHandler() {
    }

    public static void onNavigateUp() {
        UtilsKt.log("navigate up");
    }
}
