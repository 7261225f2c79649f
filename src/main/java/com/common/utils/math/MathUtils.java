package com.common.utils.math;

import java.util.Random;

/**
 *
 * 2D math utility class
 *
 */
public final class MathUtils {


    public static Random random = new Random();


    /**
     * Returns the arctangent of the quotient of its arguments.<br>
     * Very fast approximation of {@link Math#atan2(double, double)}
     */
    public static float atan2(float y, float x) {
        // On the y axis the quotient is undefined, so the angle is fixed: pi/2 above, -pi/2 below,
        // 0 at the origin.
        if (x == 0.0f) {
            if (y > 0.0f)
                return 1.5707964f;
            if (y == 0.0f)
                return 0.0f;
            return -1.5707964f;
        }
        float z = y / x;
        float abs_z = Math.abs(z);
        float pi = 3.1415927f;
        if (abs_z < 1.0f) {
            float angle = z / (0.28f * z * z + 1.0f);
            // shift into the left half plane
            return x < 0.0f ? angle + (y < 0.0f ? -3.1415927f : pi) : angle;
        }
        // For |z| >= 1 the inverse form is used; z = 1 gives 1.5708 - 1/1.28 ≈ 0.7895 against the
        // exact 0.7854.
        float angle = 1.5707964f - z / (z * z + 0.28f);
        return y < 0.0f ? angle - 3.1415927f : angle;
    }

    /**
     * Clamps a value between a minimum and a maximum range.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) return min;
        else if (value > max) return max;
        else return value;
    }
}
