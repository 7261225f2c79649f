package home.viewmodel;

import com.pelletia.library.api.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import mine.main.net.EditUserInfoResultInfo;
import mine.main.net.MineApiDao;
import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.base.ResultCallback;

/**
 * Saves the user's profile (the server's edit-user-info call) and reports to the screen's callback.
 * The server's profile has no background image, so bgImg is not sent.
 */
public class EditInfoViewModel extends BaseViewModel2<ResultCallback<EditUserInfoResultInfo>> {

    public void editUserInfo(String avatar, String nickname, int sex, String birthday, String area, String bgImg,
                             String intro) {
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        addSubscribe(MineApiDao.INSTANCE.editUserInfo(nickname, avatar, sex, birthday, area, intro),
                new DisposableObserver<BaseResponse<EditUserInfoResultInfo>>() {
                    @Override
                    public void onNext(BaseResponse<EditUserInfoResultInfo> response) {
                        if (mRxCallBack == null) {
                            return;
                        }
                        if (response.getCode() == 200) {
                            mRxCallBack._onSuccess(response.getData());
                        } else {
                            mRxCallBack._onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRxCallBack != null) {
                            mRxCallBack._onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
