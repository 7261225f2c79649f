package cn.valmevik.mine.bean;

import java.util.List;

/** One help category: its description and its questions. */
public class MyHelpBean {

    private String type_desc;

    private List<QuestionBean> list;

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public List<QuestionBean> getList() {
        return list;
    }

    public void setList(List<QuestionBean> list) {
        this.list = list;
    }
}
