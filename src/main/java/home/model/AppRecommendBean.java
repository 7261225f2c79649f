/*
 * Holds one recommendation entry: a type string plus several payload fields (avatar data, search
 * words, wallpaper data and circle data). The type and search-word getters never return null,
 * while the other getters return whatever was set, including null.
 */
package home.model;

import find.bean.DynamicInfo;

import java.util.ArrayList;
import java.util.List;

public class AppRecommendBean {
    private String type;
    private AvatarWallpaperBean avatarData;
    private List<SearchWord> searchData;
    private AvatarWallpaperBean wallData;
    private DynamicInfo circleData;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AvatarWallpaperBean getAvatarData() {
        return avatarData;
    }

    public void setAvatarData(AvatarWallpaperBean avatarData) {
        this.avatarData = avatarData;
    }

    public List<SearchWord> getSearchData() {
        if (searchData == null) {
            // The empty list is not stored, so anything a caller adds to it is lost unless it is
            // passed back through setSearchData.
            return new ArrayList<>();
        }
        return searchData;
    }

    public void setSearchData(List<SearchWord> searchData) {
        this.searchData = searchData;
    }

    public AvatarWallpaperBean getWallData() {
        return wallData;
    }

    public void setWallData(AvatarWallpaperBean wallData) {
        this.wallData = wallData;
    }

    public DynamicInfo getCircleData() {
        return circleData;
    }

    public void setCircleData(DynamicInfo circleData) {
        this.circleData = circleData;
    }


}
