package find.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture: level 0..1 gives a blur radius of 0..25 pixels (two box-blur passes each way,
 * close to a gaussian). The source is left as it is.
 */
public class BlurUtils {

    private static final int MAX_RADIUS = 25;

    public static Bitmap blur(Context context, Bitmap source, float level) {
        if (source == null) {
            return null;
        }
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        int radius = Math.round(Math.max(0f, Math.min(1f, level)) * MAX_RADIUS);
        if (radius < 1) {
            return out;
        }
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass of a sliding-window average along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[index(line, Math.max(0, Math.min(length - 1, i)), w, horizontal)];
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int old = in[index(line, Math.max(0, i - r), w, horizontal)];
                int add = in[index(line, Math.min(length - 1, i + r + 1), w, horizontal)];
                a += (add >>> 24) - (old >>> 24);
                red += ((add >> 16) & 0xff) - ((old >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((old >> 8) & 0xff);
                b += (add & 0xff) - (old & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
