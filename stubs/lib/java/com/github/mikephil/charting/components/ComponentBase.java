// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart): a chart part that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
