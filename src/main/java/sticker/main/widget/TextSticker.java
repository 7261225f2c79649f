package sticker.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker. orientation 0 lays the text out in rows (wrapped at a share of the screen width),
 * 1 in columns, one character under another and one column per line of text, read from the right.
 * resizeText() measures the text again; the sticker is as large as its text plus a small padding.
 */
public class TextSticker extends Sticker {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final float TEXT_SIZE_SP = 24f;
    private static final float PADDING_DP = 6f;
    private static final float MAX_WIDTH_SHARE = 0.7f;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private final int maxTextWidth;

    private String text;
    private Layout.Alignment textAlign = Layout.Alignment.ALIGN_CENTER;
    private int orientation = HORIZONTAL;

    private StaticLayout staticLayout;
    private int width;
    private int height;

    public TextSticker(Context context) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
                context.getResources().getDisplayMetrics());
        maxTextWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * MAX_WIDTH_SHARE);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
    }

    public int getOrientation() {
        return orientation;
    }

    /** Switching orientation changes the sticker's shape, so its size is measured again. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        resizeText();
    }

    /** Measures the text for the current orientation and sets the sticker's size. */
    public void resizeText() {
        String content = text == null ? "" : text;
        if (orientation == VERTICAL) {
            String[] columns = content.split("\n", -1);
            int longest = 1;
            for (String column : columns) {
                longest = Math.max(longest, column.codePointCount(0, column.length()));
            }
            width = (int) Math.ceil(columns.length * cellSize()) + 2 * padding;
            height = (int) Math.ceil(longest * cellSize()) + 2 * padding;
            staticLayout = null;
        } else {
            int desired = (int) Math.ceil(Layout.getDesiredWidth(content, textPaint));
            int layoutWidth = Math.max(1, Math.min(desired, maxTextWidth));
            staticLayout = StaticLayout.Builder.obtain(content, 0, content.length(), textPaint, layoutWidth)
                    .setAlignment(textAlign)
                    .build();
            width = layoutWidth + 2 * padding;
            height = staticLayout.getHeight() + 2 * padding;
        }
    }

    private float cellSize() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return Math.max(textPaint.getTextSize(), metrics.descent - metrics.ascent);
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null && orientation != VERTICAL) {
            resizeText();
        }
        canvas.save();
        canvas.concat(getMatrix());
        if (orientation == VERTICAL) {
            drawColumns(canvas);
        } else {
            canvas.translate(padding, padding);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }

    private void drawColumns(Canvas canvas) {
        String content = text == null ? "" : text;
        String[] columns = content.split("\n", -1);
        float cell = cellSize();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int c = 0; c < columns.length; c++) {
            // the first line of text is the rightmost column
            float centerX = width - padding - cell * c - cell / 2f;
            String column = columns[c];
            int row = 0;
            for (int i = 0; i < column.length(); row++) {
                int end = column.offsetByCodePoints(i, 1);
                float baseline = padding + cell * row + (cell - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
                canvas.drawText(column, i, end, centerX, baseline, textPaint);
                i = end;
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
