/*
 * Grid view group that shows up to mMaxSize images as child ImageViews, with five images drawn as
 * one 2x2 image beside a 2x2 block of small ones. setImagesData sets the row and column counts,
 * then adds or removes children taken from a cache that the adapter fills. It stores the list,
 * requests layout and has the adapter bind each image. onMeasure turns those counts into a cell
 * size, or into a fitted size for a lone image, and onLayout places the children from that result.
 * An adapter must be set before data, or no views are created.
 */
package com.belviria.widget.postgrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.pelletia.library.custom.LoggerExtKt;
import com.mivinia.postlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页九宫格图片控件，五张图时第一张占两行两列
 */
public class NineHomeImageView<T> extends ViewGroup {

    private Context mContext;
    private int mGap;//各个图片间隙
    /**
     * A value of zero or less turns off the cap in getNeedShowCount; the XML default is 9.
     */
    private int mMaxSize;//最大需要显示图片的数量
    private int mGridSize;//每个图片的宽高
    private List<T> mImgDataList;//图片数据列表
    private NineGridImageViewAdapter<T> mAdapter;
    /**
     * Grows only through getImageView, so index i always holds the view made for position i. Views
     * dropped by removeViews stay here and are reattached later.
     */
    private List<ImageView> mImageViewList;//缓存图片View列表

    /**
     * Both counts come from calculateGridParam in setImagesData and are read by onMeasure and the
     * layout methods.
     */
    private int mRowCount;//行数
    private int mColumnCount;//列数

    //单图宽高比
    protected float mSingleImageRatio;
    /**
     * Width and height of a lone image, worked out in onMeasure and used by
     * layoutForNoSpanChildrenView when count is 1.
     */
    private int mGridWidth;
    private int mGridHeight;

    /**
     * Upper bound in px for the lone image's width and height in onMeasure.
     */
    private int mSingleImgSize = 250;//单图尺寸.px

    private ItemImageClickListener<T> mItemImageClickListener;
    private ItemImageLongClickListener<T> mItemImageLongClickListener;

    private int mShowStyle;


    public NineHomeImageView(Context context) {
        this(context, null);
    }

