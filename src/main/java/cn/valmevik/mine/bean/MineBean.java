/*
 * One row of the personal page list: a type that should be one of the four TYPE_ constants, plus
 * optional payloads for user info, a tool list, a tool model and three kinds of ad beans. Nothing
 * here links a payload to a type, so readers check type and then null-check the payload they need.
 * Only getMineFuncList replaces null, returning an empty list.
 */
package cn.valmevik.mine.bean;

import home.model.ToolBean;

import home508.bean.ToolModelBean;

import java.util.ArrayList;
import java.util.List;

import valmevik.component.ad.bean.MineGdtAdShowBean;
import valmevik.component.ad.bean.MineNormalAdBean;
import valmevik.component.ad.bean.TtAdShowBean;

public class MineBean {

    public static final int TYPE_LOGIN_INFO = 1;
    public static final int TYPE_FUN_FUNC = 2;
    public static final int TYPE_MINE_AD = 3;
    public static final int TYPE_MINE_AD_DEFAULT = 4;

    /**
     * Starts at 0, which matches none of the constants until setType is called.
     */
    private int type;
    private MineUserBean mineUserBean;
    private List<ToolBean> mineFuncList;
    private ToolModelBean toolModelBean;
    private MineGdtAdShowBean mineGdtAdShowBean;//广点通 信息流
    private TtAdShowBean ttAdShowBean;//穿山甲信息流
    private MineNormalAdBean mineNormalAdBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MineUserBean getMineUserBean() {
        return mineUserBean;
    }

    public void setMineUserBean(MineUserBean mineUserBean) {
        this.mineUserBean = mineUserBean;
    }

    /**
     * On a null field this returns a new empty list without storing it, so additions to that list
     * are not kept.
     */
    public List<ToolBean> getMineFuncList() {
        if (mineFuncList == null) {
            return new ArrayList<>();
        }
        return mineFuncList;
    }

    public void setMineFuncList(List<ToolBean> mineFuncList) {
        this.mineFuncList = mineFuncList;
    }

    public ToolModelBean getToolModelBean() {
        return toolModelBean;
    }

    public void setToolModelBean(ToolModelBean toolModelBean) {
        this.toolModelBean = toolModelBean;
    }

    public MineGdtAdShowBean getMineGdtAdShowBean() {
        return mineGdtAdShowBean;
    }

    public void setMineGdtAdShowBean(MineGdtAdShowBean mineGdtAdShowBean) {
        this.mineGdtAdShowBean = mineGdtAdShowBean;
    }

    public TtAdShowBean getTtAdShowBean() {
        return ttAdShowBean;
    }

    public void setTtAdShowBean(TtAdShowBean ttAdShowBean) {
        this.ttAdShowBean = ttAdShowBean;
    }

    public MineNormalAdBean getMineNormalAdBean() {
        return mineNormalAdBean;
    }

    public void setMineNormalAdBean(MineNormalAdBean mineNormalAdBean) {
        this.mineNormalAdBean = mineNormalAdBean;
    }
}
