/*
 * Shows the highlighted chart entry's y value as an int in the marker's text view.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.widget.TextView;

import com.belveren.module_base.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Chart marker showing the y value of the touched point in the layout's tvContent.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates toward zero: 12.9 shows as 12 and -3.7 as -3.
        tvContent.setText(String.valueOf((int) e.getY()));
        // The text is set first so the base class measures and positions the marker with the new
        // text.
        super.refreshContent(e, highlight);
    }
}
