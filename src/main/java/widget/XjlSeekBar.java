package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar whose listener also hears the position as a fraction of the whole (0-1).
 */
public class XjlSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangeListener {
        void onStartTrackingTouch(android.widget.SeekBar seekBar);

        void onProgressChanged(android.widget.SeekBar seekBar, int progress, float fraction);

        void onStopTrackingTouch(android.widget.SeekBar seekBar);
    }

    public XjlSeekBar(Context context) {
        super(context);
    }

    public XjlSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(seekBar, progress, getMax() > 0 ? progress / (float) getMax() : 0f);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }
}
