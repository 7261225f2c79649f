package home508.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.pelletia.library.api.TagBean;

/**
 * One row of the interest-tag grid: a section header (its title) or a tag.
 */
public class TagSection extends JSectionEntity {
    private boolean isHeader;
    private String header;
    private TagBean tagBean;

    public TagSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public TagSection(TagBean tagBean) {
        this.tagBean = tagBean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }

    public TagBean getTagBean() {
        return tagBean;
    }
}
