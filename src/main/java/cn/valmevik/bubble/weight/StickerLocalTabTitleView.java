package cn.valmevik.bubble.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StickerLocalTabTitleView extends SimplePagerTitleView {
    private String imageUrl;
    private float selectThreshold;

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // onEnter and onLeave mirror each other: at or above the threshold one sets
        // the selected colour and the other the normal one. selectThreshold stays 0 here, so any non-negative percent counts
        // as reaching it.
        if (enterPercent >= selectThreshold) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= selectThreshold) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
        // Loads imageUrl asynchronously into the bottom compound drawable. onDeselected resets only
        // the typeface, so the image stays.
        Glide.with(getContext()).load(imageUrl).into(new SimpleTarget() {

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                showDrawable((Drawable)resource, transition);
            }

            public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, resource);
            }
        });
    }

    @Override
    public void onDeselected(int index, int totalCount) {

        setTypeface(Typeface.DEFAULT);
    }

    protected StickerLocalTabTitleView() {
        super(null);
    }

    public StickerLocalTabTitleView(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

}
