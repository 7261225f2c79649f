package com.belviria.widget.postgrid;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The post lists' image grid: the home grid (NineHomeImageView) over image urls, with the adapter readable back
 * and the lone image's width/height ratio settable.
 */
public class NineGridImageView extends NineHomeImageView<String> {

    private NineGridImageViewAdapter mGridAdapter;
    /** Widest the grid may be, in px; 0 leaves the width to the parent. */
    private int mMaxGridWidth;

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(NineGridImageViewAdapter adapter) {
        super.setAdapter(adapter);
        mGridAdapter = adapter;
    }

    public NineGridImageViewAdapter getAdapter() {
        return mGridAdapter;
    }

    /** Width over height of a lone image. */
    public void setImgRatio(float ratio) {
        mSingleImageRatio = ratio;
        requestLayout();
    }

    /** Caps the grid's width (px), e.g. the screen width less the row's margins. */
    public void setGridWidth(int width) {
        mMaxGridWidth = width;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxGridWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(widthMeasureSpec) > mMaxGridWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxGridWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
