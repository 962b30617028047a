/*
 * Shows a help screen whose text comes from the "helpContent" intent extra, with the action bar
 * titled from R.string.help.
 */
package com.evteza.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.evteza.freeKorea.listNow.R;

import f.h_2;
import f.v_2;

public final class HelpActivity extends h_2 {

    @Override
    public boolean F() {
        // Same up-navigation handling as CatalogActivity: NavigateUpHandler runs first, then the
        // superclass result is returned.
        NavigateUpHandler.onNavigateUp();
        return super.F();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        f.a_2 supportActionBar = this.D();
        if (supportActionBar != null) {
            supportActionBar.c(true);
            final String title = getString(R.string.help);
            ((v_2) supportActionBar).e_4.setTitle(title);
        }

        // A missing extra gives null, which the text view shows as empty text.
        final String helpContent = this.getIntent().getStringExtra("helpContent");
        ((AppCompatTextView) this.findViewById(R.id.tvHelp)).setText(helpContent);
    }
}
