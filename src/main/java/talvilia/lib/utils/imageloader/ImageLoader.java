package talvilia.lib.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.utils.imageloader.listener.ImageLoadListener;
import talvilia.lib.utils.imageloader.listener.OnImageSaveListener;

/**
 * The older screens' picture loader over Glide: plain, with a placeholder (also shown on error), circular, circular
 * with a border, with rounded corners, from resources, as GIF; and saving a picture to a folder off the main thread.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();
    private final ExecutorService saver = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Future<?> pendingSave;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    private static RequestBuilder<Drawable> with(ImageView view, Object model) {
        return Glide.with(view.getContext()).load(model);
    }

    private static RequestOptions placeholder(int placeholder) {
        RequestOptions options = new RequestOptions();
        return placeholder == 0 ? options : options.placeholder(placeholder).error(placeholder);
    }

    // ---- plain ----

    public void load(Object model, ImageView view) {
        if (view != null) with(view, model).into(view);
    }

    public void loadImage(Object model, ImageView view) { load(model, view); }
    public void display(Object model, ImageView view) { load(model, view); }

    /** Loads with the caller's Glide options (placeholder, error picture, size ...). */
    public void display(Object model, ImageView view, RequestOptions options) {
        if (view != null) with(view, model).apply(options).into(view);
    }

    public void loadSimple(Object model, ImageView view) { load(model, view); }
    public void loadImageWithoutPlaceholder(Object model, ImageView view) { load(model, view); }
    public void loadFile(Object model, ImageView view) { load(model, view); }
    public void loadDrawable(int resId, ImageView view) { load(resId, view); }
    public void loadRes(int resId, ImageView view) { load(resId, view); }

    public void load(Object model, ImageView view, RequestOptions options) {
        if (view != null) with(view, model).apply(options == null ? new RequestOptions() : options).into(view);
    }

    public void loadWithOptions(Object model, ImageView view, RequestOptions options) { load(model, view, options); }
    public void load(Object model, RequestOptions options, ImageView view) { load(model, view, options); }

    // ---- with a placeholder (shown while loading and on error) ----

    public void load(Object model, int placeholder, ImageView view) {
        if (view != null) with(view, model).apply(placeholder(placeholder)).into(view);
    }

    public void loadImage(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void display(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void displayImage(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void displayWithPlaceholder(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadWithPlaceholder(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadImageWithPlaceholder(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadPlaceholder(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadInto(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadUrl(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadIconImage(Object model, int placeholder, ImageView view) { load(model, placeholder, view); }
    public void loadRes(int resId, int placeholder, ImageView view) { load(resId, placeholder, view); }
    public void loadResWithError(int resId, int placeholder, ImageView view) { load(resId, placeholder, view); }
    public void loadResource(int resId, int placeholder, ImageView view) { load(resId, placeholder, view); }
    public void loadResourceImage(int resId, int placeholder, ImageView view) { load(resId, placeholder, view); }

    public void loadGif(Object model, int placeholder, ImageView view) {
        if (view != null) Glide.with(view.getContext()).asGif().load(model).apply(placeholder(placeholder)).into(view);
    }

    // ---- circular ----

    public void loadCircleImage(Object model, int placeholder, ImageView view) {
        if (view != null) with(view, model).apply(placeholder(placeholder).circleCrop()).into(view);
    }

    public void loadAvatar(Object model, int placeholder, ImageView view) { loadCircleImage(model, placeholder, view); }
    public void loadCircle(Object model, int placeholder, ImageView view) { loadCircleImage(model, placeholder, view); }
    public void displayCircle(Object model, int placeholder, ImageView view) { loadCircleImage(model, placeholder, view); }

    /** Circular with a border of borderWidth dp in borderColor. */
    public void loadWithBorder(Object model, int placeholder, ImageView view, float borderWidth, int borderColor) {
        if (view == null) return;
        int px = Math.round(borderWidth * view.getResources().getDisplayMetrics().density);
        with(view, model).apply(placeholder(placeholder).transform(new CropCircleWithBorderTransformation(px, borderColor))).into(view);
    }

    public void loadWithBorder(int resId, ImageView view, float borderWidth, int borderColor) { loadWithBorder(resId, 0, view, borderWidth, borderColor); }
    public void loadBorderImage(Object model, int placeholder, ImageView view, float borderWidth, int borderColor) { loadWithBorder(model, placeholder, view, borderWidth, borderColor); }
    public void loadCircleImageWithBorder(Object model, int placeholder, ImageView view, int borderWidth, int borderColor) { loadWithBorder(model, placeholder, view, borderWidth, borderColor); }

    // ---- rounded corners (radius in px) ----

    public void load(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) {
        if (view != null) with(view, model).apply(placeholder(placeholder).transform(new RoundedCornersTransformation(radius, 0, type))).into(view);
    }

    public void loadRoundImage(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void loadRounded(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void loadRoundedCorner(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void loadRoundedCornerImage(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void loadRoundedImage(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void display(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void displayRounded(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void displayRoundedImage(Object model, int placeholder, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(model, placeholder, view, radius, type); }
    public void loadRoundResource(int resId, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(resId, 0, view, radius, type); }
    public void loadRoundedResource(int resId, ImageView view, int radius, RoundedCornersTransformation.CornerType type) { load(resId, 0, view, radius, type); }

    // ---- with a listener that hears the loaded size ----

    public void load(Object model, ImageView view, RequestOptions options, ImageLoadListener listener) {
        if (view == null) return;
        with(view, model).apply(options == null ? new RequestOptions() : options).listener(tell(listener)).into(view);
    }

    public void loadImage(Object model, ImageView view, RequestOptions options, ImageLoadListener listener) { load(model, view, options, listener); }

    public void loadImage(Object model, ImageView view, RequestOptions options) { load(model, view, options, (ImageLoadListener) null); }

    public void loadImage(Object model, RequestOptions options, ImageView view) { load(model, view, options, (ImageLoadListener) null); }

    public void loadWithListener(Object model, ImageView view, ImageLoadListener listener) { load(model, view, null, listener); }

    /** Loads without a view: the listener gets the drawable. */
    public void load(Object model, RequestOptions options, ImageLoadListener listener) {
        Context context = com.common.AppContextHolder.getContext();
        Glide.with(context).load(model).apply(options == null ? new RequestOptions() : options).listener(tell(listener)).submit();
    }

    public void loadWithListener(Object model, RequestOptions options, ImageLoadListener listener) { load(model, options, listener); }
    public void loadImageWithListener(Object model, RequestOptions options, ImageLoadListener listener) { load(model, options, listener); }

    private static RequestListener<Drawable> tell(ImageLoadListener listener) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null && resource != null) {
                    new Handler(Looper.getMainLooper()).post(() ->
                            listener.onResourceReady(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), resource));
                }
                return false;
            }
        };
    }

    // ---- saving ----

    /**
     * Saves the picture (an address, a file or a Bitmap) as dir/name (".jpg" added when the name has no extension)
     * off the main thread; the listener hears the path, or the failure, on the main thread.
     */
    public void saveImage(Context context, Object model, String dir, String name, OnImageSaveListener listener) {
        Context app = context.getApplicationContext();
        pendingSave = saver.submit(() -> {
            String path = null;
            try {
                File folder = new File(dir);
                if (!folder.exists()) folder.mkdirs();
                File out = new File(folder, name.contains(".") ? name : name + ".jpg");
                if (model instanceof Bitmap) {
                    try (OutputStream os = new FileOutputStream(out)) {
                        ((Bitmap) model).compress(Bitmap.CompressFormat.JPEG, 100, os);
                    }
                } else {
                    File cached = Glide.with(app).asFile().load(model).submit().get();
                    try (InputStream in = new FileInputStream(cached); OutputStream os = new FileOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                    }
                }
                path = out.getAbsolutePath();
            } catch (Exception e) {
                if (e instanceof InterruptedException) Thread.currentThread().interrupt();
                path = null;
            }
            final String saved = path;
            if (listener != null && !Thread.currentThread().isInterrupted()) {
                main.post(() -> {
                    if (saved != null) listener.onSaveSuccess(saved);
                    else listener.onSaveFail();
                });
            }
        });
    }

    public void downloadImage(Context context, Object model, String dir, String name, OnImageSaveListener listener) { saveImage(context, model, dir, name, listener); }
    public void downloadToFile(Context context, Object model, String dir, String name, OnImageSaveListener listener) { saveImage(context, model, dir, name, listener); }

    /** Stops a save still running; its listener is not told. */
    public void cancelSave() {
        if (pendingSave != null) pendingSave.cancel(true);
    }

    public void cancel() { cancelSave(); }
}
