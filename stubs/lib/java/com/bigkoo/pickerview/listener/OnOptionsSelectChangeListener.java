// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener (Android-PickerView): called while the user moves between options.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
