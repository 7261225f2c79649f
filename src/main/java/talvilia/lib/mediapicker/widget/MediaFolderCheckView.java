/*
 * A circular marker view: a stroked ring, plus a filled inner dot when filled is set, both in the
 * picker accent colour or in lineColor when that is non-zero. Ring thickness and dot size come
 * from the view width in onSizeChanged, and onDraw switches the shared paint between stroke and
 * fill for each circle.
 */
package talvilia.lib.mediapicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.picker.R;

public class MediaFolderCheckView extends View {
  private Paint paint = new Paint();
  private boolean filled = true;
  private float strokeWidth, innerRadius;
  public int lineColor = 0;
  private Context context;

  public MediaFolderCheckView(Context context) {
    super(context);
    this.context = context;
    initPaint();
  }

  public MediaFolderCheckView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MediaFolderCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    if (attrs != null) {
      TypedArray ta =
          context.obtainStyledAttributes(attrs, R.styleable.MediaFolderCheckView);
      // From XML, filled defaults to false when the attribute is missing, while the code-only
      // constructor keeps the field's default of true.
      filled = ta.getBoolean(R.styleable.MediaFolderCheckView_filled, false);
      lineColor = ta.getColor(R.styleable.MediaFolderCheckView_lineColor, 0);
      ta.recycle();
    }

    initPaint();
  }

  /**
   * 初始化画笔，设置颜色
   */
  private void initPaint() {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    paint.setDither(true);
    paint.setAntiAlias(true);
    paint.setColor(context.getResources().getColor(R.color.picker_accent));
    // A lineColor of 0 means "unset", so the accent colour stays.
    if (lineColor != 0) {
      paint.setColor(lineColor);
    }
  }

  /**
   * lineColor is public; a change takes effect only when this runs with m above 0, since the paint
   * colour is set nowhere else.
   */
  public void refreshPaint(int m) {
    if (m > 0) {
      try {

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.picker_accent));
        if (lineColor != 0) {
          paint.setColor(lineColor);
        }
        invalidate();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStyle(Paint.Style.STROKE);
    // The radius subtracts the stroke width so the whole stroke stays inside the view; at width 40
    // the stroke is 4, the radius 18, and the stroke spans radii 16 to 20.
    canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, (getWidth() - strokeWidth) / 2, paint);
    if (filled) {
      paint.setStyle(Paint.Style.FILL);
      canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, innerRadius, paint);
    }
  }

  /**
   * view大小发生变化时，重新设置画笔和空心圆大小
   */
  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Both sizes follow the width alone; at width 40 the stroke is 4 px and the dot radius 12 px.
    strokeWidth = 0.1f * w;
    innerRadius = 0.3f * w;
    paint.setStrokeWidth(strokeWidth);
  }
}
