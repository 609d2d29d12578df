// Stand-in for com.cy.cyflowlayoutlibrary.FlowLayoutScrollView (CyFlowLayout): a vertical scroll view around a flow layout of the adapter's views.
package com.cy.cyflowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.zhy.view.flowlayout.FlowLayout;

public class FlowLayoutScrollView extends ScrollView {

    private final FlowLayout mFlowLayout;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlowLayout = new FlowLayout(context);
        addView(mFlowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(FlowLayoutAdapter adapter) {
        adapter.attach(mFlowLayout);
    }
}
