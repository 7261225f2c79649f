/*
 * Lets the user paste or type text that contains a link, pulls out the first web URL, checks it
 * against the platform domain lists loaded through the view model, then fetches the page with
 * Jsoup to read its title and an image, and returns them to the caller as a LinkBean before
 * finishing. initViewModel starts the first load, and its success callback stores the platform
 * list and topic that onClick and the scrape result handler read later. Clipboard text is offered
 * in a popup, both when the clipboard changes and once when a non-empty tip arrives, and picking
 * it fills the input field. matchedInfo, outsideInfoList, topicInfo and disposable are the state
 * shared between these callbacks.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActCopyLinkBinding;
import com.common.ToastUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;
import com.blankj.utilcode.util.SpanUtils;

import lordador.utils.NetworkUtils;

import find.bean.LinkBean;
import find.bean.OutsideBean;
import find.bean.OutsideInfo;
import com.pelletia.library.api.TopicInfoBean;
import find.ui.popup.LinkPopup;
import find.util.LoadingDialogUtil;
import find.viewmodel.CircleGetChainVm;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class CopyLinkActivity extends BaseActivity<ActCopyLinkBinding, CircleGetChainVm>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * Platform entry whose domain matched the URL in matchDomain. It is set before fetchLinkInfo
     * runs and supplies the fallback title, the fallback icon and the channel id.
     */
    private OutsideInfo matchedInfo;
    /**
     * Subscription of the running page fetch, kept so that dismissing the loading dialog can
     * cancel it.
     */
    private Disposable disposable;
    /**
     * Supported platforms from the last successful load. It stays null until then, so matchDomain
     * returns false and every link is rejected before the data arrives.
     */
    private List<OutsideInfo> outsideInfoList;
    /**
     * Topic from the load; it is added to the result intent only when it is non-null.
     */
    private TopicInfoBean topicInfo;

    /**
     * The caller gets result code 1000, with the link extras, when a link is accepted and fetched.
     */
    public static void start(Activity act, int requestCode) {
        act.startActivityForResult(new Intent(act, CopyLinkActivity.class), requestCode);
    }

    /**
     * Created lazily and reused for every clipboard event.
     */
    private LinkPopup linkPopup;
    /**
     * Kept so that onDestroy can unregister this exact listener instance from the clipboard
     * service.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;

    @Override
    protected void initView() {
        initTitleBar();
        mViewBind.btnConfirm.setOnClickListener(this);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Each new primary clip whose first item has non-empty text is offered in the link popup.
        clipboardManager.addPrimaryClipChangedListener(clipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText() != null && !TextUtils.isEmpty(item.getText())) {
                        String tempText = item.getText().toString();
                        showLinkPopup(tempText);
                    }

                }
            }
        });

    }

    private void showLinkPopup(String url) {
        // Skips finishing activities so that no popup window is shown over an activity that is
        // going away.
        if (isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (linkPopup == null) {
                linkPopup = new LinkPopup(getActivity());
            }
            // A popup that is already visible is closed and reopened with the newest text, so only
            // one link is offered at a time.
            if (linkPopup.isShowing()) {
                linkPopup.dismiss();
            }
            linkPopup.setLink(url);
            // The listener is replaced on each call; choosing the link copies it into etLink,
            // where onClick reads it.
            linkPopup.setOnLinkSelectListener(new LinkPopup.OnLinkSelectListener() {
                @Override
                public void onLinkSelected(String link) {
                    mViewBind.etLink.setText(link);
                }
            });
            linkPopup.showAt(mViewBind.etLink);

        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewModel() {
        // The callback is attached before loadData so that the first response already has a
        // receiver.
        mViewModel = new CircleGetChainVm();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onSuccess(Object object) {
                // The result is cast without a check, so any object other than an OutsideBean
                // throws ClassCastException.
                handleOutsideBean((OutsideBean) object);

            }

            private void handleOutsideBean(OutsideBean outsideBean) {
                // Content is shown before the null check, so a null bean leaves the earlier list
                // and topic unchanged.
                mViewBind.stateLayout.showContent();
                if (outsideBean != null) {
                    String tip = outsideBean.getTip();
                    outsideInfoList = outsideBean.getList();
                    topicInfo = outsideBean.getTopic();
                    // The clipboard is read only when the tip is non-empty, so a load with an
                    // empty tip shows no popup.
                    if (!TextUtils.isEmpty(tip)) {
                        SpannableStringBuilder builder = new SpanUtils()
                                .appendImage(getResources().getDrawable(R.drawable.ic_red_warning), 2)
                                .append(tip).create();
                        mViewBind.tvTip.setText(builder);

                        ClipboardManager clipboardManager = null;
                        try {
                            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = clipboardManager.getPrimaryClip();
                            if (clipData != null) {
                                // getItemAt(0) is called without checking the item count; a clip
                                // with no items, or a failing service, lands in the catch block
                                // and is only printed.
                                CharSequence text = clipData.getItemAt(0).getText();
                                if (!TextUtils.isEmpty(text)) {
                                    String url = text.toString();
                                    showLinkPopup(url);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void _onError(int errorCode, String msg) {
                // Both branches pass clickListener, so tapping the state view calls loadData
                // again.
                if (!NetworkUtils.isAvailable(getActivity())) {
                    mViewBind.stateLayout.showNoNetwork(clickListener);
                } else {
                    mViewBind.stateLayout.showError(clickListener);
                }
            }

            @Override
            public void _onStart() {
            }

        });

        loadData();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData();
        }
    };


    /**
     * Shows the loading state first; success replaces it with content and failure with a
     * no-network or error view.
     */
    private void loadData() {
        mViewBind.stateLayout.showLoading();
        if (mViewModel != null) {
            mViewModel.getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_copy_link;
    }

    private void initTitleBar() {
        // Only a back arrow is configured; the left click goes back and the right click does
        // nothing.
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem leftBt = new TitleBarItem();
        leftBt.setTitleColor(R.color.font_color_403d43);
        leftBt.setBackgroundColor(R.color.common_white);
        leftBt.setTitle("");
        leftBt.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(leftBt);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
    }

    /**
     * Loads the page in the background, reads its title and an image, and returns them as the result.
     */
    private void fetchLinkInfo(final String url) {
        // If the dialog is dismissed while the fetch is still running, the subscription is
        // disposed so that a late result cannot finish the activity.
        LoadingDialogUtil.showDialog(getActivity(), "", true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });

        // The scrape runs on the IO scheduler and its result is delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, String>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>(4);
                Document doc = null;
                try {
                    // Jsoup fetches and parses the page with a 5000 ms timeout. A URL without a
                    // scheme makes new URL throw MalformedURLException, which is an IOException
                    // and ends in onError.
                    doc = Jsoup.parse(new URL(url), 5000);
                    // Text of the title element in the head, or an empty string when there is
                    // none.
                    String title = doc.head().select("title").text();
                    Elements elements = doc.select("img");
                    // prefer the second image, fall back to the first
                    String imgUrl = "";
                    if (elements.size() > 0) {
                        // With three img elements the src of index 1 is used, with one element
                        // index 0 is used, and with none imgUrl stays "". The value is the raw src
                        // attribute, so it can be relative.
                        imgUrl = elements.size() >= 2 ? elements.get(1).attr("src") : elements.get(0).attr("src");
                    }
                    map.put("KEY_TITLE", title);
                    map.put("KEY_URL", url);
                    map.put("KEY_IMG", imgUrl);
                    emitter.onNext(map);
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleLinkInfo((HashMap<String, String>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog closes and a toast shows; the activity stays
                        // open so the user can try again.
                        LoadingDialogUtil.dismissDialog();
                        ToastUtils.show("");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    private void handleLinkInfo(HashMap<String, String> map) {
                        LoadingDialogUtil.dismissDialog();
                        if (map != null) {
                            String title = map.get("KEY_TITLE");
                            if (TextUtils.isEmpty(title) && matchedInfo != null) {
                                title = matchedInfo.getTitle();
                            }
                            String imgUrl = map.get("KEY_IMG");
                            if (TextUtils.isEmpty(imgUrl)) {
                                if (matchedInfo != null) {
                                    imgUrl = matchedInfo.getIcon();
                                }
                            } else {
                                assert imgUrl != null;
                                if (!imgUrl.contains("http") && matchedInfo != null) {
                                    imgUrl = matchedInfo.getIcon();
                                }
                            }
                            String linkUrl = map.get("KEY_URL");
                            // "0" is used only when no platform matched; onClick calls
                            // fetchLinkInfo only after matchDomain has returned true.
                            String channelId = "0";
                            if (matchedInfo != null) {
                                channelId = ChatRoomIdUtil.toIdString(matchedInfo.getId());
                            }
                            Intent intent = new Intent();
                            intent.putExtra("KEY_OUTSIDE_LINK_INFO", new LinkBean(channelId,
                                    linkUrl, imgUrl, title));
                            if (topicInfo != null) {
                                intent.putExtra("KEY_TOPIC_INFO", topicInfo);
                            }
                            // The log line after finish still runs, because finish only schedules
                            // the teardown.
                            setResult(1000, intent);
                            finish();
                            LogUtils.log("", "title: " + title + " img: " + imgUrl);
                        }

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Flow: empty text gives a toast, no URL found gives a toast, an unsupported domain gives
        // the unsupported-platform message, and otherwise the page is fetched.
        if (view.getId() == R.id.btn_confirm) {
            String originalText = mViewBind.etLink.getText().toString();
            if (TextUtils.isEmpty(originalText)) {
                ToastUtils.show("");
                return;
            }
            String url = extractUrl(originalText);
            if (!TextUtils.isEmpty(url)) {
                if (matchDomain(url)) {
                    fetchLinkInfo(url);
                } else {
                    ToastUtils.show("暂不支持该平台的链接");
                }
            } else {
                ToastUtils.show("");
            }
        }
    }

    private String extractUrl(String result) {
        String url = "";
        try {
            Pattern pattern = Patterns.WEB_URL;
            Matcher matcher = pattern.matcher(result);
            if (matcher.find()) {
                url = matcher.group(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;

    }

    /**
     * Returns whether the url belongs to a supported platform and remembers the first match.
     */
    private boolean matchDomain(String url) {
        if (outsideInfoList != null && outsideInfoList.size() > 0) {
            for (OutsideInfo i : outsideInfoList) {
                List<String> domains = i.getDomain();
                if (domains != null && domains.size() > 0) {
                    for (String domain : domains) {
                        if (url.contains(domain)) {
                            matchedInfo = i;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the clipboard listener so that the system service no longer holds this
        // activity, then hides the keyboard of the input field.
        super.onDestroy();
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipChangedListener);
        KeyboardUtil.hideKeyboard(mViewBind.etLink);
    }


}
