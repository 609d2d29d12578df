// Stand-in for com.github.mikephil.charting.components.IMarker (MPAndroidChart): the view shown for a highlighted value.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {

    void refreshContent(Entry e, Highlight highlight);
}
