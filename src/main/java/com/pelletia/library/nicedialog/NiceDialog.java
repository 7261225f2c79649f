package com.pelletia.library.nicedialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A BaseNiceDialog built in place: the layout comes from setLayoutId and the views are filled by
 * a ViewConvertListener.
 */
public class NiceDialog extends BaseNiceDialog {
    private static final String LISTENER = "listener";
    private static final String DISMISS_LISTENER = "dismiss_listener";

    private ViewConvertListener convertListener;
    private FragmentDismissListener dismissListener;
    private CallBack callBack;
    private OnLifecycleListener lifecycleListener;

    /**
     * Told when the dialog resumes.
     */
    public interface OnLifecycleListener {
        void onResumeListener(DialogFragment dialog);
    }

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public NiceDialog setFragmentDismissListener(FragmentDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public NiceDialog setFragmentDismissListener(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public NiceDialog setOnLifecycleListener(OnLifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            convertListener = savedInstanceState.getParcelable(LISTENER);
            dismissListener = savedInstanceState.getParcelable(DISMISS_LISTENER);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleListener != null) {
            lifecycleListener.onResumeListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(LISTENER, convertListener);
        outState.putParcelable(DISMISS_LISTENER, dismissListener);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
        if (callBack != null) {
            callBack.onFragmentDismiss(this);
        }
    }
}
