package home508.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.pelletia.library.api.NewToolBean;

/**
 * One row of the sectioned quick-tool list: a section header (name, icon, its index among the
 * sections) or a tool.
 */
public class ToolSection extends JSectionEntity {
    private boolean isHeader;
    private String header;
    private String sectionIcon;
    private int sectionPosition;
    private NewToolBean newToolBean;

    public ToolSection(boolean isHeader, String header, String sectionIcon, int sectionPosition) {
        this.isHeader = isHeader;
        this.header = header;
        this.sectionIcon = sectionIcon;
        this.sectionPosition = sectionPosition;
    }

    public ToolSection(NewToolBean newToolBean) {
        this.newToolBean = newToolBean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }

    public String getSectionIcon() {
        return sectionIcon;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public NewToolBean getNewToolBean() {
        return newToolBean;
    }
}
