// Stand-in for Android-PickerView (not served): the sheet at the bottom of the screen (or of the decor view given) over a dimmed backdrop.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected View clickView;
    private boolean showing;

    public BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.mPickerOptions = options;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) dismiss();
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The custom layout when one is set (given to its listener), else a bar with cancel, title and submit. */
    protected View inflateTop(View.OnClickListener onCancel, View.OnClickListener onSubmit) {
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(custom);
            return custom;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel,
                mPickerOptions.textSizeSubmitCancel, pad);
        cancel.setOnClickListener(onCancel);
        TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle,
                mPickerOptions.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        titleView = title;
        TextView submit = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm,
                mPickerOptions.textSizeSubmitCancel, pad);
        submit.setOnClickListener(onSubmit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);
        return bar;
    }

    protected TextView titleView;

    private TextView barText(String text, int color, int sizeSp, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** A view with the given id name inside the custom layout, or null. */
    protected View findByName(View parent, String idName) {
        if (parent == null) return null;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : parent.findViewById(id);
    }

    protected WheelView newWheel(ViewGroup row) {
        WheelView wheel = new WheelView(context);
        styleWheel(wheel);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected void styleWheel(WheelView wheel) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setCyclic(mPickerOptions.cyclic);
    }

    private ViewGroup decorView() {
        if (mPickerOptions.decorView != null) return mPickerOptions.decorView;
        if (context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return null;
    }

    public void show() {
        if (showing) return;
        ViewGroup decor = decorView();
        if (decor == null) return;
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (!showing) return;
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
