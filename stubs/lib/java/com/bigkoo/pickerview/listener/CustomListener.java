// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView): binds the caller's own picker header layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
