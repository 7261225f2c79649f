/*
 * A TextView that draws its text several times to stack shadows into a glow. Shadows come from up
 * to two attribute groups and from addShadow. onDraw first draws normally, then removes the
 * compound drawables so they are drawn only once. It then redraws the text once per shadow layer
 * in list order and restores the drawables.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.valmevik.lordador.R;

import java.util.ArrayList;
import java.util.Iterator;

public class ShineTextView extends AppCompatTextView {

    /**
     * Draw order follows insertion order, so later shadows are painted over earlier ones.
     */
    private ArrayList<ShadowInfo> shadows;

    public ShineTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(attrs);
    }

    public ShineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.applyAttributes(attrs);
    }

    public void applyAttributes(AttributeSet attrs) {
        // Built before attributes are read and in every constructor, so addShadow always has a
        // list.
        this.shadows = new ArrayList();
        if(attrs != null) {
            TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.bG);
            // The first group is keyed on its colour at index 4, with radius, dx and dy at indices
            // 5 to 7. Its colour defaults to opaque black.
            if(ta.hasValue(4)) {
                this.addShadow(ta.getFloat(5, 0.0F), ta.getFloat(6, 0.0F), ta.getFloat(7, 0.0F), ta.getColor(4, -16777216));
            }

            // The second group is keyed on index 0 and added after the first, so it is drawn on
            // top.
            if(ta.hasValue(0)) {
                this.addShadow(ta.getFloat(1, 0.0F), ta.getFloat(2, 0.0F), ta.getFloat(3, 0.0F), ta.getColor(0, -13924106));
            }

            ta.recycle();
        }

    }

    /**
     * Appends rather than replaces, so each call adds another pass to every draw, and repeated
     * equal shadows stack.
     */
    public void addShadow(float radius, float dx, float dy, int color) {
        this.shadows.add(new ShineTextView.ShadowInfo(radius, dx, dy, color));
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saved in left, top, right, bottom order, the same order used to restore them after the
        // shadow passes.
        Drawable[] saved = this.getCompoundDrawables();
        this.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        Iterator iterator = this.shadows.iterator();

        while (iterator.hasNext()) {
            ShineTextView.ShadowInfo si = (ShineTextView.ShadowInfo) iterator.next();
            // The shadow layer stays set after the loop, so the first super.onDraw of the next
            // frame uses the last shadow in the list.
            this.setShadowLayer(si.radius, si.dx, si.dy, si.color);
            super.onDraw(canvas);
        }
        this.setCompoundDrawables(saved[0], saved[1], saved[2], saved[3]);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * One shadow's radius, offsets and colour, passed unchanged to setShadowLayer.
     */
    public static class ShadowInfo {
        float radius;
        float dx;
        float dy;
        int color;

        public ShadowInfo(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }
}
