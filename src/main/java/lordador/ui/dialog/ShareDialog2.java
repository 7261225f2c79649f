package lordador.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.R;
import com.common.ToastUtils;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.qq.QQShareUtils;

import java.util.ArrayList;
import java.util.List;

import lordador.analytics.EventTracker;
import lordador.bean.ShareBean;
import lordador.ui.adapter.ShareFuncAdapter;
import lordador.ui.adapter.ShareWayAdapter;
import lordador.utils.WeChatShareUtils;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;

/**
 * Share sheet of the older screens, set up through its Builder: QQ, WeChat, Moments and QZone
 * targets, and a copy-link item. With imageOnly the image itself is shared; otherwise a link card
 * (title, description or content, url, image as thumbnail). Text-only shares send the title as
 * plain text.
 */
public class ShareDialog2 extends BaseNiceDialog {

    private Builder builder;
    private boolean imageOnly;
    private boolean withSupport;
    private Context context;

    /** Shares a saved image (a local path) from the given screen. */
    public static void show(FragmentActivity activity, String imagePath, boolean imageOnly) {
        new Builder().setImageUrl(imagePath).build().show(activity.getSupportFragmentManager(), activity, imageOnly);
    }

    public void show(FragmentManager manager, Context context, boolean imageOnly) {
        this.context = context;
        this.imageOnly = imageOnly;
        setShowBottom(true);
        show(manager);
    }

