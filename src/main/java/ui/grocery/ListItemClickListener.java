/*
 * Decides what a tap on a grocery list row means: a normal row reports its item as checked, while
 * an empty row at position 0 reports a category to select. Both paths read the adapter's groceries
 * list and listener at click time, using the position captured when the row was bound.
 */
package ui.grocery;

import android.view.View;

import app.grocery.Grocery;

import java.util.List;
import java.util.NoSuchElementException;

import x2.g_2;

public final class ListItemClickListener implements View.OnClickListener {
    public final ListItemAdapter adapter;
    public final int position;


    public ListItemClickListener(ListItemAdapter listItemAdapter, int position) {
        this.adapter = listItemAdapter;
        this.position = position;
    }


    @Override
    public final void onClick(View it) {
        ListItemAdapter owner = this.adapter;
        int position = this.position;
        g_2.g(owner, "this$0");
        // Category selection happens only when all three fail: position 0, category not "OTHERS"
        // and an empty name; for example position 0 with name "" and category "FRUITS" selects a
        // category, while position 1 with the same values is reported as checked.
        if (owner.groceries.get(position).category.equals("OTHERS")
                || position != 0 || !owner.groceries.get(position).name.equals("")) {

            ListItemAdapter.GroceryListener onListItemClickListener =
                    owner.listener;
            if (onListItemClickListener != null) {
                // The item is looked up again at click time, so it is whatever sits at the
                // captured position now.
                onListItemClickListener.onGroceryChecked(owner.groceries.get(position));
            }
        } else {
            ListItemAdapter.GroceryListener onListItemClickListener2 =
                    owner.listener;
            if (onListItemClickListener2 != null) {
                List<Grocery> items = owner.groceries;
                // Unreachable with a valid position, since get(position) above has already read the list,
                // but the guard keeps the last-item read in range.
                if (items.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Uses the last item of the list.
                onListItemClickListener2.onCategorySelected(items.get(items.size() - 1)
                        .category);
            }
        }
    }
}
