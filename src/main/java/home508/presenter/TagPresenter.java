package home508.presenter;

import authcode.login.LoginRequestPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the interest tags a new user chose before logging in (ids joined with commas) once the
 * user is logged in.
 */
public class TagPresenter extends LoginRequestPresenter<Object> {

    private String tagIds;

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("tag_ids", tagIds);
        request(api().saveNewUserTags(map));
    }
}
