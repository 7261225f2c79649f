package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;
import xjl.prettyqr.bean.QrCodeStyle;

/** One category of QR templates. */
public interface TemplateRecommendChildContract {

    interface IView extends IViewContract {
        void onQrList(List<QrCodeStyle> styles);
    }

    interface IPresenter extends BasePresenter {
        void getQrcodeList(int cate_id);
    }

    interface IModel extends IModelContract {
        MutableLiveData<List<QrCodeStyle>> getQrcodeList(int cate_id);
    }
}
