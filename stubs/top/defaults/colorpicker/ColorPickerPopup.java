// Stand-in for the top.defaults colorpicker (not served): a popup with a preview swatch and hue, brightness (when
// enabled) and alpha (when enabled) sliders; OK hands the colour to the observer, Cancel just closes.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPickerPopup {
    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableBrightness = true;
        private boolean enableAlpha;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";
        private boolean showIndicator = true;
        private boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableBrightness(boolean enable) {
            enableBrightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show; // the sliders here have no separate indicator
            return this;
        }

        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }

    private final Builder builder;

    private ColorPickerPopup(Builder builder) {
        this.builder = builder;
    }

    public void show(View parent, final ColorPickerObserver observer) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        final float[] hsv = new float[3];
        Color.colorToHSV(builder.initialColor, hsv);
        final int[] alpha = {Color.alpha(builder.initialColor)};

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        final View swatch = new View(context);
        root.addView(swatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        final TextView value = new TextView(context);
        if (builder.showValue) root.addView(value);

        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                int color = Color.HSVToColor(alpha[0], hsv);
                swatch.setBackgroundColor(color);
                value.setText(String.format("#%08X", color));
            }
        };
        slider(context, root, 360, (int) hsv[0], new SliderChange() {
            @Override
            public void onChange(int v) {
                hsv[0] = v;
                refresh.run();
            }
        });
        if (builder.enableBrightness) {
            slider(context, root, 100, (int) (hsv[2] * 100), new SliderChange() {
                @Override
                public void onChange(int v) {
                    hsv[2] = v / 100f;
                    refresh.run();
                }
            });
        }
        if (builder.enableAlpha) {
            slider(context, root, 255, alpha[0], new SliderChange() {
                @Override
                public void onChange(int v) {
                    alpha[0] = v;
                    refresh.run();
                }
            });
        }
        refresh.run();

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText(builder.cancelTitle);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        TextView ok = new TextView(context);
        ok.setText(builder.okTitle);
        ok.setPadding(pad, pad / 2, pad, pad / 2);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        final PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (observer != null) observer.onColorPicked(Color.HSVToColor(alpha[0], hsv));
            }
        });
        View anchor = parent != null ? parent.getRootView() : null;
        if (anchor != null) popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private interface SliderChange {
        void onChange(int value);
    }

    private static SeekBar slider(Context context, LinearLayout root, int max, int start, final SliderChange change) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(start);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                change.onChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(bar);
        return bar;
    }
}
