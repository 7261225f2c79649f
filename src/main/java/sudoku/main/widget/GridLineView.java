/*
 * Draws a full-size grid layout using the same ten cell tables, with the cell size and the grid
 * size supplied by the caller rather than derived from the layout. The constructor reads the inner
 * line width from the gridLineWidth attribute (2dp by default), then sets up the paints and
 * applies layout 0. setType stores the sizes and a table, then redraws. onDraw strokes each cell's
 * right and bottom edges with linePaint and the four outer edges with borderPaint, always from the
 * view's top-left, since XPoint and YPoint stay 0.
 */
package sudoku.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import sudoku.main.R;

public class GridLineView extends View {
	/**
	 * Inner line width used when the layout gives no gridLineWidth.
	 */
	private static final int DEFAUTE_LINE_WIDTH = ConvertUtils.dp2px(2);
	private int mLineWidth;
	private float XPoint = 0;
	private float YPoint = 0;
	
	private float view_average = 0;
	private float view_width = 0;
	private float view_height = 0;
	
	private float grid_width = 0;
	private float grid_height = 0;
	
	private float[][] view_type;
	private int view_average_count = 3;
	private Paint linePaint,borderPaint;
	/**
	 * Stroke width of borderPaint; the border lines are inset by half of it so the whole stroke
	 * stays within grid_width by grid_height.
	 */
	private float paint_width;

	public GridLineView(Context context) {
		this(context, null);
	}
	
	public GridLineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GridLineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.GridLineView, defStyleAttr, 0);
		mLineWidth = typedArray.getDimensionPixelSize(
				R.styleable.GridLineView_gridLineWidth,
				DEFAUTE_LINE_WIDTH);
		// The width is read and the TypedArray recycled before initLineChart, because linePaint
		// takes its stroke width from mLineWidth.
		typedArray.recycle();
		initLineChart();
	}

	public void initLineChart() {
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setAntiAlias(true);// 设置抗锯齿
		linePaint.setStrokeWidth(mLineWidth);
		linePaint.setColor(Color.WHITE);

		borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.FILL);
		borderPaint.setAntiAlias(true);// 设置抗锯齿
		borderPaint.setStrokeWidth(ConvertUtils.dp2px(2));
		borderPaint.setColor(Color.WHITE);
		paint_width = ConvertUtils.dp2px(2);
		// Width available for the grid: the screen width less 80dp; a third of it becomes the unit
		// below.
		view_width = ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(80);
		view_average_count=3;
		// The arguments are evaluated while view_average is still 0, so the grid starts at 0 by 0
		// with a unit of view_width/3 until a caller passes real sizes.
		setType(0,
				view_average*3,
				view_average*3,
				view_width/3);

		// Logs the row count of view_type5, which is 6.
		Log.e("GridLineView","view_average_count:"+view_type5.length);
	}

	/**
	 * Rows are {x, y, width, height} in units of view_average, the same tables as in
	 * GridLineTypeView.
	 */
	private float[][] view_type0 = new float[][]{
			{0, 0, 1, 1}, {1, 0, 1, 1}, {2, 0, 1, 1},
			{0, 1, 1, 1}, {1, 1, 1, 1}, {2, 1, 1, 1},
			{0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}};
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

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each cell strokes only its right and bottom edges; a left or top edge comes from the
		// cell to its left or above, or from the border lines below.
		for (int i = 0; i < view_average_count; i++) {
			float x = view_type[i][0]*view_average;
			float y = view_type[i][1]*view_average;
			float w = view_type[i][2]*view_average;
			float h = view_type[i][3]*view_average;
			canvas.drawLine(XPoint + x + w, YPoint +y , XPoint + x + w, YPoint +y+ h, linePaint);
			canvas.drawLine(XPoint + x , YPoint +y + h, XPoint + x + w, YPoint +y+ h, linePaint);
		}
		// With paint_width at 2dp, the top line sits 1dp below the top, so its 2dp stroke covers 0
		// to 2dp; for example, at 3 pixels per dp and a grid_width of 300px, the right line is at
		// x = 297 and spans 294 to 300.
		canvas.drawLine(XPoint, YPoint +paint_width/2, XPoint + grid_width-paint_width/2, YPoint +paint_width/2, borderPaint);
		canvas.drawLine(XPoint+ grid_width-paint_width/2, YPoint, XPoint+ grid_width-paint_width/2, YPoint+ grid_height-paint_width/2, borderPaint);
		canvas.drawLine(XPoint, YPoint+ grid_height-paint_width/2, XPoint+grid_width, YPoint+grid_height-paint_width/2, borderPaint);
		canvas.drawLine(XPoint+ paint_width/2, YPoint+ paint_width/2, XPoint+ paint_width/2, YPoint+ grid_height-paint_width/2, borderPaint);
	}
	
	/**
	 * width and height are the grid's pixel size, and view_ave is the pixel length of one unit;
	 * nothing here checks that they agree with the table's extent. An unknown type_line keeps the
	 * previous table but still takes the new sizes, and invalidate redraws in either case.
	 */
	public void setType(int type_line, float width, float height,float view_ave) {
		grid_width = width;
		grid_height = height;
		view_average = view_ave;
		switch (type_line) {
		case 0:
			view_type = view_type0;
			view_average_count = view_type.length;
			break;
		case 1:
			view_type = view_type1;
			view_average_count = view_type.length;
			break;
		case 2:
			view_type = view_type2;
			view_average_count = view_type.length;
			break;
		case 3:
			view_type = view_type3;
			view_average_count = view_type.length;
			break;
		case 4:
			view_type = view_type4;
			view_average_count = view_type.length;
			break;
		case 5:
			view_type = view_type5;
			view_average_count = view_type.length;
			break;
		case 6:
			view_type = view_type6;
			view_average_count = view_type.length;
			break;
		case 7:
			view_type = view_type7;
			view_average_count = view_type.length;
			break;
		case 8:
			view_type = view_type8;
			view_average_count = view_type.length;
			break;
		case 9:
			view_type = view_type9;
			view_average_count = view_type.length;
			break;
			

		default:
			break;
		}
		invalidate();
	}

}
