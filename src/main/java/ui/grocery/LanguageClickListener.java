/*
 * Click handler for a language row's install button that passes the row's GroceryItem to the
 * adapter's selection listener, if one is set.
 */
package ui.grocery;

import android.view.View;

import app.grocery.GroceryItem;

import x2.g_2;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final GroceryItem language;

    public LanguageClickListener(LanguageAdapter adapter, GroceryItem language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View it) {
        LanguageAdapter owner = this.adapter;
        GroceryItem language = this.language;
        g_2.g(owner, "this$0");
        g_2.g(language, "$appLange");
        // The listener is read now rather than when the handler was built, so a listener assigned
        // after binding still receives the tap.
        LanguageAdapter.OnLanguageSelectedListener onLanguageSelectedListener = owner.listener;
        if (onLanguageSelectedListener != null) {
            onLanguageSelectedListener.onLanguageSelected(language);
        }
    }
}
