// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView), which no registry here
// serves: a RecyclerView that shows shimmering placeholder rows while its list loads.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_COUNT = 10;

    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private boolean shimmerShown;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * The attribute set goes only to RecyclerView here. The real ShimmerRecyclerView also reads
     * its shimmer settings from it, such as the demo layout and child count, while this stub
     * always shows ten plain grey blocks 100dp tall.
     */
    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Replaces the list with placeholder rows; the list's adapter is kept for hideShimmerAdapter. */
    public void showShimmerAdapter() {
        if (!shimmerShown) {
            actualAdapter = getAdapter();
            shimmerShown = true;
            super.setAdapter(shimmerAdapter);
        }
    }

    /** Puts the list's adapter back (the last one set, also while the placeholders showed). */
    public void hideShimmerAdapter() {
        if (shimmerShown) {
            shimmerShown = false;
            super.setAdapter(actualAdapter);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (shimmerShown) {
            actualAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }

    private class ShimmerAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float dp = parent.getResources().getDisplayMetrics().density;
            boolean horizontal = getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) getLayoutManager()).getOrientation() == HORIZONTAL;
            View block = new View(parent.getContext());
            block.setBackgroundColor(Color.LTGRAY);
            ShimmerFrameLayout row = new ShimmerFrameLayout(parent.getContext());
            row.addView(block, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            MarginLayoutParams params = new MarginLayoutParams(
                    horizontal ? (int) (120 * dp) : ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * dp));
            params.setMargins((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
            row.setLayoutParams(new RecyclerView.LayoutParams(params));
            row.startShimmer();
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // placeholders carry no data
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
