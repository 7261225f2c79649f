package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * Coin goods list of the older API (mall): the coin packs on sale and the help question that explains them.
 */
public class GoodsListBean {

    private int help_q_id;
    private List<GoodsInfoBean> list;

    public int getHelp_q_id() {
        return help_q_id;
    }

    public List<GoodsInfoBean> getList() {
        return list;
    }
}
