package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract;

import androidx.lifecycle.MutableLiveData;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;
import velmera.bean.TabBean;

/** The QR template panel's recommended page: the template categories, one tab and one page each. */
public interface TemplateRecommendContract {

    interface IView extends IViewContract {
        void onTab(List<TabBean> tabs);

        void onError();

        void onCommonNavigatorAdapter(CommonNavigatorAdapter adapter);

        void onPagerSelect(int index);
    }

    interface IPresenter extends BasePresenter {
        void getTab();
    }

    interface IModel extends IModelContract {
        MutableLiveData<List<TabBean>> getTab();
    }
}