    public NineHomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageViewList = new ArrayList<>();
        mSingleImageRatio = 1;

        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineHomeImageView);
        // getDimension returns a float in px, which is cut down to an int here.
        mGap = (int) ta.getDimension(R.styleable.NineHomeImageView_homeImgGap, 0);
        mMaxSize = ta.getInt(R.styleable.NineHomeImageView_homeMaxSize, 9);
        mSingleImageRatio = ta.getFloat(R.styleable.NineHomeImageView_homeSingleImageRatio, 1.0f);
        if (mSingleImgSize == -1) {
            int mImageSize = DensityUtil.getScreenWidth() - ((int) DensityUtil.dp2px(12) * 2);
            mSingleImgSize = mImageSize;
        }
        // The TypedArray is released only after every attribute has been read.
        ta.recycle();
    }

    /**
     * 获取指定位置的ImageView，已创建过的直接复用
     */
    private ImageView getImageView(final int position) {
        if (position < mImageViewList.size()) {
            return mImageViewList.get(position);
        }
        if (mAdapter != null) {
            ImageView imageView = mAdapter.generateImageView(getContext());
            mImageViewList.add(imageView);
            // Each listener keeps the position it was created for. The adapter is called first,
            // then the optional external listener.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onItemImageClick(getContext(), (ImageView) v, position, mImgDataList);
                    if (mItemImageClickListener != null) {
                        mItemImageClickListener.onItemImageClick(getContext(), (ImageView) v, position, mImgDataList);
                    }
                }
            });

            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    boolean result = mAdapter.onItemImageLongClick(getContext(), (ImageView) v, position, mImgDataList);
                    if (mItemImageLongClickListener != null) {
                        // The results are ORed, so the long press counts as consumed if either the
                        // adapter or the listener returns true.
                        result |= mItemImageLongClickListener.onItemImageLongClick(getContext(), (ImageView) v, position, mImgDataList);
                    }
                    return result;
                }
            });
            return imageView;
        } else {
            // With no adapter nothing is created, and null is returned; setImagesData then stops
            // adding views.
            LoggerExtKt.loggerE("NineGirdImageView Your must set a NineGridImageViewAdapter for NineGirdImageView", "");
        }
        return null;
    }

    /**
     * 获取需要显示图片的数量
     *
     * @param count 原始图片数量
     * @return 实际显示数量
     */
    private int getNeedShowCount(int count) {
        // With mMaxSize 9, a count of 12 becomes 9; with mMaxSize 0, 12 stays 12.
        if (mMaxSize > 0 && count > mMaxSize) {
            count = mMaxSize;
        }
        return count;
    }

    /**
     * 设置所有子View的位置
     */
    private void layoutChildrenView() {
        if (mImgDataList == null) {
            return;
        }

        int count = getNeedShowCount(mImgDataList.size());

        layoutForNoSpanChildrenView(count);
    }

    /**
     * children个数正好是五个的时候的布局
     */
    private void layoutForFiveChildrenView() {


        // The first image spans two cells plus the gap between them, so it lines up with the grid.
        // With mGridSize 100 and mGap 10, it is 210 square and offsetHeight is 110.
        int singleWidth = mGridSize * 2 + mGap;
        int offsetHeight = mGridSize + mGap;

        for (int i = 0; i < 5; i++) {
            View childrenView = getChildAt(i);
            int l, t, r, b;
            switch (i) {
                case 0:
                    l = getPaddingLeft();
                    t = getPaddingTop();
                    r = l + singleWidth;
                    b = t + singleWidth;

                    break;
                case 1:
                    // The small images start at the third and fourth column, x = 220 and 330 in
                    // the example. Children 3 and 4 sit one row lower, at y = 110.
                    l = getPaddingLeft() + offsetHeight * 2;
                    t = getPaddingTop();
                    r = l + mGridSize;
                    b = t + mGridSize;
                    break;
                case 2:
                    l = getPaddingLeft() + offsetHeight * 3;
                    t = getPaddingTop();
                    r = l + mGridSize;
                    b = t + mGridSize;
                    break;
                case 3:
                    l = getPaddingLeft() + offsetHeight * 2;
                    t = getPaddingTop() + offsetHeight;
                    r = l + mGridSize;
                    b = t + mGridSize;
                    break;
                case 4:
                    l = getPaddingLeft() + offsetHeight * 3;
                    t = getPaddingTop() + offsetHeight;
                    r = l + mGridSize;
                    b = t + mGridSize;
                    break;
                default:
                    l = 0;
                    t = 0;
                    r = 0;
                    b = 0;
            }
            childrenView.layout(l, t, r, b);

        }
    }

    /**
     * 设置不需要跨列显示的子View的位置
     */
    private void layoutForNoSpanChildrenView(int count) {
        if (count <= 0) {
            return;
        }

        // A lone image uses the fitted mGridWidth and mGridHeight from onMeasure instead of
        // mGridSize.
        if (count == 1) {
            ImageView iv = (ImageView) getChildAt(0);
            int ll = getPaddingLeft();
            int tt = getPaddingTop();
            iv.layout(ll, tt, ll + mGridWidth, tt + mGridHeight);
        } else if (count == 5) {
            layoutForFiveChildrenView();
        } else {
            for (int i = 0; i < count; i++) {
                View childrenView = getChildAt(i);

                // Filled row by row; with 3 columns, i = 4 goes to row 1, column 1.
                int rowNum = i / mColumnCount;
                int columnNum = i % mColumnCount;

                int l = getPaddingLeft() + (mGridSize + mGap) * columnNum;
                int t = getPaddingTop() + (mGridSize + mGap) * rowNum;
                int r = l + mGridSize;
                int b = t + mGridSize;
                childrenView.layout(l, t, r, b);
            }
        }

    }

    /**
     * 加载图片
     */
    private void loadImage() {
        if (mImgDataList == null) {
            return;
        }

        // Child i is bound to data item i, and only the capped count is bound, which matches the
        // children added in setImagesData.
        for (int i = 0, size = getNeedShowCount(mImgDataList.size()); i < size; i++) {
            ImageView iv = (ImageView) getChildAt(i);
            if (null != mAdapter) {
                mAdapter.onDisplayImage(getContext(), iv, mImgDataList.get(i));
            }
        }
    }

    /**
     * 计算行数和列数
     *
     * @param length 一共需要显示的图片数量
     * @return {mRowCount, mColumnCount}
     */
    protected int[] calculateGridParam(int length) {
        int[] result = new int[2];
        // Four images give 2x2. Five give 2 rows of 4 columns, laid out by
        // layoutForFiveChildrenView. Any other length gives 3 columns and rows rounded up, so 7
        // images give 2 + 1 = 3 rows.
        switch (length) {
            case 4: {
                result[0] = 2;
                result[1] = 2;
                break;
            }
            case 5: {
                result[0] = 2;
                result[1] = 4;
                break;
            }
            default: {
                result[0] = length / 3 + (length % 3 == 0 ? 0 : 1);
                result[1] = 3;
                break;
            }
        }
        return result;
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        layoutChildrenView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass result is replaced on every path below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度以父容器为准
        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        int realHeight = MeasureSpec.getSize(heightMeasureSpec);
        int width = realWidth - getPaddingLeft() - getPaddingRight();//实际宽度
        int height;
        // With no data the view takes the sizes given by the measure specs.
        if (mImgDataList == null || 0 >= mImgDataList.size()) {
            setMeasuredDimension(realWidth, realHeight);
            return;
        }

        if (mImgDataList.size() == 1) {

            // The lone image's width is the smaller of the available width and mSingleImgSize.
            if (mSingleImgSize <= width) {
                width = mSingleImgSize;
            }

            mGridWidth = width;
            //按单图宽高比计算高度，超过单图尺寸时等比缩小
            height = (int) (mGridWidth / mSingleImageRatio);
            mGridHeight = height;
            if (height > mSingleImgSize) {
                mGridWidth = (int) (mGridWidth * (mSingleImgSize * 1.0f / height));
                mGridHeight = mSingleImgSize;
            }
            setMeasuredDimension(mGridWidth, mGridHeight);
            return;
        } else {
            //多于1张图按照每份宽度计算
            this.mImageViewList.get(0).setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Example: width 340, mGap 10 and 3 columns give (340 - 20) / 3 = 106 px per cell.
            mGridSize = (width - mGap * (mColumnCount - 1)) / mColumnCount;
        }

        // With 2 rows of 106 and a gap of 10, the height is 222 plus the top and bottom padding.
        height = mGridSize * mRowCount + mGap * (mRowCount - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(realWidth, height);
    }

    //-------------------------------------------------------------------------
    //set属性

    public void setAdapter(NineGridImageViewAdapter adapter) {
        // Must come before setImagesData, since getImageView relies on it to create views.
        this.mAdapter = adapter;
    }

    public void setGap(int gap) {
        // Takes effect on the next measure; no layout is requested here.
        this.mGap = gap;
    }
    public void setImagesData(List<T> lists) {

        // Null or empty data only hides the view. The stored list and the children stay as they
        // were.
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int newShowCount = getNeedShowCount(lists.size());//需要显示的数量

        //----------------------1.计算行列数---------------------------
        int[] rects = calculateGridParam(newShowCount);
        // The counts are set before the views are adjusted, so a later measure uses the new grid.
        mRowCount = rects[0];
        mColumnCount = rects[1];

        //----------------------2.添加新的ImageView---------------------------
        if (this.mImgDataList == null) {//此时为添加
            // On the first call, one view is added for each shown position.
            for (int i = 0; i < newShowCount; i++) {
                ImageView iv = getImageView(i);
                if (iv == null) {
                    return;
                }
                addView(iv, generateDefaultLayoutParams());
            }

        } else {
            // The old count is the number of views shown now, so a list grown in place still gets
            // its new views. Removed views stay in mImageViewList and are reused on the next grow.
            int oldViewCount = getChildCount();
            int newViewCount = newShowCount;
            if (oldViewCount > newViewCount) {
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = oldViewCount; i < newViewCount; i++) {
                    ImageView iv = getImageView(i);
                    if (iv == null) {
                        // Stopping here leaves mImgDataList unchanged and requests no layout.
                        return;
                    }
                    addView(iv, generateDefaultLayoutParams());
                }
            }
        }
        // The list is stored only after the views are adjusted.
        this.mImgDataList = lists;
        //----------------------3.其他操作---------------------------
        requestLayout();
        loadImage();
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.mItemImageClickListener = listener;
    }

    public void setItemImageLongClickListener(ItemImageLongClickListener<T> listener) {
        this.mItemImageLongClickListener = listener;
    }


    public void setMaxSize(int maxSize) {
        // Applies from the next setImagesData; the current children are not changed.
        this.mMaxSize = maxSize;
    }

    public void setShowStyle(int showStyle) {
        this.mShowStyle = showStyle;
    }

    public void setSingleImgSize(int singleImgSize) {
        // Read by onMeasure only when exactly one image is shown.
        this.mSingleImgSize = singleImgSize;
    }
}
