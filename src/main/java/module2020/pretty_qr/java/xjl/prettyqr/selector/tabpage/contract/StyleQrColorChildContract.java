package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bean.SolidQrStyle2;
import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;

/** One kind (type: 2 solid, else gradient) of the QR colour styles. */
public interface StyleQrColorChildContract {

    interface IView extends IViewContract {
        void onStyles(List<SolidQrStyle2> styles);
    }

    interface IPresenter extends BasePresenter {
        void getStyle(int type);
    }

    interface IModel extends IModelContract {
        MutableLiveData<List<SolidQrStyle2>> getStyle(int type);
    }
}
