/*
 * ViewGroup that lays out up to maxCount images in a grid driven by a NineGridAdapter.
 * setImagesData clamps the count, picks rows and columns with computeGrid, grows or shrinks the
 * child list from a cache of adapter-made ImageViews, then requests layout and asks the adapter to
 * load each image. onMeasure turns the grid shape into a cell size and total height, or sizes a
 * single image by aspect ratio; onLayout places children by count, with separate paths for one and
 * five images. The adapter must be set before data arrives, or no views are created.
 */
package talvilia.lib.widget.ninegridimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineHomeImageView<T> extends ViewGroup {
    private int maxSize = 250;
    private int spacing;
    private int contentWidth, contentHeight;
    private int maxCount;
    /**
     * Grid shape from computeGrid and the cell side from onMeasure; layout reads all three.
     */
    private int rows, columns, cellSize;
    private List<T> imagesData;
    private float aspectRatio = 1;
    /**
     * Every ImageView the adapter has created, indexed by position; views removed from the layout
     * stay here for reuse.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private NineGridAdapter<T> adapter;
    private OnItemImageClickListener<T> itemClickListener;
    private OnItemImageLongClickListener<T> itemLongClickListener;
    private Context context;

    public NineHomeImageView(Context context) {
        this(context, null);
    }

    /**
     * Reads gap, max image count (default 9; zero or less means no limit in limitCount) and the
     * single-image aspect ratio.
     */
    public NineHomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, com.tencent.app.R.styleable.NineHomeImageView);
        spacing = (int) a.getDimension(com.tencent.app.R.styleable.NineHomeImageView_homeImgGap, 0);
        maxCount = a.getInt(com.tencent.app.R.styleable.NineHomeImageView_homeMaxSize, 9);
        aspectRatio = a.getFloat(com.tencent.app.R.styleable.NineHomeImageView_homeSingleImageRatio, 1);
        if (maxSize == -1) {
            maxSize = com.bigkoo.ninetonbanner.utils.ScreenUtil.getScreenWidth(this.context) - com.bigkoo.ninetonbanner.utils.ScreenUtil.dip2px(this.context, 12.0F) * 2;
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();
        int contentAreaW = width - paddingH;
        if (imagesData != null && imagesData.size() > 0) {
            // Width is min(maxSize, available), height is width / aspectRatio, then both shrink if
            // height passes maxSize: maxSize 250, 300 available, ratio 0.5 gives 250 by 500,
            // scaled to 125 by 250.
            if (imagesData.size() == 1) {
                contentWidth = Math.min(maxSize, contentAreaW);
                contentHeight = (int) (contentWidth / aspectRatio);
                if (contentHeight > maxSize) {
                    float viewRatio = 1.0f * maxSize / contentHeight;
                    contentWidth *= viewRatio;
                    contentHeight = maxSize;
                }
                setMeasuredDimension(contentWidth, contentHeight);
            } else {
                ImageView imageView = imageViews.get(0);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Cell side fills the width after gaps: 300 wide, no padding, spacing 10, 3
                // columns gives (300 - 20) / 3 = 93; 2 rows give height 93 * 2 + 10 = 196.
                cellSize = (contentAreaW - spacing * (columns - 1)) / columns;
                int h = cellSize * rows + spacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
                setMeasuredDimension(width, h);
            }
        } else {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutImages();
    }

    private void layoutImages() {
        if (imagesData == null) return;
        int count = imagesData.size();
        count = limitCount(count);
        layoutByCount(count);
    }

    /**
     * Each child is taken as the ImageView at its data item's index; count is already clamped.
     */
    private void layoutByCount(int count) {
        if (count <= 0) return;
        if (count == 1) {
            ImageView childrenView = (ImageView) getChildAt(0);
            int l = getPaddingLeft();
            int t = getPaddingTop();
            childrenView.layout(l, t, l + contentWidth, t + contentHeight);
        }else if (count == 5) {
            layoutFiveImages();
        } else {
            // Row-major fill: with 3 columns, index 4 is row 1, column 1.
            for (int i = 0; i < count; i++) {
                ImageView childrenView = (ImageView) getChildAt(i);
                int row = i / columns;
                int column = i % columns;
                int l = (cellSize + spacing) * column + getPaddingLeft();
                int t = (cellSize + spacing) * row + getPaddingTop();
                childrenView.layout(l, t, l + cellSize, t + cellSize);
            }
        }
    }

    /**
     * Uses the 2 by 4 grid from computeGrid: image 0 covers the 2 by 2 block on the left, images 1
     * to 4 fill columns 2 and 3 of both rows in reading order.
     */
    private void layoutFiveImages() {
        for (int i = 0; i < 5; i++) {
            ImageView childrenView = (ImageView) getChildAt(i);
            switch (i) {
                case 0:
                    int row = i / columns;
                    int column = i % columns;
                    int l = (cellSize + spacing) * column + getPaddingLeft();
                    int t = (cellSize + spacing) * row + getPaddingTop();
                    childrenView.layout(l, t, l + cellSize * 2 + spacing, t + cellSize * 2 + spacing);
                    break;

                case 1:
                    int l1 = getPaddingLeft() + (cellSize * 2 + spacing * 2);
                    int t1 = getPaddingTop();
                    childrenView.layout(l1, t1, l1 + cellSize, t1 + cellSize);
                    break;

                case 2:
                    int l2 = getPaddingLeft() + (cellSize * 3 + spacing * 3);
                    int t2 = getPaddingTop();
                    childrenView.layout(l2, t2, l2 + cellSize, t2 + cellSize);
                    break;

                case 3:
                    int l3 = getPaddingLeft() + (cellSize * 2 + spacing * 2);
                    int t3 = getPaddingTop() + (cellSize + spacing);
                    childrenView.layout(l3, t3, l3 + cellSize, t3 + cellSize);
                    break;

                case 4:
                    int l4 = getPaddingLeft() + (cellSize * 3 + spacing * 3);
                    int t4 = getPaddingTop() + (cellSize + spacing);
                    childrenView.layout(l4, t4, l4 + cellSize, t4 + cellSize);
                    break;
            }
        }
    }

    /**
     * Hands each visible cell and its item to the adapter; nothing loads without an adapter.
     */
    private void displayImages() {
        if (imagesData == null) return;
        int count = limitCount(imagesData.size());
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (adapter != null)
                adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
        }
    }

    public void setImagesData(List<T> lists) {
        // Null or empty input only hides the view; children and stored data stay as they were.
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int imageCount = lists.size();
        imageCount = limitCount(imageCount);

        int[] rc = computeGrid(imageCount);
        rows = rc[0];
        columns = rc[1];

        // First call adds one view per image; later calls remove extras from the end or append
        // cached or new views to match the clamped count.
        if (this.imagesData == null) {
            for (int i = 0; i < imageCount; i++) {
                ImageView iv = obtainImageView(i);
                // Null means no adapter; returning here leaves imagesData unchanged and skips
                // layout and display.
                if (iv == null) return;
                this.addView(iv, generateDefaultLayoutParams());
            }
        } else {
            int oldViewCount = getChildCount();
            oldViewCount = limitCount(oldViewCount);
            if (oldViewCount > imageCount) {
                removeViews(imageCount, oldViewCount - imageCount);
            } else if (oldViewCount < imageCount) {
                for (int i = oldViewCount; i < imageCount; i++) {
                    ImageView iv = obtainImageView(i);
                    if (iv == null) return;
                    this.addView(iv, generateDefaultLayoutParams());
                }
            }
        }
        // Stored by reference, so click callbacks read this same list.
        this.imagesData = lists;
        requestLayout();
        displayImages();
    }

    private int limitCount(int count) {
        if (maxCount > 0) {
            if (count > maxCount) {
                count = maxCount;
            }
        }
        return count;
    }

    /**
     * Returns the cached view for a position, or creates one through the adapter with click
     * handlers bound to that position; handlers read imagesData when fired, so a reused view
     * reports against the current list.
     */
    private ImageView obtainImageView(final int position) {
        if (position < imageViews.size())
            return imageViews.get(position);

        if (adapter != null) {
            ImageView iv = adapter.generateImageView(getContext());
            imageViews.add(iv);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemImageClick(getContext(), ((ImageView) v), position, imagesData);
                    if (itemClickListener != null) {
                        itemClickListener.onItemImageClick(getContext(), (ImageView) v, position, imagesData);
                    }
                }
            });
            iv.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Both the adapter and the listener run; the press counts as handled if either
                    // returns true.
                    boolean b1 = adapter.onItemImageLongClick(getContext(), (ImageView) v, position, imagesData);
                    boolean b2 = false;
                    if (itemLongClickListener != null) {
                        b2 = itemLongClickListener.onItemImageLongClick(getContext(), (ImageView) v, position, imagesData);
                    }
                    return b1 || b2;
                }
            });
            return iv;
        } else {
            Log.e("NineGirdImageView", "Your must set a NineGridImageViewAdapter for NineGirdImageView");
            return null;
        }
    }

    /**
     * Four images make 2 by 2, five make 2 rows by 4 columns, every other count uses 3 columns
     * with rows rounded up: 7 gives 3 rows.
     */
    protected int[] computeGrid(int length) {
        int row, column;
        switch (length) {
            case 4:
                row = 2;
                column = 2;
                break;
            case 5:
                row = 2;
                column = 4;
                break;
            default:
                row = length / 3 + (length % 3 == 0 ? 0 : 1);
                column = 3;
                break;
        }
        return new int[]{row, column};
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(OnItemImageClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setItemImageLongClickListener(OnItemImageLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }
}
