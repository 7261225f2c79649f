package cn.valmevik.mine.bean;

import java.io.Serializable;

/**
 * A help-centre question.
 */
public class QuestionBean implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
