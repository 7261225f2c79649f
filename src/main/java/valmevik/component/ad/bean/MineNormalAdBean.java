/*
 * Wraps one AdDataBean2018.DataBean entry with an isShow flag. The constructor sets both, and
 * setters can replace either later.
 */
package valmevik.component.ad.bean;

import com.xiaomi.applibrary.model.bean.AdDataBean2018;

public class MineNormalAdBean {
    private boolean isShow;
    private AdDataBean2018.DataBean mAdBean;

    public MineNormalAdBean(boolean isShow, AdDataBean2018.DataBean mAdBean) {
        this.isShow = isShow;
        this.mAdBean = mAdBean;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public AdDataBean2018.DataBean getmAdBean() {
        return mAdBean;
    }

    public void setmAdBean(AdDataBean2018.DataBean mAdBean) {
        this.mAdBean = mAdBean;
    }
}
