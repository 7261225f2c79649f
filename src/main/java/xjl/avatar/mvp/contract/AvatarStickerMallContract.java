package xjl.avatar.mvp.contract;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bean.StickerTabBean;
import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;
import velmera.bean.TabBean;
import xjl.avatar.tabsintarface.TabsModel;
import xjl.avatar.tabsintarface.TabsPresenter;
import xjl.avatar.tabsintarface.TabsView;

/** The avatar sticker mall: its category tabs (the first is the user's bought stickers), one page each. */
public interface AvatarStickerMallContract {

    interface IView extends IViewContract, TabsView {
        /** The tabs are loaded. */
        default void onTabCreate(List<? extends TabBean> tabs) {
        }

        /** The tabs could not be loaded. */
        void onError();
    }

    interface IPresenter extends BasePresenter, TabsPresenter {
        void getStickerTabs();

        void createTab();

        void initViewPager(FragmentManager fragmentManager);
    }

    interface IModel extends IModelContract, TabsModel {
        MutableLiveData<List<StickerTabBean>> getStickerTabs();
    }
}
