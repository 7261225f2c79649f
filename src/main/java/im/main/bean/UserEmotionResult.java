/*
 * Wraps a list of emotion entries; getList never returns null, giving a new empty list when none
 * is stored.
 */
package im.main.bean;

import java.util.ArrayList;
import java.util.List;

public class UserEmotionResult {
    private List<UserEmotion> list;

    public List<UserEmotion> getList() {
        return list == null ? new ArrayList<UserEmotion>() : list;
    }

    public void setList(List<UserEmotion> list) {
        this.list = list;
    }
}
