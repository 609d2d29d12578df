// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart): holds its line data, axes and settings; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public class LineChart extends Chart implements LineDataProvider {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final float[] mViewPortOffsets = new float[4];
    private boolean mScaleEnabled = true;
    private LineData mData;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * The offsets are only stored here. Nothing reads them and the viewport is not changed.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets[0] = left;
        mViewPortOffsets[1] = top;
        mViewPortOffsets[2] = right;
        mViewPortOffsets[3] = bottom;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }
}
