/*
 * Long-press handler for a grocery list row that reports the item at the captured position to the
 * adapter's listener.
 */
package ui.grocery;

import android.view.View;

import x2.g_2;

public final class ListItemLongClickListener implements View.OnLongClickListener {
    public final ListItemAdapter adapter;
    public final int position;


    public ListItemLongClickListener(ListItemAdapter listItemAdapter, int position) {
        this.adapter = listItemAdapter;
        this.position = position;
    }


    @Override
    public final boolean onLongClick(View it) {
        ListItemAdapter owner = this.adapter;
        int position = this.position;
        g_2.g(owner, "this$0");

        ListItemAdapter.GroceryListener onListItemClickListener =
                owner.listener;
        if (onListItemClickListener != null) {

            // The item is read from the list when the press happens, so an item moved without a
            // rebind is reported by its old position.
            onListItemClickListener.onGroceryLongClick(owner.groceries.get(position));
        }
        // Returning true consumes the long press even when no listener is set, so Android does not
        // go on to treat it as an ordinary click.
        return true;
    }
}
