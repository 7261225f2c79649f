/*
 * Pairs a DynamicInfo with an option type code, so one object describes one option entry.
 */
package find.bean;

import java.io.Serializable;

public class PostOptionBean implements Serializable {
    /**
     * The only type constant defined here; the field accepts any int, and the constructor does not
     * check it.
     */
    public static final int OPTION_TYPE_1=1;
    //1 选项
    private int optionType;
    private DynamicInfo dynamicInfo;

    public PostOptionBean(int optionType, DynamicInfo dynamicInfo) {
        this.optionType = optionType;
        this.dynamicInfo = dynamicInfo;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }
}
