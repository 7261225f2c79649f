/*
 * Base fragment that adds a dialog factory and a toast shortcut to the shared data-binding
 * fragment base.
 */
package com.xiaomi.applibrary.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.ToastUtils;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.base.fragment.BaseFragment;
import talvilia.lib.dialog.DialogFactory;

public abstract class AppBaseFragment<VDB extends ViewDataBinding, BVM extends BaseViewModel2> extends BaseFragment<VDB, BVM> {
    public DialogFactory mDialogFactory;

    public void showToast(String message) {
        ToastUtils.showText(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate from the host activity's fragment manager, so it is null
        // until onCreate runs and needs an attached activity.
        mDialogFactory = new DialogFactory(getActivity().getSupportFragmentManager());
    }

}
