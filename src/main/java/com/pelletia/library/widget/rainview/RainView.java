package com.pelletia.library.widget.rainview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Items (bitmaps, or round dots until one is set) falling over the view, top to bottom or bottom to
 * top, drifting with the wind; optionally of random size, speed and drift, turning and scaling.
 */
public class RainView extends View {

    private static final class Item {
        float x;
        float y;
        float speed;
        float drift;
        float scale;
        float angle;
        float spin;
        int bitmap;
    }

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final List<Item> items = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();

    private boolean topToBottom = true;
    private boolean randomSize;
    private float minScale = 1f;
    private float maxScale = 1f;
    private boolean randomSpeed;
    private boolean randomWind;
    private boolean rotate;
    private boolean changeWind;
    private boolean hasScale;
    private int speed = 5;
    private int maxNum = 10;
    private int wind = 5;
    private int itemWidth = 50;
    private int itemHeight = 50;
    private boolean playing;

    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void stopFalling() {
        playing = false;
        items.clear();
        invalidate();
    }

    public void setTopToBottom(boolean topToBottom) {
        this.topToBottom = topToBottom;
    }

    public void setRandomSize(boolean randomSize, float minScale, float maxScale) {
        this.randomSize = randomSize;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public void setRandomSpeed(boolean randomSpeed) {
        this.randomSpeed = randomSpeed;
    }

    public void setRandomWind(boolean randomWind) {
        this.randomWind = randomWind;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setWind(int wind) {
        this.wind = wind;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setChangeWind(boolean changeWind) {
        this.changeWind = changeWind;
    }

    public void setIsHasScale(boolean hasScale) {
        this.hasScale = hasScale;
    }

    /** The items to drop; play says whether to start falling at once. */
    public void setItemBitmap(ArrayList<Bitmap> list, boolean play) {
        bitmaps.clear();
        for (Bitmap b : list) {
            if (b != null) {
                bitmaps.add(b);
            }
        }
        if (play) {
            play();
        }
    }

    /** Loads the images of the urls and drops them; falling starts at once. */
    public void setItemWithUrlList(ArrayList<String> urls) {
        bitmaps.clear();
        for (String url : urls) {
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmaps.add(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        play();
    }

    private Item newItem(boolean anywhere) {
        Item item = new Item();
        item.x = random.nextFloat() * Math.max(1, getWidth());
        float h = Math.max(1, getHeight());
        item.y = anywhere ? random.nextFloat() * h : (topToBottom ? -itemHeight : h + itemHeight);
        item.speed = randomSpeed ? speed * (0.5f + random.nextFloat()) : speed;
        item.drift = randomWind ? wind * (random.nextFloat() * 2 - 1) / 5f : wind / 5f;
        item.scale = randomSize ? minScale + random.nextFloat() * (maxScale - minScale) : 1f;
        item.angle = rotate ? random.nextFloat() * 360 : 0;
        item.spin = rotate ? random.nextFloat() * 4 - 2 : 0;
        item.bitmap = bitmaps.isEmpty() ? -1 : random.nextInt(bitmaps.size());
        return item;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!playing || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        boolean firstFill = items.isEmpty();
        while (items.size() < maxNum) {
            items.add(newItem(firstFill));
        }
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            item.y += topToBottom ? item.speed : -item.speed;
            item.x += changeWind ? item.drift : 0;
            item.angle += item.spin;
            float scale = item.scale;
            if (hasScale) {
                scale *= 0.75f + 0.25f * (float) Math.sin(item.y / 60f);
            }
            boolean gone = topToBottom ? item.y > getHeight() + itemHeight : item.y < -itemHeight;
            if (gone || item.x < -itemWidth || item.x > getWidth() + itemWidth) {
                items.set(i, newItem(false));
                continue;
            }
            float w = itemWidth * scale;
            float h = itemHeight * scale;
            if (item.bitmap >= 0 && item.bitmap < bitmaps.size()) {
                Bitmap b = bitmaps.get(item.bitmap);
                matrix.reset();
                matrix.postScale(w / b.getWidth(), h / b.getHeight());
                matrix.postRotate(item.angle, w / 2, h / 2);
                matrix.postTranslate(item.x - w / 2, item.y - h / 2);
                canvas.drawBitmap(b, matrix, paint);
            } else {
                canvas.drawCircle(item.x, item.y, Math.min(w, h) / 4, paint);
            }
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        playing = false;
        super.onDetachedFromWindow();
    }
}
