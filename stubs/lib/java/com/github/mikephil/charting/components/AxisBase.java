// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): an axis and its set minimum.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private float mAxisMinimum;

    /**
     * Only stores the value here. MPAndroidChart also marks the minimum as custom and updates the
     * axis range.
     */
    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
