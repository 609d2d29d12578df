// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView): called when a picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
