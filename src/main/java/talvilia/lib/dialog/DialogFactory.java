package talvilia.lib.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a screen's dialogs through its fragment manager: one loading dialog at a time, and dialog
 * fragments by tag.
 */
public class DialogFactory {
    private static final String TAG_LOADING = "DialogFactory.loading";
    private final FragmentManager fragmentManager;
    private LoadingDialogFragment loadingDialog;

    public DialogFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showLoading(String message, boolean cancelable) {
        dismissLoading();
        loadingDialog = LoadingDialogFragment.newInstance(message);
        loadingDialog.setCancelable(cancelable);
        showDialog(loadingDialog, TAG_LOADING);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded() || loadingDialog.getFragmentManager() != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        }
    }

    public void showDialog(DialogFragment dialog, String tag) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        dialog.show(fragmentManager, tag);
    }

    /** The loading dialog: a spinner with the message. */
    public static class LoadingDialogFragment extends DialogFragment {
        private static final String KEY_MESSAGE = "message";

        static LoadingDialogFragment newInstance(String message) {
            LoadingDialogFragment fragment = new LoadingDialogFragment();
            Bundle args = new Bundle();
            args.putString(KEY_MESSAGE, message);
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setMessage(requireArguments().getString(KEY_MESSAGE));
            return dialog;
        }
    }
}
