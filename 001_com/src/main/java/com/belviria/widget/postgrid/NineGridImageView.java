package com.belviria.widget.postgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-grid of a post's or a comment's images: one image alone at its ratio (capped by the single-image size),
 * four in two by two, otherwise rows of three. The adapter makes and fills the cells; taps go to the adapter and
 * then to the listeners.
 */
public class NineGridImageView<T> extends ViewGroup {

    private int mGap;
    private int mMaxSize = 9;
    private int mSingleImgSize = 250;
    private float mImgRatio = 1f;
    private int mShowStyle;
    private int mRowCount;
    private int mColumnCount;
    private int mGridSize;
    private int mSingleWidth;
    private int mSingleHeight;
    private List<T> mImgDataList;
    private NineGridImageViewAdapter<T> mAdapter;
    private final List<ImageView> mImageViewList = new ArrayList<>();
    private ItemImageClickListener<T> mItemImageClickListener;
    private ItemImageLongClickListener<T> mItemImageLongClickListener;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    private ImageView getImageView(final int position) {
        if (position < mImageViewList.size()) {
            return mImageViewList.get(position);
        }
        if (mAdapter == null) {
            return null;
        }
        ImageView imageView = mAdapter.generateImageView(getContext());
        mImageViewList.add(imageView);
        imageView.setOnClickListener(v -> {
            mAdapter.onItemImageClick(getContext(), (ImageView) v, position, mImgDataList);
            if (mItemImageClickListener != null) {
                mItemImageClickListener.onItemImageClick(getContext(), (ImageView) v, position, mImgDataList);
            }
        });
        imageView.setOnLongClickListener(v -> {
            boolean result = mAdapter.onItemImageLongClick(getContext(), (ImageView) v, position, mImgDataList);
            if (mItemImageLongClickListener != null) {
                result |= mItemImageLongClickListener.onItemImageLongClick(getContext(), (ImageView) v, position,
                        mImgDataList);
            }
            return result;
        });
        return imageView;
    }

    private int getNeedShowCount(int count) {
        return mMaxSize > 0 && count > mMaxSize ? mMaxSize : count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width = realWidth - getPaddingLeft() - getPaddingRight();
        if (mImgDataList == null || mImgDataList.isEmpty()) {
            setMeasuredDimension(realWidth, getPaddingTop() + getPaddingBottom());
            return;
        }
        if (getNeedShowCount(mImgDataList.size()) == 1) {
            mSingleWidth = Math.min(width, mSingleImgSize);
            mSingleHeight = (int) (mSingleWidth / mImgRatio);
            if (mSingleHeight > mSingleImgSize) {
                mSingleWidth = (int) (mSingleWidth * (mSingleImgSize * 1f / mSingleHeight));
                mSingleHeight = mSingleImgSize;
            }
            setMeasuredDimension(mSingleWidth + getPaddingLeft() + getPaddingRight(),
                    mSingleHeight + getPaddingTop() + getPaddingBottom());
            return;
        }
        mGridSize = (width - mGap * 2) / 3;
        int height = mGridSize * mRowCount + mGap * (mRowCount - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(realWidth, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mImgDataList == null) {
            return;
        }
        int count = Math.min(getChildCount(), getNeedShowCount(mImgDataList.size()));
        if (count == 1) {
            getChildAt(0).layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mSingleWidth,
                    getPaddingTop() + mSingleHeight);
            return;
        }
        for (int i = 0; i < count; i++) {
            int row = i / mColumnCount;
            int column = i % mColumnCount;
            int left = getPaddingLeft() + (mGridSize + mGap) * column;
            int top = getPaddingTop() + (mGridSize + mGap) * row;
            getChildAt(i).layout(left, top, left + mGridSize, top + mGridSize);
        }
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.mAdapter = adapter;
    }

    public NineGridImageViewAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setImagesData(List<T> lists) {
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int showCount = getNeedShowCount(lists.size());
        mColumnCount = showCount == 4 ? 2 : 3;
        mRowCount = (showCount + mColumnCount - 1) / mColumnCount;
        int oldCount = getChildCount();
        if (oldCount > showCount) {
            removeViews(showCount, oldCount - showCount);
        }
        for (int i = oldCount; i < showCount; i++) {
            ImageView iv = getImageView(i);
            if (iv == null) {
                return;
            }
            addView(iv, generateDefaultLayoutParams());
        }
        mImgDataList = lists;
        requestLayout();
        if (mAdapter != null) {
            for (int i = 0; i < showCount; i++) {
                mAdapter.onDisplayImage(getContext(), (ImageView) getChildAt(i), lists.get(i));
            }
        }
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.mItemImageClickListener = listener;
    }

    public void setItemImageLongClickListener(ItemImageLongClickListener<T> listener) {
        this.mItemImageLongClickListener = listener;
    }

    public void setGap(int gap) {
        this.mGap = gap;
    }

    public void setMaxSize(int maxSize) {
        this.mMaxSize = maxSize;
    }

    /** Width over height of a lone image. */
    public void setImgRatio(float ratio) {
        this.mImgRatio = ratio > 0 ? ratio : 1f;
    }

    public void setShowStyle(int showStyle) {
        this.mShowStyle = showStyle;
    }

    public int getShowStyle() {
        return mShowStyle;
    }

    public void setSingleImgSize(int singleImgSize) {
        this.mSingleImgSize = singleImgSize;
    }
}
