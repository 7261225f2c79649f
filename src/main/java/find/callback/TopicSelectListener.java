package find.callback;

import com.pelletia.library.api.TopicInfoBean;

import publish.bean.LabelBean;

/**
 * The topic picker's choices: a main label, a topic related to it, or a material category topic.
 */
public interface TopicSelectListener {

    void onMainLabelSelected(LabelBean label);

    void onTopicSelected(TopicInfoBean topicBean);

    void onMaterialTopicSelected(TopicInfoBean info);
}
