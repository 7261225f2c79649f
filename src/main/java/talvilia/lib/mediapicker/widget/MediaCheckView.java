/*
 * A square check box view drawn from two rounded-rectangle drawables: an accent-coloured frame
 * when unchecked and a solid accent fill when checked. When checked, a tick path stroked in XOR
 * mode is drawn over the fill, clearing the pixels it covers, so the tick shows as a cut-out. init
 * builds the paint and drawables, onSizeChanged fits the drawables and tick to the padded content
 * area, and setChecked only redraws when the state really changes.
 */
package talvilia.lib.mediapicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.picker.R;

public class MediaCheckView extends View {
  public static final PorterDuffXfermode xorMode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
  private Paint paint = new Paint();
  private ShapeDrawable checkedDrawable, normalDrawable;
  private Path checkPath = new Path();
  private boolean checked;
  private int checkColorRes;
  private int strokeInset;
  private int cornerRadius;
  private float[] cornerRadii;
  private RectF insetRect;

  private Context context;

  public MediaCheckView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public MediaCheckView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  /**
   * 初始化信息
   */
  private void init() {
    // A software layer gives the view its own pixel buffer for the XOR stroke to combine with.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    checkColorRes = R.color.picker_accent;
    strokeInset = dpToPx(getContext(), 1.5f);
    cornerRadius = dpToPx(getContext(), 2f);
    // Eight values give each of the four corners the same x and y radius.
    cornerRadii =
            new float[] { cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius };
    // As the inset of a RoundRectShape this cuts a hole strokeInset pixels in from each edge,
    // leaving a frame; at density 2, strokeInset is (int)(1.5 × 2 + 0.5) = 3 px.
    insetRect = new RectF(strokeInset, strokeInset, strokeInset, strokeInset);
    paint.setDither(true);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(dpToPx(getContext(), 2f));
    paint.setXfermode(xorMode);
    // The inner radii are null, so the hole has square corners inside the rounded frame.
    normalDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, insetRect, null));
    normalDrawable.getPaint().setStyle(Paint.Style.FILL);

    normalDrawable.getPaint().setColor(context.getResources().getColor(R.color.picker_accent));

    checkedDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
    checkedDrawable.getPaint().setStyle(Paint.Style.FILL);
    checkedDrawable.getPaint().setColor(context.getResources().getColor(R.color.picker_accent));
  }

  /**
   * For m above 0 both drawables are rebuilt and a redraw is requested; for any m the checked
   * drawable is rebuilt again and both get bounds from the current width, height and padding.
   */
  public void refreshDrawables(int m) {
    if (m > 0) {
      try {
        normalDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, insetRect, null));
        normalDrawable.getPaint().setStyle(Paint.Style.FILL);

        normalDrawable.getPaint().setColor(context.getResources().getColor(R.color.picker_accent));

        checkedDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
        checkedDrawable.getPaint().setStyle(Paint.Style.FILL);
        checkedDrawable.getPaint().setColor(context.getResources().getColor(R.color.picker_accent));
        invalidate();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    checkedDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
    checkedDrawable.getPaint().setStyle(Paint.Style.FILL);
    checkedDrawable.getPaint().setColor(context.getResources().getColor(R.color.picker_accent));
    normalDrawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom());
    checkedDrawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom());
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    if (this.checked == checked) {
      return;
    }
    // Reached only when the new value differs, so flipping the field sets it to the requested
    // value.
    this.checked = !this.checked;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (checked) {
      checkedDrawable.draw(canvas);
      // The tick is drawn after the fill so the XOR mode has fill pixels to clear.
      canvas.drawPath(checkPath, paint);
    } else {
      normalDrawable.draw(canvas);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    //重设选中&未选中状态Drawable大小
    final int contentWidth = w - getPaddingLeft() - getPaddingRight();
    final int contentHeight = h - getPaddingTop() - getPaddingBottom();
    normalDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
            h - getPaddingBottom());
    checkedDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
            h - getPaddingBottom());

    //重设“√”的大小
    checkPath.reset();
    // The tick points are fractions of the content area; with a 40×40 content area and no padding
    // it runs (7.2, 20) to (16, 28.8) to (32.8, 12.8).
    checkPath.moveTo(getPaddingLeft() + contentWidth * 0.18f, getPaddingTop() + contentHeight * 0.5f);
    checkPath.lineTo(getPaddingLeft() + contentWidth * 0.4f,
            getPaddingTop() + contentHeight * 0.72f);
    checkPath.lineTo(getPaddingLeft() + contentWidth * 0.82f,
            getPaddingTop() + contentHeight * 0.32f);
  }

  public int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }
}
