package module2020.custom_avatar.java.xjl.avatar.mvp.contract;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bean.ColorBean;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/** The stroke-colour page of the custom avatar crop: the colours to choose from. */
public interface CropColorContract {

    interface CropColorViewContract extends IViewContract {
        void showBgColor(List<ColorBean> datas);
    }

    interface CropColorPresenterContract extends IPresenterContract {
        void choseColor();
    }

    interface CropColorModelContract extends IModelContract {
        MutableLiveData<List<ColorBean>> choseColor();
    }
}
