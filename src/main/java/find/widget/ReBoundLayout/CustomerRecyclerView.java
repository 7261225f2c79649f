/*
 * A RecyclerView that, on every touch event, finds its nearest ViewPager ancestor and asks it not
 * to intercept. Gestures inside the list therefore reach the list instead of turning pages.
 */
package find.widget.ReBoundLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class CustomerRecyclerView extends RecyclerView {


    public CustomerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 找到外层的ViewPager，禁止其拦截触摸事件
        ViewParent parent = this;
        // Walks up from this view and stops at the first ViewPager or at the top of the hierarchy,
        // where getParent() returns null.
        do {
            parent = parent.getParent();
        } while (parent != null && !(parent instanceof ViewPager));
        if (parent != null) {
            // Touch handling continues normally afterwards through super.dispatchTouchEvent.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
