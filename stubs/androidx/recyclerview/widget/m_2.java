// Stand-in for AndroidX DividerItemDecoration: keeps the orientation it is made with.
package androidx.recyclerview.widget;

import android.content.Context;

public class m_2 extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int orientation;

    public m_2(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }
}
