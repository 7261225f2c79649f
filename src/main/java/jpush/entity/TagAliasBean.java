/*
 * Plain mutable holder for a tag or alias operation: an action code, a tag set, an alias and the
 * isAliasAction flag; toString prints every field.
 */
package jpush.entity;

import java.util.Set;

public class TagAliasBean {

    public int      action;
    public Set<String> tags; //标签
    public String   alias;//别名
    public boolean isAliasAction;


    @Override
    public String toString() {
        return "TagAliasBean{" +
                "action=" + action +
                ", tags=" + tags +
                ", alias='" + alias + '\'' +
                ", isAliasAction=" + isAliasAction +
                '}';
    }


}
