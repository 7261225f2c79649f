/*
 * Groups a sign-in summary: a point total, a signed-state code, the number of signed days and the
 * per-day CheckInBean list. Values come from the constructor or setters; nothing is computed here.
 */
package cn.valmevik.welfareCom.model;

import java.util.ArrayList;
import java.util.List;

public class CheckInData {

    private int myPoint;
    private int isSign;//是否已签到
    private int sigInDay;//已签到天数
    private List<CheckInBean> datas;

    /**
     * Parameter order is isSign, sigInDay, myPoint, datas, which differs from the field order;
     * swapping the first three ints still compiles.
     */
    public CheckInData(int isSign,int sigInDay,int myPoint, List<CheckInBean> datas) {
        this.myPoint = myPoint;
        this.datas = datas;
        this.sigInDay = sigInDay;
        this.isSign = isSign;
    }

    public int getMyPoint() {
        return myPoint;
    }

    public void setMyPoint(int myPoint) {
        this.myPoint = myPoint;
    }

    public List<CheckInBean> getDatas() {
        // A null list yields a new empty list on each call, so items added to it are not kept.
        if (datas == null)
            return new ArrayList<>();
        return datas;
    }

    public void setDatas(List<CheckInBean> datas) {
        this.datas = datas;
    }

    public int getSigInDay() {
        return sigInDay;
    }

    public void setSigInDay(int sigInDay) {
        this.sigInDay = sigInDay;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
}
