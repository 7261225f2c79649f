package jalroZa.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * Makes a hidden image (隐藏图): one PNG with transparency that shows the top picture over a white background
 * and the bottom picture over a black one. Each pixel's grey level t (top, lifted to 128..255) and d (bottom,
 * lowered to 0..127) give alpha a = 255 - (t - d) and grey g = 255 * d / a; over white it composes to t, over
 * black to d.
 */
public final class HiddenImageMaker {
    /** The longer side of the result, in pixels, at most. */
    private static final int MAX_SIDE = 1080;

    private static final HiddenImageMaker INSTANCE = new HiddenImageMaker();

    private HiddenImageMaker() {
    }

    public static HiddenImageMaker getInstance() {
        return INSTANCE;
    }

    /**
     * topPath and bottomPath are file paths, or drawable resource ids written as decimal digits (the samples).
     * The result has the top picture's proportions; the bottom one is scaled to it. Null if either can't be read.
     */
    public Bitmap createHiddenImage(String topPath, String bottomPath) {
        Bitmap top = decode(topPath);
        Bitmap bottom = decode(bottomPath);
        if (top == null || bottom == null) {
            return null;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(top.getWidth(), top.getHeight()));
        int w = Math.max(1, Math.round(top.getWidth() * scale));
        int h = Math.max(1, Math.round(top.getHeight() * scale));
        int[] tp = pixels(top, w, h);
        int[] bp = pixels(bottom, w, h);
        int[] out = new int[w * h];
        for (int i = 0; i < out.length; i++) {
            int t = 128 + grey(tp[i]) / 2;
            int d = grey(bp[i]) / 2;
            int a = 255 - (t - d);
            int g = a == 0 ? 0 : Math.min(255, 255 * d / a);
            out[i] = Color.argb(a, g, g, g);
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int grey(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    private static int[] pixels(Bitmap b, int w, int h) {
        Bitmap s = b.getWidth() == w && b.getHeight() == h ? b : Bitmap.createScaledBitmap(b, w, h, true);
        int[] p = new int[w * h];
        s.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    private static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(path)) {
            try {
                return BitmapFactory.decodeResource(Utils.getApp().getResources(), Integer.parseInt(path));
            } catch (NumberFormatException | Resources.NotFoundException e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(path);
    }
}
