/*
 * Lets the contact dialog hand its two actions to the screen, which does the saving or the
 * calling.
 */
package com.belveren.module_base.interfaceutils;

import android.graphics.Bitmap;

/**
 * Actions of the contact dialog: save its QR picture, or call the phone number.
 */
public interface DialogContactInterface {

    void save(Bitmap bitmap);

    void call(String phone);
}
