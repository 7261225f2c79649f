/*
 * Carries one page of drafts for the draft list screen, exposed through a plain getter and setter.
 */
package publish.bean;

import java.util.List;

import publish.main.net.DraftBean;

/**
 * 草稿返回结果
 */
public class DraftResult {

    private List<DraftBean> list;// 数据列表

    public List<DraftBean> getList() {
        return list;
    }

    public void setList(List<DraftBean> list) {
        this.list = list;
    }
}
