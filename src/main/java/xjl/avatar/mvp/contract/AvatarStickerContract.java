package xjl.avatar.mvp.contract;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bean.AvatarStickerBean;
import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;
import xjl.avatar.tabsintarface.TabsModel;
import xjl.avatar.tabsintarface.TabsPresenter;
import xjl.avatar.tabsintarface.TabsView;

/** The avatar editor's sticker page: the sticker groups (one tab and one page each). */
public interface AvatarStickerContract {

    interface IView extends IViewContract, TabsView {
        void onStickers(List<AvatarStickerBean> stickers);
    }

    interface IPresenter extends BasePresenter, TabsPresenter {
        void getStickers();

        void createTab();

        void initViewPager(FragmentManager fragmentManager);
    }

    interface StickerModel extends IModelContract, TabsModel {
        MutableLiveData<List<AvatarStickerBean>> getSticks();
    }

    interface IModel extends StickerModel {
    }
}
