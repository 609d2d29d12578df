/*
 * A global click debouncer: a click that comes within DIFF ms (500 by default) of the last
 * accepted click counts as a repeat.
 */
package com.belveren.module_base.utils;

public class ButtonUtils {
	private static long lastClickTime;
	public static long DIFF = 500;

	public static boolean isFastDoubleClick() {
		return isFastDoubleClick(DIFF);
	}

	public static boolean isFastDoubleClick(long diff) {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// A lastClickTime of 0 means no click has been accepted yet, and rejected clicks do not
		// reset the time. For clicks at T, T+300 and T+600, only T+300 is rejected.
		if (lastClickTime > 0 && timeD < diff) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
