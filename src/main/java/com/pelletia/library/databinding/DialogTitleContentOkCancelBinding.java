/*
 * Binds the two-button dialog layout (title, content, spacer, cancel and confirm views) to typed
 * fields. Both inflate overloads pass the inflated view to bind. bind looks up each required child
 * by id and throws if one is absent, so a returned binding always has every field set.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

/**
 * 基础双按钮对话框
 */
public final class DialogTitleContentOkCancelBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind also stores this same object in layoutBg.
     */
    private final ConstraintLayout rootView;

    /**
     * 取消
     */
    public final TextView btnCancel;

    /**
     * 确定
     */
    public final TextView btnOk;

    /**
     * 分割线
     */
    public final Space divider;

    /**
     * 背景
     */
    public final ConstraintLayout layoutBg;

    /**
     * 对话框内容
     */
    public final TextView tvContent;

    /**
     * 对话框标题
     */
    public final TextView tvTips;

    private DialogTitleContentOkCancelBinding(
            ConstraintLayout rootView,
            TextView btnCancel,
            TextView btnOk,
            Space divider,
            ConstraintLayout layoutBg,
            TextView tvContent,
            TextView tvTips
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.divider = divider;
        this.layoutBg = layoutBg;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogTitleContentOkCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTitleContentOkCancelBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        // Inflates detached and then adds the view by hand, so bind gets the same root either way;
        // attachToRoot true with a null root throws NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.dialog_title_content_ok_cancel, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static DialogTitleContentOkCancelBinding bind(View rootView) {
        int id;
        // Each lookup writes its id before the null test, so a break leaves id naming the first
        // missing view, checked in field order; if btn_ok and tv_tips are both absent, only btn_ok
        // is reported.
        missingId:
        {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.divider;
            Space divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Not a lookup: this is the root itself, cast to ConstraintLayout, so a root of
            // another type fails here with ClassCastException.
            ConstraintLayout layoutBg = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new DialogTitleContentOkCancelBinding(
                    (ConstraintLayout) rootView,
                    btnCancel,
                    btnOk,
                    divider,
                    layoutBg,
                    tvContent,
                    tvTips
            );
        }
        // Resolves the numeric id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
