package cn.valmevik.downtimer.v2.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * The timer and sticker makers' head-picture crop: the uCrop screen under its own request code
 * (4396), so its answer is told apart from a plain UCrop crop. Its result also tells the shape the
 * picture is cut to (special type: 1 rounded square, 2 round; the sticker and timer makers draw it
 * so).
 */
public class SimpleUCrop {

    public static final int REQUEST_CROP = 4396;
    public static final String EXTRA_SPECIAL_TYPE = "cn.valmevik.downtimer.SpecialType";
    public static final int SPECIAL_TYPE_ROUNDED = 1;
    public static final int SPECIAL_TYPE_ROUND = 2;

    /** The uCrop screen answers with its output alone, so the shape of the last started crop is kept here. */
    private static int startedType = SPECIAL_TYPE_ROUND;

    private final UCrop uCrop;
    private Options options;

    private SimpleUCrop(Uri source, Uri destination) {
        uCrop = UCrop.of(source, destination);
    }

    public static SimpleUCrop of(Uri source, Uri destination) {
        return new SimpleUCrop(source, destination);
    }

    public SimpleUCrop withAspectRatio(float x, float y) {
        uCrop.withAspectRatio(x, y);
        return this;
    }

    public SimpleUCrop withMaxResultSize(int width, int height) {
        uCrop.withMaxResultSize(width, height);
        return this;
    }

    public SimpleUCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Opens the crop screen; round cuts the picture to a circle (special type 2), otherwise to a
     * rounded square (special type 1).
     */
    public void start(Activity activity, boolean round) {
        if (options == null) {
            options = new Options();
        }
        options.setCircleDimmedLayer(round);
        uCrop.withOptions(options);
        Intent intent = uCrop.getIntent(activity);
        startedType = round ? SPECIAL_TYPE_ROUND : SPECIAL_TYPE_ROUNDED;
        intent.putExtra(EXTRA_SPECIAL_TYPE, startedType);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return UCrop.getOutput(result);
    }

    /** The shape the crop screen answered with; for a screen that tells none, the shape start asked for. */
    public static int getSpecialType(Intent result) {
        return result.getIntExtra(EXTRA_SPECIAL_TYPE, startedType);
    }

    public static class Options extends UCrop.Options {
    }
}
