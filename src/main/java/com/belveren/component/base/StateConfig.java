/*
 * Holds layout ids for the loading, empty and error states and inflates a given layout id against
 * a parent without attaching it.
 */
package com.belveren.component.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StateConfig {

    public int loadingLayoutId;
    public int emptyLayoutId;
    public int errorLayoutId;

    View getViewById(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
