package com.valmevik.box.corelibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.reactivex.Observable;

/**
 * Screen size and dp conversion for the older screens, plus their image helpers (Glide).
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Kotlin callers take this one (an Int argument) as a Float and convert where they need whole pixels. */
    public static float dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /** As dp2px(int): a Float that Kotlin callers convert. */
    public static float dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(android.content.Context context) {
        return com.pelletia.library.custom.StatusBarUtil.getStatusBarHeight(context);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void setIcon(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
    }

    /** A short fade that shows the view was pressed. */
    /** Takes the view out of use for a second, so a second tap right after the first does nothing. */
    public static void preventDoubleClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static void pressEffect(View view) {
        if (view == null) return;
        view.setAlpha(0.5f);
        view.animate().alpha(1f).setDuration(200).start();
    }

    /** Loads a url, file, bitmap or resource into the view. */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void loadImage(ImageView view, Object source) {
        if (view == null) return;
        Glide.with(view).load(source).into(view);
    }

    /** Shows a url, file or resource in the view (the same as loadImage). */
    public static void showImage(ImageView view, Object source) {
        loadImage(view, source);
    }

    /** Loads the source with its corners rounded by radiusDp. */
    public static void loadImage(ImageView view, Object source, int radiusDp) {
        if (view == null) return;
        Glide.with(view).load(source).transform(new RoundedCorners(Math.max(1, (int) dp2px(radiusDp)))).into(view);
    }

    /** Loads the source with its corners rounded by radiusPx pixels. */
    public static void loadRoundedImage(ImageView view, Object source, int radiusPx) {
        if (view == null) return;
        Glide.with(view).load(source).transform(new RoundedCorners(Math.max(1, radiusPx))).into(view);
    }

    /** Shows the bitmap in the view. */
    public static void setBitmap(ImageView view, android.graphics.Bitmap bitmap) {
        if (view != null) view.setImageBitmap(bitmap);
    }

    /** Works on the io threads, answers on the main thread and ends when view (an activity or fragment) is destroyed. */
    public static <T> Observable<T> bindToView(Observable<T> observable, Object view) {
        return RxExtKt.bindLifecycleOf(observable, view);
    }

    /** Runs block with a and b when neither is null. */
    public static <A, B> void ifNotNull(@androidx.annotation.Nullable A a, @androidx.annotation.Nullable B b, @androidx.annotation.NonNull kotlin.jvm.functions.Function2<? super A, ? super B, kotlin.Unit> block) {
        if (a != null && b != null) {
            block.invoke(a, b);
        }
    }
}
