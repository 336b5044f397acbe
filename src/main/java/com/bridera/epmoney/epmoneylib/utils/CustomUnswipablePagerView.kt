/*
 * Both touch hooks return false, so swipes never move the pager and the page changes only through
 * setCurrentItem.
 */
package com.bridera.epmoney.epmoneylib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose pages change only from code. */
class CustomUnswipablePagerView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Not intercepting leaves touches to the page's own children, such as buttons.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
