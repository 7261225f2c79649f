package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract;

import androidx.lifecycle.MutableLiveData;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;
import velmera.bean.CommTabBean;

/** The QR style panel's colour page: its kinds (solid, gradient), one tab and one page each. */
public interface StyleQrColorContract {

    interface IView extends IViewContract {
        void onTab(List<CommTabBean> tabs);

        void onCommonNavigatorAdapter(CommonNavigatorAdapter adapter);

        void onPagerSelect(int index);
    }

    interface IPresenter extends BasePresenter {
        void getTab();
    }

    interface IModel extends IModelContract {
        MutableLiveData<List<CommTabBean>> getTab();
    }
}
