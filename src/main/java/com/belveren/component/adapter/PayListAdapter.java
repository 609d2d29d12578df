/*
 * Declares an empty public class with no members.
 */
package com.belveren.component.adapter;

public class PayListAdapter {
}
