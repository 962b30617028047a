/*
 * Click handler for a SelectGroceryAdapter row: it keeps the adapter, the bound item and the bound
 * position, and on a tap passes the item and position to the adapter's listener when one is set.
 */
package ui.grocery;

import android.view.View;

import app.grocery.SelectGroceryItem;

import x2.g_2;

public final class GroceryClickListener implements View.OnClickListener {
    public final SelectGroceryAdapter adapter;
    public final SelectGroceryItem grocery;
    public final int position;

    public GroceryClickListener(SelectGroceryAdapter adapter, SelectGroceryItem grocery, int position) {
        this.adapter = adapter;
        this.grocery = grocery;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SelectGroceryAdapter owner = this.adapter;
        SelectGroceryItem grocery = this.grocery;
        // The position is the one captured at bind time; if the list shifts without a rebind, this
        // value may no longer match the item's place.
        int position = this.position;
        g_2.g(owner, "this$0");
        g_2.g(grocery, "$grocery");
        // Read at click time, so a null listener simply makes the tap a no-op.
        SelectGroceryAdapter.OnGroceryClickListener onGroceryClickListener = owner.listener;
        if (onGroceryClickListener != null) {
            onGroceryClickListener.onGroceryClicked(grocery, position);
        }
    }
}
