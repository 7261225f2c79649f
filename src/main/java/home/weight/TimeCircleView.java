/*
 * Draws a clock face of five concentric rings of Chinese-numeral labels: seconds outermost, then
 * minutes, hours, day of month, and month innermost. onDraw reads the current time from Calendar,
 * clears the canvas and paints the background, then calls one method per ring. Each ring method
 * builds its labels starting from the current value, places each on a horizontal segment right of
 * the centre, and passes it to drawLabel, which turns that segment about the centre by the label's
 * angle. The current value of each ring sits at startAngle in highlightColor, followed by a unit
 * character. postInvalidate keeps the view redrawing so the rings follow the clock.
 */
package home.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.ninetonbanner.utils.DensityUtils;

import java.util.Calendar;

public class TimeCircleView extends View {

    private Paint secondPaint;
    private Paint minutePaint;
    private Paint hourPaint;
    private Paint dayPaint;
    private Paint monthPaint;
    private Paint tickPaint;
    private Paint fillPaint;

    /**
     * Filled in the constructor from DensityUtils.getScreenWidth/Height, not from the view's
     * measured size. The text size, every ring radius and the background bitmap size derive from
     * these, and viewWidth / 2 is the rotation centre.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Used for the current value and unit of each ring; textColor is used for every other label.
     * Both are applied to the paints inside the ring loops, so a change shows on the next frame.
     */
    private int highlightColor = Color.RED;
    private int textColor = Color.BLUE;
    private int backgroundColor = Color.WHITE;
    /**
     * -1 is the sentinel for "no image"; drawBackground then fills with backgroundColor instead.
     */
    private int backgroundRes = -1;
    /**
     * Overwritten in initPaints with viewWidth / 50, e.g. 1080 → 21, so this initial value is
     * never drawn with.
     */
    private int textSize = 25;

    /**
     * Ring n (seconds 1 … months 5) ends at viewWidth minus n·ringGap minus the width of "伍拾玖" for
     * each ring outside it. With 25 the seconds ring ends at 1055 on a 1080-wide screen.
     */
    private int ringGap = 25;

    private Context context;

    /**
     * Added to every label point, shifting the whole face.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * Added, in radians, to each label angle. At 0 the current values of all rings line up on the
     * horizontal line to the right of the centre.
     */
    private int startAngle = 0;

    public TimeCircleView(Context context) {
        this(context, null);
    }

    public TimeCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must be set before initPaints, which derives textSize from viewWidth.
        viewWidth = DensityUtils.getScreenWidth(context);
        viewHeight = DensityUtils.getScreenHeight(context);

