// Stand-in for MPAndroidChart (not served): the lines of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet set : dataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) m = Math.min(m, set.minX());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) m = Math.max(m, set.maxX());
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) m = Math.min(m, set.minY());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) m = Math.max(m, set.maxY());
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
