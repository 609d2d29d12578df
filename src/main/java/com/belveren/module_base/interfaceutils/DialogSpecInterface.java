/*
 * Lets the spec dialog report the chosen spec, count changes and the cart or buy actions to its
 * screen.
 */
package com.belveren.module_base.interfaceutils;

import java.util.List;

/**
 * Events of the goods spec dialog.
 */
public interface DialogSpecInterface {

    void selectSpec(String price, String spec, int store, List<String> ids, List<String> texts, String itemId, String spreadPrice, int limit);

    void num(int num);

    void addCar(int count, String itemId);

    void buyNow(int count, String itemId);
}
