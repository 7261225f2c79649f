/*
 * Draws a small icon of a grid layout, chosen by a type number from 0 to 9. Each layout is a table
 * of cells given as {x, y, width, height} in grid units. setType picks the table, works out the
 * grid size, and centres the grid in a fixed 40dp box. onDraw then draws each cell's right and
 * bottom edges, followed by the outer border. When the view is not selected the lines are black;
 * when it is selected they are white on a black background. onDraw reads view_type, so setType
 * must run before the first draw.
 */
package com.xiaomi.applibrary.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valmevik.box.corelibrary.utils.DensityUtil;

/**
 * 描述：获取网格图形状
 * <p>
 * 正常状态：黑色线条
 * 选中状态：黑色背景，白色线条
 */
public class GridLineTypeView extends View {

    /**
     * Table in use: one row per cell, giving x, y, width and height in units of view_average.
     */
    private float[][] view_type;

    /**
     * Top-left corner of the grid, chosen so that the grid sits centred in the 40dp box.
     */
    private float XPoint = 0;
    private float YPoint = 0;

    private Paint linePaint;
    private Paint borderPaint;
    /**
     * Set to 0 in the shown code, so the half-width offsets in the border lines come to nothing.
     */
    private float paint_width;

    private float view_average = 0;
    private float view_width = 0; //  控件宽度
    private float view_height = 0;//  控件高度

    private float grid_width = 0;    //  网格宽度
    private float grid_height = 0;    //  网格高度

    /**
     * How many rows of view_type onDraw draws; setType sets it to the chosen table's length.
     */
    private int view_average_count = 3;

    private boolean select_view = false;

    public GridLineTypeView(Context context) {
        super(context);
        initLineChart();
    }

