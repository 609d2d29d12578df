/*
 * Reports a dialog's choice together with the clicked view; the receiver has to cast result
 * itself.
 */
package com.belveren.module_base.interfaceutils;

import android.view.View;

/**
 * The choice made in a dialog; result is whatever the dialog reports (pay code, text, null).
 */
public interface DialogSelectInterface {
    void setResult(View view, Object result);
}
