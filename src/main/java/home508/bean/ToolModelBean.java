package home508.bean;

import com.pelletia.library.api.NewToolBean;

import java.util.List;

/**
 * A titled group of tools.
 */
public class ToolModelBean {
    private String sectionName;
    private List<NewToolBean> toolList;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public List<NewToolBean> getToolList() {
        return toolList;
    }

    public void setToolList(List<NewToolBean> toolList) {
        this.toolList = toolList;
    }
}
