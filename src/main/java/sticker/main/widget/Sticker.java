package sticker.main.widget;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One item on a StickerView: its size in its own coordinates and the matrix that places it on the
 * canvas (move, scale, rotate, flip).
 */
public abstract class Sticker {

    private final float[] matrixValues = new float[9];
    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    /** The four corners in its own coordinates: left top, right top, left bottom, right bottom. */
    public float[] getBoundPoints() {
        return new float[]{0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
    }

    /** The four corners on the canvas, in the order of getBoundPoints. */
    public float[] getMappedBoundPoints() {
        float[] points = getBoundPoints();
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    public float getCurrentScale() {
        matrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        matrix.getValues(matrixValues);
        return (float) Math.toDegrees(Math.atan2(-matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]));
    }

    /** Whether the canvas point (x, y) falls inside the sticker, however it is turned. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public void release() {
    }
}
