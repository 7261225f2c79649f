package mvp.ljb.kt.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/** A fragment with a presenter: made and registered in onCreate, told each lifecycle step, dropped when destroyed. */
public abstract class MvpFragment<P extends IPresenterContract> extends Fragment implements IViewContract, IBaseView<P> {

    private P mPresenter;

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mPresenter = registerPresenter().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make the presenter " + registerPresenter(), e);
        }
        mPresenter.register(this);
        mPresenter.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) mPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
