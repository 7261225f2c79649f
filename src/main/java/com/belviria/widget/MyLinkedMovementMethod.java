/*
 * Lets a TextView with clickable spans also pass taps outside the links to its parent. When the
 * superclass does not consume the touch and the action is ACTION_UP, the parent ViewGroup's
 * performClick runs and its result is returned. getInstance lazily creates one shared instance.
 */
package com.belviria.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * @describe 实现点击TextView中文字以外区域响应父容器的点击事件
 */
public class MyLinkedMovementMethod extends LinkMovementMethod{
    private static MyLinkedMovementMethod sInstance;

    /**
     * Lazy creation with no locking, so it expects calls from the main thread only.
     */
    public static MyLinkedMovementMethod getInstance() {
        if(sInstance == null) {
            sInstance = new MyLinkedMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        if(!result) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if(parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
        }

        return result;
    }
}
