/*
 * ViewGroup that stacks its children top to bottom at the left edge, each at its measured size,
 * while taking the first child's measured size as its own. With no children it measures through
 * the default ViewGroup path under a large AT_MOST spec.
 */
package talvilia.lib.widget.multype.provider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

class ChildViewHeightLayout extends ViewGroup {

	public ChildViewHeightLayout(Context context) {
		super(context);
	}

	public ChildViewHeightLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChildViewHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		int count = getChildCount();
		// Running top offset: children 40 and 60 tall land at 0..40 and 40..100.
		int dy = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			int h = child.getMeasuredHeight();
			int w = child.getMeasuredWidth();
			child.layout(0, dy, w, dy + h);
			dy += h;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getChildCount() == 0) {
			int size = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
			super.onMeasure(size, size);
		} else {
			// Children get the parent's specs unchanged; only child zero decides this layout's
			// size, so later children can reach past its bounds.
			measureChildren(widthMeasureSpec, heightMeasureSpec);
			View child = getChildAt(0);
			setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
		}
	}
}
