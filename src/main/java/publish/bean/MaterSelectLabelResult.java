/*
 * Pairs one first-level label with its list of second-level labels, both set through the
 * constructor or the setters.
 */
package publish.bean;

import bean.MaterialChildren;
import bean.MaterialTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签返回结果
 */

public class MaterSelectLabelResult {

    private MaterialTypeBean firstLabel;// 第一层标签
    private List<MaterialChildren> secondLabelList;// 第二层标签

    public MaterSelectLabelResult(MaterialTypeBean firstLabel, List<MaterialChildren> secondLabelList) {
        this.firstLabel = firstLabel;
        this.secondLabelList = secondLabelList;
    }

    public MaterialTypeBean getFirstLabel() {
        return firstLabel;
    }

    public void setFirstLabel(MaterialTypeBean firstLabel) {
        this.firstLabel = firstLabel;
    }

    public List<MaterialChildren> getSecondLabelList() {
        // A missing list comes back as a new empty list, so callers can iterate without a null
        // check; items added to that returned list are not stored, because the field stays null.
        if (secondLabelList == null) {
            return new ArrayList<>();
        }
        return secondLabelList;
    }

    public void setSecondLabelList(List<MaterialChildren> secondLabelList) {
        this.secondLabelList = secondLabelList;
    }
}