    /** As show, and a share made from it also reports the builder's support value. */
    public void showWithSupport(FragmentManager manager, Context context, boolean imageOnly) {
        withSupport = true;
        show(manager, context, imageOnly);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            builder = new Builder();
            if (savedInstanceState != null) {
                builder.title = savedInstanceState.getString("share_title");
                builder.content = savedInstanceState.getString("share_content");
                builder.description = savedInstanceState.getString("share_description");
                builder.url = savedInstanceState.getString("share_url");
                builder.imageUrl = savedInstanceState.getString("share_image_url");
                builder.source = savedInstanceState.getString("share_source");
                builder.copyContent = savedInstanceState.getString("share_copy_content");
                builder.supportValue = savedInstanceState.getString("share_support_value");
                builder.showWeChat = savedInstanceState.getBoolean("share_show_we_chat", true);
                builder.showExtraOptions = savedInstanceState.getBoolean("share_show_extra", true);
                builder.textOnly = savedInstanceState.getBoolean("share_text_only");
                builder.shareTime = savedInstanceState.getLong("share_time");
                imageOnly = savedInstanceState.getBoolean("share_image_only");
                withSupport = savedInstanceState.getBoolean("share_with_support");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("share_title", builder.title);
        outState.putString("share_content", builder.content);
        outState.putString("share_description", builder.description);
        outState.putString("share_url", builder.url);
        outState.putString("share_image_url", builder.imageUrl);
        outState.putString("share_source", builder.source);
        outState.putString("share_copy_content", builder.copyContent);
        outState.putString("share_support_value", builder.supportValue);
        outState.putBoolean("share_show_we_chat", builder.showWeChat);
        outState.putBoolean("share_show_extra", builder.showExtraOptions);
        outState.putBoolean("share_text_only", builder.textOnly);
        outState.putLong("share_time", builder.shareTime);
        outState.putBoolean("share_image_only", imageOnly);
        outState.putBoolean("share_with_support", withSupport);
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        List<ShareBean> ways = new ArrayList<>();
        ways.add(new ShareBean("QQ", ShareBean.QQ_TYPE, R.drawable.ic_app_share_qq, null));
        if (builder.showWeChat) {
            ways.add(new ShareBean("微信", ShareBean.WE_CHAT_TYPE, R.drawable.ic_app_share_we_chat, null));
            ways.add(new ShareBean("朋友圈", ShareBean.CIRCLE_TYPE, R.drawable.ic_app_share_circle, null));
        }
        if (!builder.textOnly) {
            ways.add(new ShareBean("QQ空间", ShareBean.QZONE_TYPE, R.drawable.ic_app_share_qzone, null));
        }
        List<ShareBean> funcs = new ArrayList<>();
        if (builder.showExtraOptions && !TextUtils.isEmpty(copyText())) {
            funcs.add(new ShareBean("复制链接", ShareBean.COPY_LINK_TYPE, R.drawable.ic_copy_sentence, null));
        }
        RecyclerView wayRecycler = holder.getView(R.id.rv_share_way);
        RecyclerView funcRecycler = holder.getView(R.id.rv_func);
        TextView tvCancelBtn = holder.getView(R.id.tv_cancel_btn);
        ShareWayAdapter wayAdapter = new ShareWayAdapter(ways);
        ShareFuncAdapter funcAdapter = new ShareFuncAdapter(funcs);
        wayRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        funcRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        wayRecycler.setAdapter(wayAdapter);
        funcRecycler.setAdapter(funcAdapter);
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareBean target = wayAdapter.getData().get(position);
            Activity activity = getActivity();
            dismissAllowingStateLoss();
            if (activity != null) {
                share(activity, target.getType());
                EventTracker.onEvent("share_click", builder.source == null ? "" : builder.source, target.getName());
                if (withSupport) {
                    EventTracker.onEvent("share_support", "value", builder.supportValue);
                }
            }
        });
        funcAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismissAllowingStateLoss();
            Context ctx = context != null ? context : getContext();
            if (ctx != null) {
                ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("share", copyText()));
                ToastUtils.show("已复制");
            }
        });
        tvCancelBtn.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /** The copy text set on the builder, else the content followed by the url. */
    private String copyText() {
        if (!TextUtils.isEmpty(builder.copyContent)) {
            return builder.copyContent;
        }
        return (builder.content == null ? "" : builder.content) + (builder.url == null ? "" : builder.url);
    }

    private void share(Activity activity, int type) {
        String summary = !TextUtils.isEmpty(builder.description) ? builder.description : builder.content;
        QQShareUtils qq = new QQShareUtils.Builder().title(builder.title).summary(summary)
                .imgUrl(builder.imageUrl).targetUrl(builder.url).isLocal(imageOnly).build();
        WeChatShareUtils wx = new WeChatShareUtils.Builder().title(builder.title).summary(summary)
                .imgUrl(builder.imageUrl).targetUrl(builder.url).shareText(builder.title)
                .isLocal(imageOnly).build(activity);
        IUiListener listener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        };
        switch (type) {
            case ShareBean.QQ_TYPE:
                if (builder.textOnly) {
                    qq.shareTextToQQ(activity);
                } else {
                    qq.share2QQ(activity, imageOnly, listener);
                }
                break;
            case ShareBean.WE_CHAT_TYPE:
            case ShareBean.CIRCLE_TYPE:
                boolean toWeChat = type == ShareBean.WE_CHAT_TYPE;
                if (builder.textOnly) {
                    wx.shareTextToWeChatOrCircle(toWeChat);
                } else if (imageOnly) {
                    wx.shareImgToWeChatOrCircle(toWeChat);
                } else {
                    wx.shareWebToWeChatOrCircle(toWeChat);
                }
                break;
            case ShareBean.QZONE_TYPE:
                if (imageOnly) {
                    qq.shareQZone(activity, listener);
                } else {
                    qq.shareTextImg2QZone(activity, listener);
                }
                break;
            default:
                break;
        }
    }

    public static class Builder {
        private String title;
        private String content;
        private String description;
        private String url;
        private String imageUrl;
        private String source;
        private String copyContent;
        private String supportValue;
        private boolean showWeChat = true;
        private boolean showExtraOptions = true;
        private boolean textOnly;
        private long shareTime;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** A web address or a local file path. */
        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /** The page the share starts from, reported with each share. */
        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setCopyContent(String copyContent) {
            this.copyContent = copyContent;
            return this;
        }

        public Builder setShowWeChat(boolean showWeChat) {
            this.showWeChat = showWeChat;
            return this;
        }

        /** Whether the copy-link item shows. */
        public Builder setShowExtraOptions(boolean showExtraOptions) {
            this.showExtraOptions = showExtraOptions;
            return this;
        }

        public Builder setSupportValue(String supportValue) {
            this.supportValue = supportValue;
            return this;
        }

        /** The share sends the title as plain text (QQ, WeChat, Moments). */
        public Builder textOnly() {
            this.textOnly = true;
            return this;
        }

        /** The time the caller opened the share; callers read it back when their screen resumes. */
        public Builder setShareTime(long shareTime) {
            this.shareTime = shareTime;
            return this;
        }

        public long getShareTime() {
            return shareTime;
        }

        public ShareDialog2 build() {
            ShareDialog2 dialog = new ShareDialog2();
            dialog.builder = this;
            return dialog;
        }
    }
}