    public GridLineTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineChart();
    }

    /**
     * Nine 1x1 cells in a 3x3 square; type 9 uses an identical table.
     */
    private float[][] view_type0 = {
            {0, 0, 1, 1},
            {1, 0, 1, 1},
            {2, 0, 1, 1},

            {0, 1, 1, 1},
            {1, 1, 1, 1},
            {2, 1, 1, 1},

            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
    };

    /**
     * Two 1.5-unit squares side by side, giving a grid 3 units wide and 1.5 high.
     */
    private float[][] view_type1 = {
            {0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f},
    };

    /**
     * A 2x2 block with two 1x1 cells stacked to its right.
     */
    private float[][] view_type2 = {
            {0, 0, 2, 2},
            {2, 0, 1, 1},
            {2, 1, 1, 1},
    };

    /**
     * A 3x2 banner above a row of three single cells, 3 units high in all.
     */
    private float[][] view_type3 = {
            {0, 0, 3, 2},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
    };

    /**
     * Two 1.5 squares above a row of three cells starting at y 1.5, so the bottom is at 2.5.
     */
    private float[][] view_type4 = {
            {0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f},
            {0.0f, 1.5f, 1, 1},
            {1, 1.5f, 1, 1},
            {2, 1.5f, 1, 1},
    };

    private float[][] view_type5 = {
            {0, 0, 2, 2},
            {2, 0, 1, 1},
            {2, 1, 1, 1},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
    };

    /**
     * The banner from type 3 above two rows of three cells, reaching down to 4 units.
     */
    private float[][] view_type6 = {
            {0, 0, 3, 2},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
            {0, 3, 1, 1},
            {1, 3, 1, 1},
            {2, 3, 1, 1},
    };

    /**
     * Type 4 with a second row of three cells at y 2.5, reaching down to 3.5 units.
     */
    private float[][] view_type7 = {
            {0, 0, 1.5f, 1.5f},
            {1.5f, 0, 1.5f, 1.5f},
            {0, 1.5f, 1, 1},
            {1, 1.5f, 1, 1},
            {2, 1.5f, 1, 1},
            {0, 2.5f, 1, 1},
            {1, 2.5f, 1, 1},
            {2, 2.5f, 1, 1},
    };

    /**
     * Type 5 with a further row of three cells at y 3, reaching down to 4 units.
     */
    private float[][] view_type8 = {
            {0, 0, 2, 2},
            {2, 0, 1, 1},
            {2, 1, 1, 1},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1},
            {0, 3, 1, 1},
            {1, 3, 1, 1},
            {2, 3, 1, 1},
    };

    private float[][] view_type9 = {
            {0, 0, 1, 1},
            {1, 0, 1, 1},
            {2, 0, 1, 1},
            {0, 1, 1, 1},
            {1, 1, 1, 1},
            {2, 1, 1, 1},
            {0, 2, 1, 1},
            {1, 2, 1, 1},
            {2, 2, 1, 1}
    };


    public void initLineChart() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true); //  抗锯齿
        linePaint.setStrokeWidth(DensityUtil.dp2px(1.5f));//  线条宽
        linePaint.setColor(Color.WHITE);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setAntiAlias(true); //  抗锯齿
        borderPaint.setStrokeWidth(DensityUtil.dp2px(1.5f));
        borderPaint.setColor(Color.WHITE);

        paint_width = 0;

        view_width = DensityUtil.dp2px(40.0f);
        view_height = DensityUtil.dp2px(40.0f);

        // One grid unit is 30dp / 4 = 7.5dp, so a 3-unit-wide grid is 22.5dp. Centred in the 40dp
        // box, that gives XPoint = (40 - 22.5) / 2 = 8.75dp.
        view_average = DensityUtil.dp2px(30.0f) / 4.0f; //  假设3X3网格 view长度为 30.0f

    }

    /**
     * Width is always 3 units; height is where the table's lowest cell ends. For type 7 that is
     * 3.5 units × 7.5dp = 26.25dp, giving YPoint = (40 - 26.25) / 2 = 6.875dp. A type outside 0..9
     * keeps the previous table and size and only recomputes the offsets.
     */
    public void setType(int type) {
        switch (type) {
            case 0:
                view_type = view_type0;
                view_average_count = view_type0.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
            case 1:
                view_type = view_type1;
                view_average_count = view_type1.length;
                grid_width = view_average * 3;
                grid_height = view_average * 1.5f;
                break;
            case 2:
                view_type = view_type2;
                view_average_count = view_type2.length;
                grid_width = view_average * 3;
                grid_height = view_average * 2;
                break;
            case 3:
                view_type = view_type3;
                view_average_count = view_type3.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
            case 4:
                view_type = view_type4;
                view_average_count = view_type4.length;
                grid_width = view_average * 3;
                grid_height = view_average * 2.5f;
                break;
            case 5:
                view_type = view_type5;
                view_average_count = view_type5.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
            case 6:
                view_type = view_type6;
                view_average_count = view_type6.length;
                grid_width = view_average * 3;
                grid_height = view_average * 4;
                break;
            case 7:
                view_type = view_type7;
                view_average_count = view_type7.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3.5f;
                break;
            case 8:
                view_type = view_type8;
                view_average_count = view_type8.length;
                grid_width = view_average * 3;
                grid_height = view_average * 4;
                break;
            case 9:
                view_type = view_type9;
                view_average_count = view_type9.length;
                grid_width = view_average * 3;
                grid_height = view_average * 3;
                break;
        }

        XPoint = (view_width - grid_width) / 2;
        YPoint = (view_height - grid_height) / 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // When selected, the whole canvas is filled black. Otherwise nothing is painted behind the
        // black lines.
        if (isSelect_view()) {
            canvas.drawColor(Color.BLACK);
            linePaint.setColor(Color.WHITE);
        } else {
            linePaint.setColor(Color.BLACK);
        }

        // Each cell draws only its right and bottom edges. Inner left and top edges are covered by
        // the neighbouring cells' right and bottom edges, and the outer left and top edges by the
        // border lines below.
        for (int i = 0; i < view_average_count; i++) {
            float layoutX = view_type[i][0] * view_average;
            float layoutY = view_type[i][1] * view_average;
            float width = view_type[i][2] * view_average;
            float height = view_type[i][3] * view_average;

            canvas.drawLine(XPoint + layoutX + width, YPoint + layoutY, XPoint + layoutX + width, YPoint + layoutY + height, linePaint);
            canvas.drawLine(XPoint + layoutX, YPoint + layoutY + height, XPoint + layoutX + width, YPoint + layoutY + height, linePaint);
        }


        //绘制边框
        canvas.drawLine(XPoint, YPoint + (paint_width / 2.0f), XPoint + grid_width - (paint_width / 2.0f), YPoint + (paint_width / 2.0f), linePaint);
        // With paint_width at 0, these border lines trace the rectangle from (XPoint, YPoint) to
        // (XPoint + grid_width, YPoint + grid_height). They go along the top, down the right side,
        // along the bottom, then down the left side.
        canvas.drawLine(XPoint + grid_width - (paint_width / 2.0f), YPoint, XPoint + grid_width - (paint_width / 2.0f), YPoint + grid_height - (paint_width / 2.0f), linePaint);
        canvas.drawLine(XPoint, YPoint + grid_height - (paint_width / 2.0f), XPoint + grid_width, YPoint + grid_height - (paint_width / 2.0f), linePaint);
        canvas.drawLine(XPoint + (paint_width / 2.0f), YPoint + (paint_width / 2.0f), XPoint + (paint_width / 2.0f), YPoint + grid_height - (paint_width / 2.0f), linePaint);
    }

    public boolean isSelect_view() {
        return select_view;
    }

    public void setSelect_view(boolean select_view) {
        this.select_view = select_view;
        // Redraws right away so the colour swap shows without waiting for another layout pass.
        invalidate();
    }
}
