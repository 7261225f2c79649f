package lordador.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one or more views about their centre: animate(views), then the repeat, interpolator and end angle, then
 * start(); cancel() stops it where it is.
 */
public class RotateAnimHelper {

    private final View[] views;
    private int repeatMode = ValueAnimator.RESTART;
    private int repeatCount;
    private Interpolator interpolator;
    private float rotation = 360f;
    private long duration = 1000L;
    private AnimatorSet set;

    private RotateAnimHelper(View[] views) {
        this.views = views;
    }

    public static RotateAnimHelper animate(View[] views) {
        return new RotateAnimHelper(views);
    }

    /** ValueAnimator.RESTART (1) or REVERSE (2). */
    public RotateAnimHelper repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    /** -1 (ValueAnimator.INFINITE) turns for ever. */
    public RotateAnimHelper repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public RotateAnimHelper interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** The angle, in degrees, each view turns to from 0. */
    public RotateAnimHelper rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public RotateAnimHelper start() {
        cancel();
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            if (view == null) {
                continue;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, rotation);
            animator.setRepeatMode(repeatMode);
            animator.setRepeatCount(repeatCount);
            animators.add(animator);
        }
        set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.start();
        return this;
    }

    public void cancel() {
        if (set != null) {
            set.cancel();
            set = null;
        }
    }
}
