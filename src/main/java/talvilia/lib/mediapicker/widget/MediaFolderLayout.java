/*
 * A RelativeLayout that draws two L-shaped edge lines along its bottom and right sides after its
 * children are drawn. onSizeChanged rebuilds both paths from the size and a 1 dp stroke, and
 * dispatchDraw strokes them over the children in two colours.
 */
package talvilia.lib.mediapicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaFolderLayout extends RelativeLayout {
  private Paint paint = new Paint();
  private int topColor, bottomColor;
  private int strokeWidthPx;
  private Path topBorderPath = new Path();
  private Path bottomBorderPath = new Path();

  public MediaFolderLayout(Context context) {
    this(context, null);
  }

  public MediaFolderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setDither(true);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    strokeWidthPx = dpToPx(context, 1f);
    paint.setStrokeWidth(strokeWidthPx);
    paint.setColor(0xFFCECECE);
    topColor = 0xFFD8D8D8;
    bottomColor = 0xFFA7A7A7;
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // The inner path is stroked in bottomColor and the outer path in topColor.
    paint.setColor(bottomColor);
    canvas.drawPath(topBorderPath, paint);
    paint.setColor(topColor);
    canvas.drawPath(bottomBorderPath, paint);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    topBorderPath.reset();
    // The inner line sits 2.5 strokes in from the bottom and right; at density 2 the stroke is
    // (int)(1 × 2 + 0.5) = 2 px, so a 100×50 view gives (3, 45) to (95, 45) to (95, 3).
    topBorderPath.moveTo(strokeWidthPx * 1.5f, h - strokeWidthPx * 2.5f);
    topBorderPath.lineTo(w - strokeWidthPx * 2.5f, h - strokeWidthPx * 2.5f);
    topBorderPath.lineTo(w - strokeWidthPx * 2.5f, strokeWidthPx * 1.5f);
    bottomBorderPath.reset();
    // The outer line runs half a stroke in from the edges, so the stroke ends on the view's
    // border; for the same 100×50 view it runs (6, 49) to (99, 49) to (99, 6).
    bottomBorderPath.moveTo(strokeWidthPx * 3, h - strokeWidthPx * 0.5f);
    bottomBorderPath.lineTo(w - strokeWidthPx * 0.5f, h - strokeWidthPx * 0.5f);
    bottomBorderPath.lineTo(w - strokeWidthPx * 0.5f, strokeWidthPx * 3);
  }

  public int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }
}
