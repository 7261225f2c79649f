package cn.valmevik.mine;

import cn.valmevik.mine.bean.QuestionBean;

/** Told which question of the help list was tapped. */
public interface QuestionClickListener {
    void onQuestionClick(QuestionBean bean);
}
