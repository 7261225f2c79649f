package module.pretty_qr.java.xjl.prettyqr.contract;

import androidx.lifecycle.MutableLiveData;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

import bean.QrTab;
import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;

/** The QR code maker's main page: the template kinds (one tab and one page each). */
public interface QrMainContract {

    interface IView extends IViewContract {
        void onTab(List<QrTab> tabs);

        /** The kinds could not be loaded (or there are none). */
        void onError();

        /** The tab bar is built. */
        void onCommonNavigatorAdapter(CommonNavigatorAdapter adapter);

        /** A tab title was tapped. */
        void onPagerSelect(int index);
    }

    interface IPresenter extends BasePresenter {
        void getTab();
    }

    interface IModel extends IModelContract {
        /** The kinds; null when they could not be loaded. */
        MutableLiveData<List<QrTab>> getTab();
    }
}
