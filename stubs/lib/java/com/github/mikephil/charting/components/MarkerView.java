// Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart): a marker built from a layout, bound to its chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout implements IMarker {

    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    /**
     * Empty here. MPAndroidChart's MarkerView measures and lays itself out in this call.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
