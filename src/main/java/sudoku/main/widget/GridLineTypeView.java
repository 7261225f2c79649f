/*
 * Draws a small, centred preview of one of ten grid layouts, each a table of rectangular cells,
 * and can highlight itself as selected. The constructors set up the paints and fixed sizes: a 40dp
 * square area and a unit of 30dp/4 = 7.5dp. setType picks a cell table, works out the grid's size
 * in units, and centres the grid in the 40dp area through XPoint and YPoint. onDraw then strokes
 * each cell's right and bottom edges, plus the four outer edges. setType must run before the first
 * draw, because onDraw reads view_type, which starts null; setType does not request a redraw
 * itself, while setSelect_view does.
 */
package sudoku.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import sudoku.main.R;

public class GridLineTypeView extends View {


    /**
     * Top-left corner of the grid inside the view, in pixels; setType sets it so the grid is
     * centred in view_width by view_height.
     */
    private float XPoint = 0;
    private float YPoint = 0;

    /**
     * Pixel length of one layout unit; every value in the cell tables is multiplied by it.
     */
    private float view_average = 0;
    private float view_width = 0;
    private float view_height = 0;

    /**
     * Grid size in pixels, recomputed by setType from the chosen layout's extent in units.
     */
    private float grid_width = 0;
    private float grid_height = 0;

    /**
     * Cell table currently drawn, null until setType runs; view_average_count is set to its length
     * so the loop in onDraw covers every row.
     */
    private float[][] view_type;
    private int view_average_count = 3;
    private Paint linePaint,borderPaint;
    /**
     * The outer border lines are inset by half of this; it is 0 here, so the border lies exactly
     * on the grid edge.
     */
    private float paint_width;
    private Paint circlePaint;
    /**
     * When true, onDraw fills the background and draws the lines in a darker colour.
     */
    private boolean select_view = false;

