package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bean.SolidQrStyle1;
import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;

/** The QR style panel's patterned ("花样") styles. */
public interface StyleQrContract {

    interface IView extends IViewContract {
        void onStyles(List<SolidQrStyle1> styles);
    }

    interface IPresenter extends BasePresenter {
        void getStyles();
    }

    interface IModel extends IModelContract {
        MutableLiveData<List<SolidQrStyle1>> getStyles();
    }
}
