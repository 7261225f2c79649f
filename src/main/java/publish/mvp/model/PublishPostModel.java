/*
 * Supplies the post-publishing screen with its model data: a fixed list of four post types built
 * locally, and an observable for a publishing state fetched through the shared data repository
 * singleton.
 */
package publish.mvp.model;

import com.android.nineton.elfinapp.R;
import com.pelletia.library.api.BaseResponse;

import dao.DataRepository;
import find.model.CqyMsgBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.model.BaseModel;

import publish.bean.PostTypeBean;
import publish.mvp.contract.PublishPostContract;

public final class PublishPostModel extends BaseModel implements PublishPostContract.IModel {
    @Override
    public List<PostTypeBean> getPostTypeData()
    {
        // The list is rebuilt on each call; each entry takes a colour string, a title, a negative
        // number from -1 to -4, a subtitle and a drawable resource, in that order.
        List<PostTypeBean> list = new ArrayList<>();
        list.add(new PostTypeBean("#FF7685", "发帖子", -1,
                "头像、壁纸、表情包、短句",
                R.drawable.ic_circle_publish));
        list.add(new PostTypeBean("#FF89BEFF", "写文章", -2,
                "长文章、段子、连载小说",
                R.drawable.ic_circle_publish_long_article));
        list.add(new PostTypeBean("#FFFFD966", "发视频", -3,
                "生活记录、游戏高光",
                R.drawable.ic_circle_publish_video));
        list.add(new PostTypeBean("#FF6EEABC", "扩列", -4,
                "发一个卡片让大家认识你吧",
                R.drawable.ic_cqy_publish));
        return list;
    }

    @Override
    public Observable<BaseResponse<CqyMsgBean>> getCQYPublishState()
    {
        // Returns the repository's observable as is; subscribing and threading are left to the
        // caller.
        return DataRepository.INSTANCE.getCqyPublishState();
    }
}