    public GridLineTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineChart();
    }

    public GridLineTypeView(Context context) {
        super(context);
        initLineChart();
    }

    /**
     * 初始化画笔
     */
    public void initLineChart() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);// 设置抗锯齿
        linePaint.setStrokeWidth(ConvertUtils.dp2px(1));
        linePaint.setColor(Color.WHITE);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setAntiAlias(true);// 设置抗锯齿
        borderPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        borderPaint.setColor(Color.WHITE);

        circlePaint= new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);// 设置抗锯齿
        circlePaint.setStrokeWidth(ConvertUtils.dp2px(6));
        circlePaint.setColor(Color.WHITE);
        paint_width = 0;

        view_width = ConvertUtils.dp2px(40);
        view_height= ConvertUtils.dp2px(40);
        // One unit is a quarter of 30dp, so a grid 3 units wide is 22.5dp and leaves a margin
        // inside the 40dp square.
        view_average = ConvertUtils.dp2px(30)/4f;
    }

    public boolean isSelect_view() {
        return select_view;
    }

    /**
     * Each row is one cell as {x, y, width, height} in units of view_average; tables 0 and 9 both
     * hold the same nine unit cells in a 3 by 3 arrangement.
     */
    private float[][] view_type0 = new float[][]{
            {0, 0, 1, 1}, {1, 0, 1, 1}, {2, 0, 1, 1},
            {0, 1, 1, 1}, {1, 1, 1, 1}, {2, 1, 1, 1},
            {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}};
    /**
     * Two 1.5-unit squares side by side, matching the 3 by 1.5 grid that setType gives type 1.
     */
    private float[][] view_type1 = new float[][]{
            {0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f},};
    private float[][] view_type2 = new float[][]{
            {0, 0, 2,2},
            {2, 0, 1,1},
            {2, 1, 1,1},
    };
    private float[][] view_type3 = new float[][]{
            {0, 0, 3, 2},
            {0, 2, 1,1},
            {1, 2, 1,1},
            {2, 2, 1,1},
    };
    private float[][] view_type4 = new float[][]{
            {0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f},
            {0, 1.5f, 1, 1},
            {1, 1.5f, 1, 1},
            {2, 1.5f, 1, 1}
    };
    private float[][] view_type5 = new float[][]{
            {0, 0, 2,2},
            {2, 0, 1,1},
            {2, 1, 1,1},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
    };
    private float[][] view_type6 = new float[][]{
            {0, 0, 3, 2},
            {0, 2, 1,1},
            {1, 2, 1,1},
            {2, 2, 1,1},
            {0, 3, 1,1},
            {1, 3, 1,1},
            {2, 3, 1,1},
    };
    private float[][] view_type7 = new float[][]{
            {0, 0, 1.5f, 1.5f,},
            {1.5f, 0, 1.5f, 1.5f},
            {0, 1.5f, 1, 1},
            {1, 1.5f, 1, 1},
            {2, 1.5f, 1, 1},
            {0, 2.5f, 1, 1},
            {1, 2.5f, 1, 1},
            {2, 2.5f, 1, 1},
    };
    private float[][] view_type8 = new float[][]{
            {0, 0, 2,2},
            {2, 0, 1,1},
            {2, 1, 1,1},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
            {0, 3, 1, 1},
            {1, 3, 1, 1},
            {2, 3, 1, 1},
    };
    private float[][] view_type9 = new float[][]{
            {0, 0, 1, 1}, {1, 0, 1, 1},{2, 0, 1, 1},
            {0, 1, 1, 1}, {1, 1, 1, 1},{2, 1, 1, 1},
            {0, 2, 1, 1}, {1, 2, 1, 1},{2, 2, 1, 1}};


    /**
     * Stores the flag and calls invalidate so the change in highlight gets drawn.
     */
    public void setSelect_view(boolean select_view) {
        this.select_view = select_view;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is filled only when selected; otherwise the canvas is left as it is and
        // only the line colour changes.
        if(isSelect_view()){
            canvas.drawColor(getResources().getColor(R.color.color_fff3f6f9));
            linePaint.setColor(getResources().getColor(R.color.color_292A2D));
        }else{
            linePaint.setColor(getResources().getColor(R.color.color_9c9da2));
        }
        // Only the right and bottom edges of each cell are drawn; a left or top edge comes from
        // the cell to its left or above, or from the outer border, so each shared edge is drawn by
        // one of its cells.
        for (int i = 0; i < view_average_count; i++) {
            float x = view_type[i][0]*view_average;
            float y = view_type[i][1]*view_average;
            float w = view_type[i][2]*view_average;
            float h = view_type[i][3]*view_average;
            canvas.drawLine(XPoint + x + w, YPoint +y , XPoint + x + w, YPoint +y+ h, linePaint);
            canvas.drawLine(XPoint + x , YPoint +y + h, XPoint + x + w, YPoint +y+ h, linePaint);
        }
        // Outer border in the order top, right, bottom, left, each inset by paint_width/2; with
        // paint_width 0, the right and bottom lines fall on the same place as the outermost cell
        // edges.
        canvas.drawLine(XPoint, YPoint +paint_width/2, XPoint + grid_width-paint_width/2, YPoint +paint_width/2, linePaint);
        canvas.drawLine(XPoint+ grid_width-paint_width/2, YPoint, XPoint+ grid_width-paint_width/2, YPoint+ grid_height-paint_width/2, linePaint);
        canvas.drawLine(XPoint, YPoint+ grid_height-paint_width/2, XPoint+grid_width, YPoint+grid_height-paint_width/2, linePaint);
        canvas.drawLine(XPoint+ paint_width/2, YPoint+ paint_width/2, XPoint+ paint_width/2, YPoint+ grid_height-paint_width/2, linePaint);

    }

    /**
     * Picks the cell table for type and sets the grid extent as units times view_average; for
     * example, type 1 gives 22.5dp by 11.25dp, so XPoint = (40 - 22.5)/2 = 8.75dp and YPoint = (40
     * - 11.25)/2 = 14.375dp. A type outside 0 to 9 keeps the previous table and size and only
     * recomputes the centring.
     */
    public void setType(int type) {
        switch (type) {
            case 0:
                view_type = view_type0;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
            case 1:
                view_type = view_type1;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 1.5f;
                break;
            case 2:
                view_type = view_type2;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 2;
                break;
            case 3:
                view_type = view_type3;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
            case 4:
                view_type = view_type4;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 2.5f;
                break;
            case 5:
                view_type = view_type5;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
            case 6:
                view_type = view_type6;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 4;
                break;
            case 7:
                view_type = view_type7;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3.5f;
                break;
            case 8:
                view_type = view_type8;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 4;
                break;
            case 9:
                view_type = view_type9;
                view_average_count = view_type.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
        }
        // Centring uses the fixed 40dp area, not the view's measured size.
        XPoint = (view_width-grid_width)/2;
        YPoint = (view_height-grid_height)/2;
    }

}
