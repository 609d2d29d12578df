/*
 * Callback reporting that the item at a position was checked or unchecked.
 */
package com.belveren.module_base.wegit.gangedRecylerview;

public interface CheckListener {
    void check(int position, boolean isChecked);
}
