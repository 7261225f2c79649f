package lordador.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lines over the picture of the photo-wall cutter: the tiles of layout type 1 to 9 (the same tiles
 * QQPhotoWallActivity cuts: {x, y, width, height} in cells, the page 3 cells wide). Another type draws nothing.
 */
public class CutGridView extends View {

    private static final float[][][] LAYOUTS = {
            {{0, 0, 1.5f, 1.5f}, {1.5f, 0, 1.5f, 1.5f}},
            {{0, 0, 2, 2}, {2, 0, 1, 1}, {2, 1, 1, 1}},
            {{0, 0, 3, 2}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}},
            {{0, 0, 1.5f, 1.5f}, {1.5f, 0, 1.5f, 1.5f}, {0, 1.5f, 1, 1}, {1, 1.5f, 1, 1}, {2, 1.5f, 1, 1}},
            {{0, 0, 2, 2}, {2, 0, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}},
            {{0, 0, 3, 2}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}, {0, 3, 1, 1}, {1, 3, 1, 1}, {2, 3, 1, 1}},
            {{0, 0, 1.5f, 1.5f}, {1.5f, 0, 1.5f, 1.5f}, {0, 1.5f, 1, 1}, {1, 1.5f, 1, 1}, {2, 1.5f, 1, 1},
                    {0, 2.5f, 1, 1}, {1, 2.5f, 1, 1}, {2, 2.5f, 1, 1}},
            {{0, 0, 2, 2}, {2, 0, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}, {0, 3, 1, 1},
                    {1, 3, 1, 1}, {2, 3, 1, 1}},
            {{0, 0, 1, 1}, {1, 0, 1, 1}, {2, 0, 1, 1}, {0, 1, 1, 1}, {1, 1, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1},
                    {1, 2, 1, 1}, {2, 2, 1, 1}},
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type;
    private float cellSize;

    public CutGridView(Context context) {
        this(context, null);
    }

    public CutGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
    }

    /** type: the layout (1 to 9); width x height: the page; cellSize: one cell's side in pixels. */
    public void setType(int type, float width, float height, float cellSize) {
        this.type = type;
        this.cellSize = cellSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (type < 1 || type > LAYOUTS.length) {
            return;
        }
        for (float[] tile : LAYOUTS[type - 1]) {
            canvas.drawRect(tile[0] * cellSize, tile[1] * cellSize, (tile[0] + tile[2]) * cellSize,
                    (tile[1] + tile[3]) * cellSize, paint);
        }
    }
}
