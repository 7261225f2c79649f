package publish.presenter;

import com.pelletia.library.api.BaseListBean;
import com.pelletia.library.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import publish.bean.DraftResult;
import publish.main.net.ApiDao;
import publish.main.net.DraftBean;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel2;

/**
 * The drafts box's pages (the server's draft list call): refreshData loads page 1, loadMoreData the
 * next page; the screen's callback gets each page as a DraftResult, and refresh() tells which kind it was.
 */
public class DraftListPresenter extends BaseViewModel2<BasePresenterCallback<DraftResult>> {

    private int page = 1;

    public void refreshData() {
        LOAD_DATA_TYPE = TYPE_REFRESH;
        load(1);
    }

    public void loadMoreData() {
        LOAD_DATA_TYPE = TYPE_LOAD_MORE;
        load(page + 1);
    }

    private void load(final int wanted) {
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(ApiDao.INSTANCE.getDraftList(wanted), new DisposableObserver<BaseResponse<BaseListBean<DraftBean>>>() {
            @Override
            public void onNext(BaseResponse<BaseListBean<DraftBean>> response) {
                if (mRxCallBack == null) {
                    return;
                }
                if (response.getCode() == 200) {
                    page = wanted;
                    DraftResult result = new DraftResult();
                    if (response.getData() != null) {
                        result.setList(response.getData().getList());
                    }
                    mRxCallBack._onSuccess(result);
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
