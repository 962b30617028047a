// Stand-in for AndroidX RecyclerView: creates and binds a view holder per item, placed by its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean hasFixedSize;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    // span of each child, taken from the layout manager when the children are made
    private int[] spans = new int[0];
    private int spanCount = 1;
    private int[] lefts = new int[0];
    private int[] tops = new int[0];
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only stored here, while the library uses it to skip a full relayout on adapter changes.
        this.hasFixedSize = hasFixedSize;
    }

    // addItemDecoration
    public void g(ItemDecoration decoration) {
        // Only stored: decorations add no offsets and draw nothing here, while the library applies
        // each one's offsets and drawing.
        decorations.add(decoration);
    }

    /**
     * Makes one view holder per item through the adapter and adds its view; without an adapter or
     * a layout manager the list shows nothing.
     */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            spans = new int[0];
            return;
        }
        int count = adapter.getItemCount();
        spanCount = layoutManager.spanCount();
        spans = new int[count];
        // Each item gets its own holder at once and none is recycled, while the library makes and
        // binds holders only for items in view and reuses them.
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            spans[i] = layoutManager.spanSize(i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All children are measured and placed, so the list is as tall as all its rows and never
        // scrolls, while the library fills only the visible area.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int n = getChildCount();
        lefts = new int[n];
        tops = new int[n];
        int y = getPaddingTop();
        int used = 0;
        int rowHeight = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int span = i < spans.length ? spans[i] : 1;
            if (used > 0 && used + span > spanCount) {
                y += rowHeight;
                used = 0;
                rowHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cellWidth = inner * span / spanCount;
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            lefts[i] = getPaddingLeft() + inner * used / spanCount + lp.leftMargin;
            tops[i] = y + lp.topMargin;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            used += span;
        }
        y += rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(y, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = Math.min(getChildCount(), lefts.length);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(), tops[i] + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable observable = new AdapterDataObservable();
        // the same observable under its other name
        public final AdapterDataObservable r = observable;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            observable.notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            observable.notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemInserted(int position) {
            observable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            observable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            observable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Tells the lists showing an adapter that its items changed; each list then makes its item
     * views again.
     */
    public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        /**
         * Any range change rebuilds the whole list here, while the library passes the range to its
         * observers for per-item updates.
         */
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyChanged();
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyChanged();
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyChanged();
        }

        // notifyItemRangeChanged
        public void c(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        // notifyItemRangeInserted
        public void d(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        /**
         * No null check here, while the library's ViewHolder throws IllegalArgumentException for a
         * null itemView.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }
    }

    public abstract static class ItemDecoration {
    }
}
