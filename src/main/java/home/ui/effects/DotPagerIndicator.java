/*
 * Page indicator for MagicIndicator that draws a bitmap under the current tab instead of a line.
 * The navigator supplies tab bounds through onPositionDataProvide(), onPageScrolled() turns those
 * bounds and the scroll offset into a destination rectangle, and onDraw() draws the whole bitmap
 * into it. Nothing shows until the first scroll callback fills destRect, because it starts empty.
 * Selection and scroll-state callbacks are ignored.
 */
package home.ui.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.android.nineton.elfinapp.R;

import talvilia.lib.utils.LogUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 带点的导航指示器
 */
public class DotPagerIndicator extends View implements IPagerIndicator {

    /**
     * Tab bounds from the navigator. It stays null until onPositionDataProvide() runs, which
     * onPageScrolled() checks before using it.
     */
    private List<PositionData> positionDataList;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bottomMargin;
    /**
     * Loaded once from the drawable. Its pixel size sets the drawn height and the unscaled width.
     */
    private final Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Both rectangles are reused on every scroll, so no Rect is allocated per frame. srcRect
     * always covers the whole bitmap.
     */
    private Rect srcRect = new Rect();
    private Rect destRect = new Rect();
    private Context context;
    /**
     * Linear, so the interpolated scale equals positionOffset.
     */
    private Interpolator interpolator = new LinearInterpolator();

    public DotPagerIndicator(Context context) {
        super(context);
        this.context = context;
        bottomMargin = UIUtil.dip2px(context, 3d);
        bitmap = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.ic_v2018_love_indicator)).getBitmap();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        // 计算心形位置
        float scale = interpolator.getInterpolation(positionOffset);
        LogUtils.log("", "interpolation: " + scale);


        // A scale of 0.1 or less becomes 1, so a settled page (offset 0) shows the bitmap at full
        // width. Above that, width follows the offset: 0.5 draws it at half width, growing toward
        // full width as the offset nears 1.
        if (scale <= 0.1) {
            scale = 1f;
        }
        // 图片在当前标签内水平居中
        int begin = (int) (current.mLeft + (current.width() - bitmapWidth * scale) / 2f);
        int end = (int) (current.mLeft + (current.width() + bitmapWidth * scale) / 2f);
        srcRect.set(0, 0, bitmapWidth, bitmapHeight);
        // Vertical placement ignores scale. The bitmap keeps its full pixel height and sits
        // bottomMargin above the view's bottom, so only its width is squeezed.
        destRect.set(begin, getHeight() - bitmapHeight - bottomMargin, end, getHeight() - bottomMargin);

        // Redraws with the updated destRect.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bitmap filtering smooths the image when destRect is narrower than the bitmap.
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
    }
}