        initPaints();
    }

    private void initPaints() {

        // 秒针画笔
        secondPaint = new Paint();
        // All five ring paints share this size, so the "伍拾玖" widths measured through any of them
        // agree.
        textSize = viewWidth / 50;
        secondPaint.setAntiAlias(true);
        secondPaint.setDither(true);
        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setTextSize(textSize);
        // Only the starting colour; each ring loop reassigns its paint's colour on every frame.
        secondPaint.setColor(textColor);

        // 分钟画笔
        minutePaint = new Paint();
        minutePaint.setAntiAlias(true);
        minutePaint.setDither(true);
        minutePaint.setStyle(Paint.Style.STROKE);
        minutePaint.setTextSize(textSize);
        minutePaint.setColor(textColor);

        // 小时画笔
        hourPaint = new Paint();
        hourPaint.setAntiAlias(true);
        hourPaint.setDither(true);
        hourPaint.setStyle(Paint.Style.STROKE);
        hourPaint.setTextSize(textSize);
        hourPaint.setColor(textColor);

        // 日期画笔
        dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setDither(true);
        dayPaint.setStyle(Paint.Style.STROKE);
        dayPaint.setColor(textColor);
        dayPaint.setTextSize(textSize);

        // 月份画笔
        monthPaint = new Paint();
        monthPaint.setAntiAlias(true);
        monthPaint.setDither(true);
        monthPaint.setStyle(Paint.Style.STROKE);
        monthPaint.setColor(textColor);
        monthPaint.setTextSize(textSize);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(textColor);
        tickPaint.setTextSize(textSize);

        // 填充画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(backgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters here. drawBackground covers the whole canvas, so it has to run before the
        // rings or it would hide them.
        super.onDraw(canvas);

        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based (0 = January); drawMonths adds one before drawing.
        // HOUR_OF_DAY runs 0–23.
        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        calendar.get(Calendar.YEAR);

        Paint p = new Paint();
        // CLEAR with drawPaint erases every pixel to transparent, so each frame starts empty.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        // Schedules the next frame. Because onDraw does this on every pass, the view redraws
        // continuously and re-reads the time each time.
        postInvalidate();

        // 绘制背景
        drawBackground(canvas);

        // 绘制秒表
        drawSeconds(canvas, second);

        // 绘制分钟
        drawMinutes(canvas, minute);

        // 绘制小时
        drawHours(canvas, hour);

        // 绘制一月中的第几天
        drawDays(canvas, day);

        // 绘制一年中的月份
        drawMonths(canvas, month);

        postInvalidate();

    }

    //绘制月
    private void drawMonths(Canvas canvas, int month) {
        // Twelve labels, 30 degrees apart.
        int rings = 12;

        for (int i = 0; i < rings; i++) {
            // The increment comes before use, so i = 0 shows the 1–12 month. Example: MONTH 10
            // gives 11, then 12, then 13 wraps to 1.
            month++;
            if (month > 12) {
                month = month - 12;
            }
            String daystr, d;
            // Tens digit, then 拾, then the ones digit. The ones digit of 0 maps to "", so 10 →
            // "壹拾" and 11 → "壹拾壹".
            int shi = month / 10;
            if (shi >= 1) {
                d = toChineseNumeral(shi, false) + "拾" + toChineseNumeral(month % 10, false);
            } else
                d = toChineseNumeral(month % 10, false);

            daystr = d;

            // Each label ends at the ring's outer x and starts its own width before it, so labels
            // are right-aligned to a fixed radius. Outer rings reserve the width of "伍拾玖"
            // regardless of what they show.
            int xFrom1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText("伍拾玖") - hourPaint.measureText("伍拾玖") -
                    dayPaint.measureText("伍拾玖") - monthPaint.measureText(daystr));
            // Every ring uses the same y, about the vertical middle, so drawLabel can rotate all
            // rings about one centre.
            int yFrom1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);
            int xTo1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText("伍拾玖") - hourPaint.measureText("伍拾玖") -
                    dayPaint.measureText("伍拾玖"));
            int yTo1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);

            // The month ring is the innermost of five, hence five gaps.
            Point dateFrom1 = new Point(xFrom1 - ringGap * 5 + offsetX, yFrom1 + offsetY);
            Point dateTo1 = new Point(xTo1 - ringGap * 5 + offsetX, yTo1 + offsetY);

            // i = 0 is the current value. The highlight set here stays on the paint for that
            // value's own drawLabel below, and the else branch restores textColor for every later
            // label.
            if (i == 0) {
                monthPaint.setColor(highlightColor);
                String type = "月";
                // The unit character goes on a segment starting at the value's outer end, at
                // startAngle, so it reads just after the highlighted value.
                Point typeFrom = new Point(dateTo1.x + offsetX, dateTo1.y + offsetY);
                Point typeTo = new Point((int) (xTo1 + monthPaint.measureText(type) + offsetX), dateTo1.y + offsetY);
                drawLabel(canvas, type, typeFrom, typeTo, startAngle, monthPaint);
            } else
                monthPaint.setColor(textColor);

            // π·i·360/2160 = π·i/6. Example: i = 3 gives π/2, which on the downward y axis puts
            // the label straight below the centre.
            drawLabel(canvas, daystr, dateFrom1, dateTo1, Math.PI * i * 360 / 2160 + startAngle, monthPaint);

        }
    }

    //绘制天
    private void drawDays(Canvas canvas, int day) {
        // One label per day of the current month, so the spacing is 2π/rings, e.g. about 11.6
        // degrees for 31 days.
        int rings = getDaysInMonth();
        for (int i = 0; i < rings; i++) {
            // DAY_OF_MONTH starts at or below rings, and day only grows after drawing. Example for
            // a 30-day month starting at 29: 29, 30, then 31 wraps to 1.
            if (day > rings) {
                day = day - rings;
            }

            String daystr, d;
            int shi = day / 10;
            if (shi >= 1) {
                d = toChineseNumeral(shi, false) + "拾" + toChineseNumeral(day % 10, false);
            } else
                d = toChineseNumeral(day % 10, false);

            daystr = d;

            // π·i·360/(rings·180) reduces to 2π·i/rings.
            double a = Math.PI * i * 360 / (rings * 180) + startAngle;

            int xFrom1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText("伍拾玖") - hourPaint.measureText("伍拾玖") -
                    dayPaint.measureText(daystr));
            int yFrom1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);
            int xTo1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText("伍拾玖") - hourPaint.measureText("伍拾玖"));
            int yTo1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);

            // Fourth ring from the outside, hence four gaps.
            Point dateFrom1 = new Point(xFrom1 - ringGap * 4 + offsetX, yFrom1 + offsetY);
            Point dateTo1 = new Point(xTo1 - ringGap * 4 + offsetX, yTo1 + offsetY);

            if (i == 0) {
                dayPaint.setColor(this.highlightColor);
                String type = "号";
                Point typeFrom = new Point(dateTo1.x + offsetX, dateTo1.y + offsetY);
                Point typeTo = new Point((int) (dateTo1.x + dayPaint.measureText(type) + offsetX), dateTo1.y + offsetY);
                drawLabel(canvas, type, typeFrom, typeTo, startAngle, dayPaint);
            } else
                dayPaint.setColor(this.textColor);

            drawLabel(canvas, daystr, dateFrom1, dateTo1, a, dayPaint);

            day++;

        }
    }

    //绘制时
    private void drawHours(Canvas canvas, int hour) {
        // 24 labels, 15 degrees apart.
        int rings = 24;
        for (int i = 0; i < rings; i++) {
            // Example from 22: 22, 23, then 24 wraps to 0.
            if (hour >= 24)
                hour = hour - 24;

            String hourstr;
            // Needed because toChineseNumeral(0, false) returns "", which would leave midnight
            // blank.
            if (hour == 0)
                hourstr = "零";
            else {
                String hourStr;
                int shi = hour / 10;
                if (shi >= 1) {
                    hourStr = toChineseNumeral(shi, false) + "拾" + toChineseNumeral(hour % 10, false);
                } else
                    hourStr = toChineseNumeral(hour % 10, false);
                hourstr = hourStr;
            }
            // π·i/12.
            double a = Math.PI * i * 360 / 4320 + startAngle;

            int xFrom1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText("伍拾玖") - hourPaint.measureText(hourstr));
            int yFrom1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);
            int xTo1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText("伍拾玖"));
            int yTo1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);
            Point dateFrom1 = new Point(xFrom1 - ringGap * 3 + offsetX, yFrom1 + offsetY);
            Point dateTo1 = new Point(xTo1 - ringGap * 3 + offsetX, yTo1 + offsetY);

            if (i == 0) {
                hourPaint.setColor(this.highlightColor);
                String type = "时";
                Point typeFrom = new Point(dateTo1.x + offsetX, dateTo1.y + offsetY);
                Point typeTo = new Point((int) (dateTo1.x + hourPaint.measureText(type) + offsetX), dateTo1.y + offsetY);
                drawLabel(canvas, type, typeFrom, typeTo, startAngle, hourPaint);
            } else
                hourPaint.setColor(this.textColor);

            drawLabel(canvas, hourstr, dateFrom1, dateTo1, a, hourPaint);

            hour++;
        }
    }

    //绘制分钟
    private void drawMinutes(Canvas canvas, int minute) {
        // 60 labels, 6 degrees apart; zero gets the same 零 treatment as hours.
        int rings = 60;
        for (int i = 0; i < rings; i++) {
            if (minute >= 60)
                minute = minute - 60;

            String dateStr;
            if (minute == 0)
                dateStr = "零";
            else {
                String min;
                int shi = minute / 10;
                if (shi >= 1) {
                    min = toChineseNumeral(shi, false) + "拾" + toChineseNumeral(minute % 10, false);
                } else
                    min = toChineseNumeral(minute % 10, false);
                dateStr = min;
            }

            // Only the seconds ring lies outside, so one sample width is reserved.
            int xFrom1 = (int) (viewWidth - secondPaint.measureText("伍拾玖") -
                    minutePaint.measureText(dateStr));
            int yFrom1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);
            int xTo1 = (int) (viewWidth - secondPaint.measureText("伍拾玖"));
            int yTo1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);

            Point dateFrom1 = new Point(xFrom1 - ringGap * 2 + offsetX, yFrom1 + offsetY);
            Point dateTo1 = new Point(xTo1 - ringGap * 2 + offsetX, yTo1 + offsetY);


            // π·i/30. Example: i = 15 gives π/2, a quarter turn.
            double a = Math.PI * i * 360 / 10800 + startAngle;

            if (i == 0) {
                minutePaint.setColor(this.highlightColor);
                String type = "分";
                Point typeFrom = new Point(dateTo1.x + offsetX, dateTo1.y + offsetY);
                Point typeTo = new Point((int) (dateTo1.x + minutePaint.measureText(type) + offsetX), dateTo1.y + offsetY);
                drawLabel(canvas, type, typeFrom, typeTo, startAngle, minutePaint);
            } else
                minutePaint.setColor(this.textColor);

            drawLabel(canvas, dateStr, dateFrom1, dateTo1, a, minutePaint);

            minute++;
        }
    }

    /**
     * Outermost ring: labels end at viewWidth − ringGap, with nothing reserved outside them.
     */
    private void drawSeconds(Canvas canvas, int second) {
        int rings = 60;
        for (int i = 0; i < rings; i++) {
            if (second >= 60)
                second = second - 60;

            String dateStr;
            if (second == 0)
                dateStr = "零";
            else {
                String min;
                int shi = second / 10;
                if (shi >= 1) {
                    min = toChineseNumeral(shi, false) + "拾" + toChineseNumeral(second % 10, false);
                } else
                    min = toChineseNumeral(second % 10, false);
                dateStr = min;
            }

            // Right-aligns each label to the outer end, as in the other rings.
            int xFrom1 = (int) (viewWidth - secondPaint.measureText(dateStr));
            int yFrom1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);
            int xTo1 = viewWidth;
            int yTo1 = (int) ((viewHeight - secondPaint.getTextSize()) / 2);

            Point dateFrom1 = new Point(xFrom1 - ringGap + offsetX, yFrom1 + offsetY);
            Point dateTo1 = new Point(xTo1 - ringGap + offsetX, yTo1 + offsetY);

            double a = Math.PI * i * 360 / 10800 + startAngle;

            if (i == 0) {
                secondPaint.setColor(this.highlightColor);
                String type = "秒";
                Point typeFrom = new Point(dateTo1.x + offsetX, dateTo1.y + offsetY);
                Point typeTo = new Point((int) (dateTo1.x + secondPaint.measureText(type) + offsetX), dateTo1.y + offsetY);
                drawLabel(canvas, type, typeFrom, typeTo, startAngle, secondPaint);
            } else
                secondPaint.setColor(this.textColor);

            drawLabel(canvas, dateStr, dateFrom1, dateTo1, a, secondPaint);

            second++;
        }
    }

    /**
     * Turns the horizontal segment start–end about (centerX, y) by angle and draws the text along
     * it.
     */
    private void drawLabel(Canvas canvas, String text, Point start, Point end, double angle, Paint paint) {

        // 定义文本绘制路径，按角度绕屏幕水平中心旋转
        Path path = new Path();
        int centerX = viewWidth / 2;
        int xFrom1 = start.x;
        int yFrom1 = start.x;
        int xTo1 = end.x;
        int yTo1 = end.x;
        // x' = centerX + (x − centerX)·cos a and y' = y + (x − centerX)·sin a, truncated by the
        // int casts. yFrom1 and yTo1 hold x values, which serve as the radius in the y' term.
        // Example: centerX 540, x 1000, a = π/2 gives (540, y + 460). Every caller passes equal
        // start.y and end.y, so both ends turn about the same point.
        path.moveTo(start.x - (xFrom1 - (int) (centerX + (xFrom1 - centerX) * Math.cos(angle))),
                start.y + (int) ((yFrom1 - centerX) * Math.sin(angle)));
        path.lineTo(end.x - (xTo1 - (int) (centerX + (xTo1 - centerX) * Math.cos(angle))),
                end.y + (int) ((yTo1 - centerX) * Math.sin(angle)));
        // The text runs from start toward end, i.e. outward from the centre, at angle 0 reading
        // left to right.
        canvas.drawTextOnPath(text, path, 0, 0, paint);
    }

    //绘制背景
    private void drawBackground(Canvas canvas) {
        RectF rectF = new RectF(0, 0, DensityUtils.getScreenWidth(context), DensityUtils.getScreenHeight(context));
        // -1 means no image is set.
        if (backgroundRes != -1) {
            Bitmap bitmap = loadBitmap(context, backgroundRes);
            // Drawn at the origin; on newer API levels loadBitmap has already sized it to
            // viewWidth × viewHeight.
            canvas.drawBitmap(bitmap, 0, 0, new Paint());
        } else {
            canvas.drawColor(backgroundColor);
        }
    }

    //加载bitmap
    private Bitmap loadBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        // Above Lollipop, the drawable is rendered into a new ARGB_8888 bitmap of viewWidth ×
        // viewHeight with bounds set to fill it, so it is stretched to that size. Older levels
        // decode the resource directly at its own size.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    /**
     * 获取当前月的总天数
     *
     * @return 一月中天数
     */
    public int getDaysInMonth() {
        // Setting day 1, then rolling DAY_OF_MONTH by −1, wraps to the last day without changing
        // the month, so DATE is the day count. Example: February of a leap year gives 29.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * The ring loops read textColor on every draw, so invalidating is enough; postInvalidate may
     * also be called off the UI thread.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        postInvalidate();
    }

    /**
     * Shown only when backgroundRes is -1.
     */
    public void setCircleBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    /**
     * Maps 1–9 to numeral characters. 0 gives 零 only when tiao is true and "" otherwise; every
     * caller passes false, so a zero ones digit simply drops out. Values outside 0–9 give "".
     */
    private String toChineseNumeral(int number, boolean tiao) {
        String numerals;

        switch (number) {
            case 0:
                numerals = tiao ? "零" : "";
                break;
            case 1:
                numerals = "壹";
                break;
            case 2:
                numerals = "贰";
                break;
            case 3:
                numerals = "弎";
                break;
            case 4:
                numerals = "肆";
                break;
            case 5:
                numerals = "伍";
                break;
            case 6:
                numerals = "陆";
                break;
            case 7:
                numerals = "柒";
                break;
            case 8:
                numerals = "捌";
                break;
            case 9:
                numerals = "玖";
                break;
            default:
                numerals = "";
                break;
        }
        return numerals;
    }


}
