/*
 * Adds a page-change listener that passes only page-selection events to the given lambda and
 * ignores the scroll callbacks.
 */
package com.belveren.component.utils

import android.support.v4.view.ViewPager

fun ViewPager.addOnPagerSelected(selected: (index: Int) -> Unit) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // position is the index of the page that just became selected.
        override fun onPageSelected(position: Int) {
            selected(position)
        }

    })
}
