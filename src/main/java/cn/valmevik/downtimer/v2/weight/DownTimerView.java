/*
 * Renders a countdown sticker from a DownTimerEntity. It inflates a layout holding a title, a time
 * line, an optional divider and two word-label rows, and styles them from the entity. setData
 * writes each style property back into the entity, in order, through the public setters. It then
 * calls updateTimeDisplay, which splits the time into day, hour, minute and second parts and
 * arranges them by template ID. The compact flag, the shared entity and the three per-role
 * typefaces are fields that setData and later calls read.
 */
package cn.valmevik.downtimer.v2.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.pelletia.library.FileDown.FontDownloader;
import cn.valmevik.downtimer.v2.util.TimeFormatter;
import cn.valmevik.downtimer.v2.entity.DownTimerEntity;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import com.blankj.utilcode.util.SpanUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownTimerView extends LinearLayout {
    private LinearLayout container;
    private TextView titleView;
    private TextView timeView;
    private ImageView dividerView;
    private TextView labelTop;
    private TextView labelBottom;
    /**
     * Set only in the empty-name branch of setTextTypeface. buildTimeText reads labelFont and uses
     * Typeface.DEFAULT while it is still null.
     */
    private Typeface titleFont;
    private Typeface timeFont;
    private Typeface labelFont;
    /**
     * Most setters and updateTimeDisplay dereference this entity and write normalized values back
     * into it, so setData must run first.
     */
    private DownTimerEntity data;
    private Context context;
    private ClickListener clickListener;
    /** Compact mode: fixed, smaller text sizes */
    private boolean compact = false;

    public DownTimerView(Context context) {
        super(context);
        init(context);
    }

    public DownTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DownTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated without being attached and then added explicitly; findViewById
     * searches descendants, so the lookups work only after addView.
     */
    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        addView(LayoutInflater.from(context).inflate(R.layout.view_downtimer, this, false));

        container = findViewById(R.id.container);
        titleView = findViewById(R.id.title);
        timeView = findViewById(R.id.time);
        dividerView = findViewById(R.id.line);
        labelTop = findViewById(R.id.tv_label_top);
        labelBottom = findViewById(R.id.tv_label_bottom);
    }

    public void setOnClickDownTimerViewListener(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Enable compact mode — uses fixed, smaller text sizes.
     * Call before setData().
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * A null entity is ignored and the previous one stays. Sizes, typeface, colors and title are
     * applied before the time render. The listeners are recreated on each call and read
     * clickListener at click time, so a listener set after setData still receives clicks.
     */
    public void setData(DownTimerEntity data) {
        if (data == null) {
            return;
        }

        this.data = data;
        setTitleTextSize(data.getTitleTextSize());
        setTimeTextSize(data.getTimeTextSize());
        setTextTypeface(data.getTextTypeface());
        setTextColor(data.getTextColor());
        setShaderColor(data.getTextShaderColor());
        setBgColor(data.getBgColor());
        setTitleContent(data.getTitleContent());

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onTitleClick();
                }
            }
        });

        timeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onTimeClick();
                }
            }
        });

        // --- 统一渲染入口 ---
        updateTimeDisplay(data.getTime(), data.getTimerTemplateId());
    }


    /**
     * formatParts returns a comma-joined string, and the split must yield at least four parts for
     * indexes 0 to 3. This method reads data for the divider, so it also needs setData to have
     * run.
     */
    public void updateTimeDisplay(long time, int templateId) {
        // 1. 统一拆解时间
        String[] t = TimeFormatter.formatParts(time).split(",");
        String d = t[0], h = t[1], min = t[2], s = t[3];

        // 2. 统一处理外观 (分隔线)
        if (!TextUtils.isEmpty(data.getDividerResName())) {
            dividerView.setVisibility(View.VISIBLE);
            dividerView.setImageResource(R.drawable.ic_divider_love);
        } else {
            dividerView.setVisibility(View.GONE);
        }

        // 3. 根据模板 ID 分发逻辑
        switch (templateId) {
            case 0:
                setTime(time);
                labelTop.setVisibility(GONE);
                labelBottom.setVisibility(GONE);
                break;

            case 1:
                timeView.setText(String.format("", d, h, min, s));
                labelTop.setVisibility(GONE);
                labelBottom.setVisibility(VISIBLE);
                // The gap passed to buildLabelText is the value DensityUtil.dp2px returns for 22;
                // templates 2 and 4 pass 45 and 36.
                labelBottom.setText(buildLabelText("day", "hour", "min", "sec", DensityUtil.dp2px(AppContextHolder.getContext(), 22)));
                break;

            case 2:
                SpannableStringBuilder builder = new SpanUtils()
                        .append(d).append(" ")
                        .appendImage(R.drawable.ic_round_one, 2).append(" ")
                        .append(h).append(" ")
                        .appendImage(R.drawable.ic_round_two, 2).append(" ")
                        .append(min).append(" ")
                        .appendImage(R.drawable.ic_round_three, 2).append(" ")
                        .append(s)
                        .create();
                timeView.setText(builder);
                labelTop.setVisibility(VISIBLE);
                labelBottom.setVisibility(GONE);
                labelTop.setText(buildLabelText("day", "hour", "min", "sec", DensityUtil.dp2px(AppContextHolder.getContext(), 45)));
                break;

            case 3:
                labelTop.setVisibility(GONE);
                labelBottom.setVisibility(GONE);
                timeView.setText(buildTimeText(d, h, min, s, "", "", "", "", 19));
                break;

            case 4:
                timeView.setText(String.format("", d, h, min, s));
                labelTop.setVisibility(GONE);
                labelBottom.setVisibility(VISIBLE);
                labelBottom.setText(buildLabelText("day", "hour", "min", "sec", DensityUtil.dp2px(AppContextHolder.getContext(), 36)));
                break;

            case 5:
                labelTop.setVisibility(GONE);
                labelBottom.setVisibility(GONE);
                // Switch cases share one scope, so case 6 reuses this variable. It assigns all
                // before reading it, because jumping straight to case 6 skips this initializer.
                int all = 19;
                timeView.setText(buildTimeText(d, h, min, s, "", "", "", "", all));
                break;

            case 6:
                labelTop.setVisibility(GONE);
                labelBottom.setVisibility(GONE);
                // Same layout as templates 3 and 5, but with size 11 instead of 19.
                all = 11;
                timeView.setText(buildTimeText(d, h, min, s, "", "", "", "", all));
                break;

            default:
                setTime(time);
                break;
        }
    }

    /**
     * 统一构建带字体和单位的时间文本
     */
    private CharSequence buildTimeText(String d, String h, String min, String s, String u1, String u2, String u3, String u4, int size) {
        // Compact mode overrides any template size. For example, template 6 passes 11 and still
        // gets 5. setFontSize(size, true) gives the size in sp.
        if(compact){
            size = 5;
        }
        // labelFont stays null until setTextTypeface takes its empty-name branch, so a single
        // named font never reaches this text.
        Typeface font = labelFont != null ? labelFont : Typeface.DEFAULT;
        return new SpanUtils()
                .append(d).append(u1).setTypeface(font).setFontSize(size, true)
                .append(h).append(u2).setTypeface(font).setFontSize(size, true)
                .append(min).append(u3).setTypeface(font).setFontSize(size, true)
                .append(s).append(u4).setTypeface(font).setFontSize(size, true)
                .create();
    }


    /**
     * 边角文案控制
     */
    public void updateLabels(int labelPlace, int position) {
        switch (labelPlace) {
            case 1:
                labelTop.setVisibility(VISIBLE);
                labelBottom.setVisibility(INVISIBLE);
                labelTop.setText(buildLabelText("day", "hour", "min", "sec", DensityUtil.dp2px(AppContextHolder.getContext(), position)));
                break;
            case 2:
                labelTop.setVisibility(INVISIBLE);
                labelBottom.setVisibility(VISIBLE);
                labelBottom.setText(buildLabelText("day", "hour", "min", "sec", DensityUtil.dp2px(AppContextHolder.getContext(), position)));
                break;
            case 3:
                labelTop.setVisibility(INVISIBLE);
                labelBottom.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * 构造边角文案 Builder
     */
    private SpannableStringBuilder buildLabelText(String d, String h, String min, String s, int size) {
        if(compact){
            size = 1;
        }
        return new SpanUtils()
                .append(d).appendSpace(size)
                .append(h).appendSpace(size)
                .append(min).appendSpace(size)
                .append(s).create();
    }


    /**
     * In compact mode the argument is ignored and the entity is left untouched. Otherwise a
     * negative size becomes 12, so -1 stores and shows 12, while 0 passes through unchanged.
     * TextView.setTextSize takes sp.
     */
    public void setTitleTextSize(float size) {
        if(compact){
            titleView.setTextSize(15);
        }else {
            if (size < 0) {
                size = 12;
            }
            data.setTitleTextSize(size);
            titleView.setTextSize(data.getTitleTextSize());
        }
    }

    /**
     * Same rules as setTitleTextSize, except that compact mode uses 12.
     */
    public void setTimeTextSize(float size) {
        if(compact){
            timeView.setTextSize(12);
        }else {
            if (size < 0) {
                size = 12;
            }
            data.setTimeTextSize(size);
            timeView.setTextSize(data.getTimeTextSize());
        }
    }


    /**
     * A non-empty name that exists locally is loaded and applied to all four text views. If
     * loading throws, or the font is absent, applyTypeface handles the name. An empty name
     * switches to per-role fonts: font1 for the title, font2 for the time and font3 for both label
     * rows. Each role font is used only if already present locally; none is downloaded on this
     * path.
     */
    public void setTextTypeface(String typefaceStr) {

        if (!TextUtils.isEmpty(typefaceStr)) {
            if (FontDownloader.isExistFont(context, typefaceStr)) {
                data.setTextTypeface(typefaceStr);
                try {
                    Typeface typeface = Typeface.createFromFile(FontDownloader.getPath(context, typefaceStr));
                    titleView.setTypeface(typeface);
                    timeView.setTypeface(typeface);
                    labelBottom.setTypeface(typeface);
                    labelTop.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                    applyTypeface(typefaceStr);
                }
            } else {
                applyTypeface(typefaceStr);
            }
        } else {
            try {

                String font1 = data.getFont1();
                String font2 = data.getFont2();
                String font3 = data.getFont3();

                // Resetting to DEFAULT first means an empty or missing role font replaces any
                // earlier one instead of keeping it.
                titleFont = Typeface.DEFAULT;
                timeFont = Typeface.DEFAULT;
                labelFont = Typeface.DEFAULT;

                if (!TextUtils.isEmpty(font1)) {
                    if(FontDownloader.isExistFont(context,font1)){
                        titleFont = Typeface.createFromFile(FontDownloader.getPath(context, font1));
                    }
                }

                if (!TextUtils.isEmpty(font2)) {
                    if(FontDownloader.isExistFont(context,font2)){
                        timeFont = Typeface.createFromFile(FontDownloader.getPath(context, font2));
                    }
                }

                if (!TextUtils.isEmpty(font3)) {
                    if(FontDownloader.isExistFont(context,font3)){
                        labelFont = Typeface.createFromFile(FontDownloader.getPath(context, font3));
                    }
                }

                titleView.setTypeface(titleFont);
                timeView.setTypeface(timeFont);
                labelTop.setTypeface(labelFont);
                labelBottom.setTypeface(labelFont);
                // The entity records an empty name on both the success and failure paths, so a
                // later setData takes the per-role path again.
                data.setTextTypeface("");
            } catch (Exception e) {
                e.printStackTrace();
                titleView.setTypeface(Typeface.DEFAULT);
                timeView.setTypeface(Typeface.DEFAULT);
                labelBottom.setTypeface(Typeface.DEFAULT);
                labelTop.setTypeface(Typeface.DEFAULT);
                data.setTextTypeface("");

            }
        }
    }

    /**
     * The value is stored in the entity before parsing. Color.parseColor accepts forms such as
     * "#RRGGBB" and throws IllegalArgumentException for others; nothing here catches it, so the
     * exception leaves setData.
     */
    public void setTextColor(String color) {
        if (TextUtils.isEmpty(color)) {
            color = "";
        }
        data.setTextColor(color);

        int parsedColor = Color.parseColor(color);

        titleView.setTextColor(parsedColor);
        timeView.setTextColor(parsedColor);
        labelTop.setTextColor(parsedColor);
        labelBottom.setTextColor(parsedColor);
    }

    /**
     * The branch tests the color already stored in the entity, not the argument; setData passes
     * the entity's own value, so the two agree there. Zero offsets center the glow around the
     * text. The label rows get shadow color 0, which is fully transparent.
     */
    public void setShaderColor(String color) {

        if (TextUtils.isEmpty(data.getTextShaderColor())) {
            data.setTextShaderColor("");
            titleView.setShadowLayer(0, 0, 0, 0);
            timeView.setShadowLayer(0, 0, 0, 0);
            labelTop.setShadowLayer(0, 0, 0, 0);
            labelBottom.setShadowLayer(0, 0, 0, 0);
        } else {
            data.setTextShaderColor(color);
            int px = DensityUtil.dp2px(context, 3);
            int parsedColor = Color.parseColor(data.getTextShaderColor());
            titleView.setShadowLayer(px, 0, 0, parsedColor);
            timeView.setShadowLayer(px, 0, 0, parsedColor);
            labelTop.setShadowLayer(px, 0, 0, 0);
            labelBottom.setShadowLayer(px, 0, 0, 0);
        }
    }

    public void setBgColor(String color) {
        if (TextUtils.isEmpty(color)) {
            color = "";
        }
        // mutate() keeps the tint from reaching other users of the same drawable resource. Unlike
        // the other setters, this one does not write the color into the entity.
        Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.bg_downtimer_sticker).mutate());
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        container.setBackground(drawable);
    }

    /**
     * A null or empty title becomes an empty string in both the entity and the view.
     */
    public void setTitleContent(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        data.setTitleContent(content);
        titleView.setText(content);
    }

    /**
     * Stores the time before formatting it. When TimeFormatter returns an empty string, the view
     * shows a fixed prompt instead.
     */
    public void setTime(long time) {
        data.setTime(time);
        String countDown = TimeFormatter.format(time);
        if (TextUtils.isEmpty(countDown)) {
            countDown = "点我选择时间哦~";
        }
        timeView.setText(countDown);
    }

    /**
     * Changes only the view; the entity's time is not updated.
     */
    public void setTimeText(String text) {
        timeView.setText(text);
    }

    public DownTimerEntity getData() {
        return data;
    }

    /**
     * The getters return the live views, so changes made through them skip the entity.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public TextView getLabelTop() {
        return labelTop;
    }

    public TextView getLabelBottom() {
        return labelBottom;
    }


    /**
     * 应用字体
     *
     * @param typefaceStr 字体名称
     */
    private void applyTypeface(final String typefaceStr) {
        // The match ignores case, so "Default" and "DEFAULT" also take this path. Only the title
        // and time change, with a bold title and a regular time. The label rows keep their current
        // typeface.
        if ("default".equalsIgnoreCase(typefaceStr)) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            timeView.setTypeface(Typeface.DEFAULT);
            data.setTextTypeface("default");
        } else {
            // Every other name starts a download. On success only the title and time get the font,
            // and the name is stored. On error they fall back to the default pair, and "default"
            // is stored.
            FontDownloader.startDownload(context, typefaceStr, new FontDownloader.downloadCallback() {
                @Override
                public void onSuccess(File file) {
                    try {
                        Typeface typeface = Typeface.createFromFile(FontDownloader.getPath(context, typefaceStr));
                        titleView.setTypeface(typeface);
                        timeView.setTypeface(typeface);
                        data.setTextTypeface(typefaceStr);
                    } catch (Exception e) {
                        ToastUtils.show("字体下载失败");
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean error) {
                    titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    timeView.setTypeface(Typeface.DEFAULT);
                    data.setTextTypeface("default");
                }
            });
        }

        // The event is logged on every call, whichever branch ran and before any download
        // finishes, with the font name as the map value and a count of 1.
        Map<String, String> map = new HashMap<>();
        map.put("", "" + typefaceStr);
        MobclickAgent.onEventValue(context, "click_bubble", map, 1);
    }

    /**
     * onTitleClick and onTimeClick fire from listeners that setData installs on the title and time
     * views.
     */
    public interface ClickListener {
        void onTitleClick();

        void onTimeClick();
    }
}
