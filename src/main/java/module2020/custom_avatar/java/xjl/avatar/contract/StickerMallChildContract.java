package module2020.custom_avatar.java.xjl.avatar.contract;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bean.AvatarStickerBean;
import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;

/** One page of the avatar sticker mall: the sticker groups of a category, or the ones the user bought. */
public interface StickerMallChildContract {

    interface IView extends IViewContract {
        void onStickers(List<AvatarStickerBean> stickers);

        void onEmpty();

        void onError();
    }

    interface IPresenter extends BasePresenter {
        void getStickers(int typeId);

        void getOwnStickers();
    }

    interface IModel extends IModelContract {
        MutableLiveData<List<AvatarStickerBean>> getStickers(int typeId);

        MutableLiveData<List<AvatarStickerBean>> getOwnStickers();
    }
}
