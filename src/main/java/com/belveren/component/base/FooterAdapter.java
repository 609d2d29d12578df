/*
 * Adds one footer row after all rows of a wrapped adapter and passes every other position, view
 * type, bind and change notice straight through to it. ListPaging creates it in attach and
 * controls the footer's visibility, text and click through setFooter. Each bind of the footer
 * posts the callback that lets ListPaging ask for the next page.
 */
package com.belveren.component.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;

import java.util.Collections;
import java.util.List;

/**
 * Wraps a list page's adapter and adds the load-more footer after its last item (position ==
 * the page adapter's getItemCount()). Binding the footer asks the page for its next page.
 */
final class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer's own view type, checked in getItemViewType, onCreateViewHolder, onBindViewHolder
     * and the span lookup; an inner view type equal to it would be handled as the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 7;

    private final RecyclerView.Adapter mInner;
    /**
     * Posted after every footer bind; ListPaging decides there whether to load another page.
     */
    private final Runnable mOnFooterShown;
    private boolean mFooterShown;
    private String mFooterText;
    private View.OnClickListener mFooterClick;

    FooterAdapter(RecyclerView.Adapter inner, Runnable onFooterShown) {
        mInner = inner;
        mOnFooterShown = onFooterShown;
        // Positions of the page adapter are the same here, so its notifications pass straight on.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            // A move is forwarded as a full change rather than as a move.
            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces all footer settings at once and redraws every row, footer included.
     */
    void setFooter(boolean shown, String text, View.OnClickListener click) {
        mFooterShown = shown;
        mFooterText = text;
        mFooterClick = click;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The footer always takes position mInner.getItemCount(); for example, 20 items with the
        // footer shown give 21 rows, with the footer at index 20.
        return mInner.getItemCount() + (mFooterShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mInner.getItemCount() ? mInner.getItemViewType(position) : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_footer, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Sends plain binds through the payload overload with no payloads, so both paths share one
        // dispatch.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.getItemViewType() != TYPE_FOOTER) {
            mInner.onBindViewHolder(holder, position, payloads);
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_footer)).setText(mFooterText);
        // A null listener clears a retry click left on a recycled footer view.
        holder.itemView.setOnClickListener(mFooterClick);
        // Posted rather than run at once, so a page request and the notifyDataSetChanged it may
        // cause happen after the current layout pass; RecyclerView rejects change notices during
        // layout. Each rebind posts it again, so ListPaging's flags must stop duplicate requests.
        holder.itemView.post(mOnFooterShown);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The span lookup below is installed only if the layout manager is already set when this
        // adapter is attached.
        mInner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A grid without its own span lookup gets the footer over the whole row.
        if (manager instanceof GridLayoutManager
                && ((GridLayoutManager) manager).getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, the footer takes all 3 columns and every inner item
                    // takes 1.
                    return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
