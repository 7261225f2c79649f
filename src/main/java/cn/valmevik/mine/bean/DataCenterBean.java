/*
 * One named statistic with its value, its change amount and a selection flag. Only the name getter
 * replaces null, returning an empty string.
 */
package cn.valmevik.mine.bean;

public class DataCenterBean {
    private String dataName;
    private int dataNum;
    /**
     * Stored as given; nothing here limits it to positive values.
     */
    private int changeNum;
    private boolean select;


    public DataCenterBean(String dataName, int dataNum, int changeNum, boolean select) {
        this.dataName = dataName;
        this.dataNum = dataNum;
        this.changeNum = changeNum;
        this.select = select;
    }

    /**
     * Leaves select at Java's boolean default, false.
     */
    public DataCenterBean(String dataName, int dataNum, int changeNum) {
        this.dataName = dataName;
        this.dataNum = dataNum;
        this.changeNum = changeNum;
    }

    public String getDataName() {
        return dataName == null ? "" : dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public int getDataNum() {
        return dataNum;
    }

    public void setDataNum(int dataNum) {
        this.dataNum = dataNum;
    }

    public int getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
