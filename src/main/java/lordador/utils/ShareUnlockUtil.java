/*
 * Gates a feature behind sharing: showShareDialog offers share buttons unless the feature key is
 * already marked shared in preferences. A button tap records the click time, shares the
 * online-configured content and logs an event. The host later calls judgeHasShare, which treats a
 * check more than three seconds after the tap as a completed share, saves the key as shared and
 * notifies the ShareListener. The click time in mStartClickTime is the only state linking the two
 * calls, so judgeHasShare does nothing unless a button was tapped first.
 */
package lordador.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.valmevik.bubble.util.PreferenceHelper;

import com.android.valmevik.lordador.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.model.bean.ShareInfo;
import com.xiaomi.applibrary.qq.QQShareUtils;

import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

public class ShareUnlockUtil {
    private ShareListener mShareListener;
    /**
     * Milliseconds of the last button tap in the dialog; 0 means no pending share, and
     * judgeHasShare resets it to 0 once it succeeds.
     */
    private long mStartClickTime;
    /**
     * Minimum gap in milliseconds between the tap and the check for the share to count.
     */
    private static final int SHARED_TIME = 3000;

    public void setShareListener(ShareListener shareListener) {
        this.mShareListener = shareListener;
    }

    //判断是否分享成功
    public void judgeHasShare(String functionkey) {
        // Example: a tap at 10,000 and a check at 12,500 gives 2,500, not over 3000, so nothing
        // happens and the time is kept; a check at 13,500 gives 3,500, which passes, clears the
        // time so a later check cannot fire again, saves the key and calls shareSuc. A gap of
        // exactly 3000 does not pass.
        long currTime = System.currentTimeMillis();
        if (mStartClickTime > 0 && (currTime - mStartClickTime) > SHARED_TIME) {
            mStartClickTime = 0L;
            setShared(functionkey);
            if (mShareListener != null) {
                mShareListener.shareSuc(functionkey);
            }
        }
    }

    /**
     * The function key itself is the preference name; once it is true, showShareDialog no longer
     * shows for that key.
     */
    private void setShared(String functionKey) {
        PreferenceHelper.getInstance().putBoolean(functionKey, true);
    }

    public boolean getShared(String functionKey) {
        // Keys never saved read as false, so every feature starts locked.
        return PreferenceHelper.getInstance().getBoolean(functionKey, false);
    }

    public void showShareDialog(Activity ctx, final String functionKey, FragmentManager fragmentManager) {
        // Keys already shared return without showing anything or calling the listener.
        if (!getShared(functionKey)) {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_share_unlock_function)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            final View.OnClickListener clickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Recorded before sharing starts, for every button including
                                    // ok, which matches no case below and so only records the time
                                    // and dismisses.
                                    mStartClickTime = System.currentTimeMillis();
                                    // Falls back to an empty ShareInfo when no online config is
                                    // stored, so the getters below run on its defaults.
                                    final ShareInfo shareInfo = OnlineConfigSPUtils.getInstance().getShareInfo();
                                    ShareInfo usedShareInfo = null != shareInfo ? shareInfo : new ShareInfo();
                                    String title = usedShareInfo.getShareTitle();
                                    String shareContent = usedShareInfo.getShareContent();
                                    String shareImg = usedShareInfo.getShareImage();
                                    String shareUrl = usedShareInfo.getShareURL();
                                    // The event label depends on whether functionKey contains
                                    // widget_downtime_; functionKey must not be null here or
                                    // contains throws.
                                    String umengEvent = functionKey.contains("widget_downtime_") ? "\u8ba1\u65f6\u5668\u63d2\u4ef6_\u5206\u4eab" : "\u8ba1\u65f6\u58c1\u7eb8_\u5206\u4eab";
                                    switch (v.getId()) {
                                        case R.id.iv_qq:
                                            // QQ result callbacks are ignored; success is judged
                                            // only by elapsed time in judgeHasShare.
                                            new QQShareUtils.Builder().title(title).imgUrl(shareImg).targetUrl(shareUrl).summary(shareContent).build().share2QQ(ctx, false, new IUiListener() {
                                                @Override
                                                public void onComplete(Object o) {
                                                }

                                                @Override
                                                public void onError(UiError uiError) {
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                            EventTracker.track("bean.Share", EventParams.create(umengEvent, "QQ\u597d\u53cb"));
                                            break;
                                        case R.id.iv_we_chat:
                                            // true here and false in the iv_circle case select the
                                            // two WeChat targets, both shared as web pages.
                                            new WeChatShareUtils.Builder().title(title).imgUrl(shareImg).targetUrl(shareUrl).summary(shareContent).build(ctx).shareWebToWeChatOrCircle(true);
                                            EventTracker.track("bean.Share", EventParams.create(umengEvent, "\u5fae\u4fe1\u670b\u53cb"));
                                            break;
                                        case R.id.iv_q_zone:
                                            new QQShareUtils.Builder().title(title).imgUrl(shareImg).targetUrl(shareUrl).summary(shareContent).build().shareTextImg2QZone(ctx, new IUiListener() {
                                                @Override
                                                public void onComplete(Object o) {
                                                }

                                                @Override
                                                public void onError(UiError uiError) {
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                            EventTracker.track("bean.Share", EventParams.create(umengEvent, "QQ\u7a7a\u95f4"));
                                            break;
                                        case R.id.iv_circle:
                                            new WeChatShareUtils.Builder().title(title).imgUrl(shareImg).targetUrl(shareUrl).summary(shareContent).build(ctx).shareWebToWeChatOrCircle(false);
                                            EventTracker.track("bean.Share", EventParams.create(umengEvent, "\u5fae\u4fe1\u670b\u53cb\u5708"));
                                            break;
                                    }
                                    // Dismissed after any button, with state loss allowed so
                                    // dismissal does not fail if the activity's state was already
                                    // saved.
                                    dialog.dismissAllowingStateLoss();
                                }
                            };
                            // One listener serves all five views and tells them apart by view id.
                            holder.getView(R.id.iv_qq).setOnClickListener(clickListener);
                            holder.getView(R.id.iv_we_chat).setOnClickListener(clickListener);
                            holder.getView(R.id.iv_q_zone).setOnClickListener(clickListener);
                            holder.getView(R.id.iv_circle).setOnClickListener(clickListener);
                            holder.getView(R.id.ok).setOnClickListener(clickListener);
                        }
                    }).show(fragmentManager);
        }
    }

    /**
     * Called at most once per tap, from judgeHasShare, with the key that was just marked shared.
     */
    public interface ShareListener {
        void shareSuc(String functionKey);
    }
}
