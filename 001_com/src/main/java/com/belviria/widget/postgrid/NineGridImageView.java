package com.belviria.widget.postgrid;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The post lists' image grid: the home grid (NineHomeImageView) over image urls, with the adapter readable back
 * and the lone image's width/height ratio settable.
 */
public class NineGridImageView extends NineHomeImageView<String> {

    private NineGridImageViewAdapter mGridAdapter;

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
}
