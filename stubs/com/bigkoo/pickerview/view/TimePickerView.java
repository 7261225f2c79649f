// Stand-in for Android-PickerView (not served): year/month/day/hour/minute/second wheels (those the type flags turn on) within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options.context, options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        View top = inflateTop(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        ViewGroup row = options.layoutRes != 0 ? (ViewGroup) findByName(top, "timepicker") : null;
        boolean customWheels = row != null;
        if (row == null) {
            LinearLayout own = new LinearLayout(context);
            own.setOrientation(LinearLayout.HORIZONTAL);
            contentContainer.addView(own);
            row = own;
        }
        OnItemSelectedListener changed = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshRanges(currentCalendar());
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            }
        };
        for (int i = 0; i < 6; i++) {
            WheelView wheel = customWheels ? (WheelView) findByName(top, WHEEL_IDS[i]) : null;
            if (wheel == null && !customWheels && options.type[i]) wheel = newWheel(row);
            if (wheel == null) continue;
            if (customWheels) styleWheel(wheel);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.setOnItemSelectedListener(changed);
            wheels[i] = wheel;
        }
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        setDate(initial);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    private static final class RangeAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;

        RangeAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer item) {
            return item - min;
        }
    }

    private int value(int i, Calendar fallback) {
        WheelView w = wheels[i];
        if (w == null || !(w.getAdapter() instanceof RangeAdapter)) return fallback.get(FIELDS[i]);
        RangeAdapter a = (RangeAdapter) w.getAdapter();
        int v = a.getItem(w.getCurrentItem());
        return i == 1 ? v - 1 : v;
    }

    private Calendar currentCalendar() {
        Calendar fallback = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = value(0, fallback);
        int month = value(1, fallback);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        int day = Math.min(value(2, fallback), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month, day, value(3, fallback), value(4, fallback), value(5, fallback));
        return c;
    }

    /** Sets each wheel's range (clipped by the start and end dates) and puts it on the value of c. */
    private void refreshRanges(Calendar c) {
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = c.getActualMinimum(field);
            int max = c.getActualMaximum(field);
            if (atStart) min = start.get(field);
            if (atEnd) max = end.get(field);
            int v = c.get(field);
            atStart = atStart && v == start.get(field);
            atEnd = atEnd && v == end.get(field);
            if (i == 1) {
                min++;
                max++;
                v++;
            }
            WheelView w = wheels[i];
            if (w == null) continue;
            RangeAdapter adapter = new RangeAdapter(min, max);
            w.setAdapter(adapter);
            w.setCurrentItem(Math.max(0, Math.min(v, adapter.max) - min));
        }
    }

    public void setDate(Calendar date) {
        refreshRanges((Calendar) date.clone());
    }

    public Date getTime() {
        return currentCalendar().getTime();
    }

    public void setTitleText(String text) {
        View title = titleView != null ? titleView : findByName(contentContainer, "tvTitle");
        if (title instanceof TextView) ((TextView) title).setText(text);
    }

    /** Hands the time on the wheels to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
