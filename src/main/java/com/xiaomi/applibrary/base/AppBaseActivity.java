/*
 * Base activity that adds a dialog factory, one reusable progress dialog and toast shortcuts to
 * the shared data-binding activity base.
 */
package com.xiaomi.applibrary.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.ToastUtils;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.dialog.DialogFactory;

public abstract class AppBaseActivity<VDB extends ViewDataBinding, BVM extends BaseViewModel> extends BaseActivity<VDB, BVM> {
    public DialogFactory mDialogFactory;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The factory is built before super.onCreate runs, so code called from the base onCreate
        // can already use it.
        mDialogFactory = new DialogFactory(getSupportFragmentManager());
        super.onCreate(savedInstanceState);
    }

    /**
     * One dialog is reused per activity, and each call only updates its message and cancelability;
     * this method never calls show, so the caller must show the returned dialog.
     */
    public ProgressDialog showProgressDialog(String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    public void dismissProgressDialog() {
        // Does nothing if showProgressDialog was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String s) {
        ToastUtils.showMessage(s);
    }
}
