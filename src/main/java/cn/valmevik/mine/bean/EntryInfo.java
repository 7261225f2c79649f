/*
 * Pairs an integer entry type with x and y label strings. Both label getters return "" when the
 * label is null.
 */
package cn.valmevik.mine.bean;

public class EntryInfo {
    /**
     * This class checks no range for the type value.
     */
    private int entryType;
    private String xLabel;
    private String yLabel;

    public EntryInfo(int entryType, String xLabel, String yLabel) {
        this.entryType = entryType;
        this.xLabel = xLabel;
        this.yLabel = yLabel;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public String getxLabel() {
        return xLabel == null ? "" : xLabel;
    }

    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    public String getyLabel() {
        return yLabel == null ? "" : yLabel;
    }

    public void setyLabel(String yLabel) {
        this.yLabel = yLabel;
    }
}
