package find.viewmodel;

import circle.main.net.CircleApiDao;
import circle.main.net.CircleCategoriesResult;
import com.pelletia.library.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel2;

/**
 * The circle categories (the server's categories call): refreshData loads them; the screen's
 * callback gets the CircleCategoriesResult or the server's code and message.
 */
public class AllRecommendCircleCategoriesVm extends BaseViewModel2<BasePresenterCallback> {

    @SuppressWarnings("unchecked")
    public void refreshData() {
        LOAD_DATA_TYPE = TYPE_REFRESH;
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(CircleApiDao.INSTANCE.recommendAllCircleCategories(),
                new DisposableObserver<BaseResponse<CircleCategoriesResult>>() {
            @Override
            public void onNext(BaseResponse<CircleCategoriesResult> response) {
                if (mRxCallBack == null) {
                    return;
                }
                if (response.getCode() == 200) {
                    mRxCallBack._onSuccess(response.getData());
                } else {
                    mRxCallBack._onError(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(-1, e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
