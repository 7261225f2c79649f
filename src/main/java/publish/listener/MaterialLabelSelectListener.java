package publish.listener;

import bean.MaterialChildren;
import bean.MaterialTypeBean;

/**
 * The material label picker's choices: a first-level category, or one of its second-level labels.
 */
public interface MaterialLabelSelectListener {

    void onFirstLabelSelected(MaterialTypeBean label);

    void onSecondLabelSelected(MaterialChildren label);
}
