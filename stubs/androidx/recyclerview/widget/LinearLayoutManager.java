// Stand-in for AndroidX LinearLayoutManager: one item per row, top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final Context context;

    public LinearLayoutManager(Context context) {
        this.context = context;
    }
}
