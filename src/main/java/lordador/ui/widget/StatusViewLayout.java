package lordador.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's load state over its content: loading, error (tap to retry), no network (tap to retry), empty, or
 * the content itself. The content is this layout's own children (if any); the state is shown in a panel on
 * top of them, which the content state takes away again.
 */
public class StatusViewLayout extends FrameLayout {

    private LinearLayout panel;
    private ProgressBar progress;
    private TextView message;
    private final List<View> hiddenContent = new ArrayList<>();

    public StatusViewLayout(Context context) {
        this(context, null);
    }

    public StatusViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void ensurePanel() {
        if (panel != null) {
            return;
        }
        panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.WHITE);
        progress = new ProgressBar(getContext());
        message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.parseColor("#999999"));
        panel.addView(progress);
        panel.addView(message);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void show(boolean loading, String text, OnClickListener retry) {
        ensurePanel();
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setText(text);
        panel.setOnClickListener(retry);
        panel.setClickable(retry != null);
        setContentVisibility(INVISIBLE);
        panel.setVisibility(VISIBLE);
        panel.bringToFront();
        setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        if (visibility == VISIBLE) {
            for (View child : hiddenContent) {
                child.setVisibility(VISIBLE);
            }
            hiddenContent.clear();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != panel && child.getVisibility() == VISIBLE) {
                child.setVisibility(visibility);
                hiddenContent.add(child);
            }
        }
    }

    public void showLoading() {
        show(true, "加载中…", null);
    }

    public void showError(OnClickListener retry) {
        showError(retry, null);
    }

    public void showError(OnClickListener retry, String msg) {
        show(false, (msg == null || msg.isEmpty() ? "加载失败" : msg) + "，点击重试", retry);
    }

    public void showLoadFailed(OnClickListener retry) {
        showError(retry);
    }

    public void showNoNetwork(OnClickListener retry) {
        show(false, "网络不可用，点击重试", retry);
    }

    public void showNetworkError(OnClickListener retry) {
        showNoNetwork(retry);
    }

    public void showNetError(OnClickListener retry) {
        showNoNetwork(retry);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(OnClickListener retry) {
        show(false, "暂无内容", retry);
    }

    /** Shows the content: the state panel goes. */
    public void showContent() {
        if (panel != null) {
            panel.setVisibility(GONE);
            panel.setOnClickListener(null);
            panel.setClickable(false);
        }
        setContentVisibility(VISIBLE);
    }

    /** The tap on the state panel (whatever state it shows) calls retry. */
    public void setOnRetryListener(OnClickListener retry) {
        ensurePanel();
        panel.setOnClickListener(retry);
        panel.setClickable(retry != null);
    }

    public void hideStatusView() {
        showContent();
    }
}
