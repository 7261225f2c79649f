package talvilia.lib.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import talvilia.lib.base.BaseViewModel;

/**
 * Base fragment that binds the layout, sets up its views once, loads data the first time it is
 * visible and reports each change of visibility.
 */
public abstract class BaseFragment<VDB extends ViewDataBinding, BVM extends BaseViewModel> extends Fragment {
    public VDB mViewBind;
    public BVM mViewModel;
    private boolean isVisibleToUser;
    private boolean isDataLoaded;

    protected abstract int getLayoutId();

    protected abstract void initViewModel();

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void onActCreated();

    protected abstract void onFragmentVisibleChange(boolean isVisible);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewModel();
        onActCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        changeVisibility(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden && isResumed());
    }

    private void changeVisibility(boolean visible) {
        if (visible == isVisibleToUser) {
            return;
        }
        isVisibleToUser = visible;
        if (visible && !isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
        onFragmentVisibleChange(visible);
    }

    @Override
    public void onDestroyView() {
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        isDataLoaded = false;
        super.onDestroyView();
    }
}
