/*
 * Pairs level info with a list of honor groups; both getters return the stored values, so either
 * can be null.
 */
package cn.valmevik.mine.bean;

import java.util.List;

import mine.main.net.LevelInfoBean;

/**
 * Description : 个人中心-勋章 Bean
 */
public class MineHonorBean {


    private LevelInfoBean level_info;
    private List<HonorInfoBean> honor_info;

    public LevelInfoBean getLevel_info() {
        return level_info;
    }

    public void setLevel_info(LevelInfoBean level_info) {
        this.level_info = level_info;
    }

    public List<HonorInfoBean> getHonor_info() {
        return honor_info;
    }

    public void setHonor_info(List<HonorInfoBean> honor_info) {
        this.honor_info = honor_info;
    }

}
