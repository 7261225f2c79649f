package find.event;

/**
 *  话题头图更新 (a topic's header picture changed)
 */
public class UpdateTopicTopEvent {

    public static final String TAG = "UpdateTopicTopEvent";

    private String imgUrl;

    public UpdateTopicTopEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
