// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): one thumb of a RangeSeekBar.
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar bar;
    float value;

    SeekBar(RangeSeekBar bar) {
        this.bar = bar;
    }

    /** The thumb's value, between the bar's min and max. */
    public float getProgress() {
        return value;
    }

    public RangeSeekBar getRangeSeekBar() {
        return bar;
    }
}
