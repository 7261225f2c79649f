/*
 * Groups a list of ToolBean entries with a tool type code and a flag for showing a divider. The
 * three type constants are 1, 2 and 3. The only constructor sets all three fields, and getData
 * substitutes an empty list, not stored, when the list is null.
 */
package home.model;

import java.util.ArrayList;
import java.util.List;

public class ToolData {
    public static final int TYPE_SMLL_TOOL = 1;//小工具
    public static final int TYPE_DRAWING_TOOL = 2;//画图工具
    public static final int TYPE_XJL_LOVE = 3;

    private List<ToolBean> data;
    private int toolType;
    /**
     * The true initializer is always overwritten, because the only constructor assigns showDivider
     * from its show argument.
     */
    private boolean showDivider = true;

    public ToolData(int toolType, List<ToolBean> data, boolean show) {
        this.toolType = toolType;
        this.data = data;
        showDivider = show;
    }

    public List<ToolBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<ToolBean> data) {
        this.data = data;
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
