// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyang FlowLayout): a FlowLayout of the adapter's tag views; a tap toggles a tag's selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            // The tap toggles the adapter's own view with no selection limit; the library wraps
            // each tag in a TagView and applies max_select.
            tagView.setOnClickListener(v -> {
                // A tap selects the tag, a second tap deselects it.
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                if (selected) {
                    adapter.onSelected(position, v);
                } else {
                    adapter.unSelected(position, v);
                }
            });
            addView(tagView);
        }
    }
}
