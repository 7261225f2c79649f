package home508.bean;

import java.util.List;

/**
 * One block of the new-user interest picker: type 1 holds a tool group, type 2 the tag sections.
 */
public class NewUserInterestBean {
    private int type;
    private ToolModelBean tool;
    private List<TagSection> tagSections;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ToolModelBean getTool() {
        return tool;
    }

    public void setTool(ToolModelBean tool) {
        this.tool = tool;
    }

    public List<TagSection> getTagSections() {
        return tagSections;
    }

    public void setTagSections(List<TagSection> tagSections) {
        this.tagSections = tagSections;
    }
}
