/*
 * Shows another user's card and lets the viewer like that user, chat with them, report them or
 * play their voice introduction. The user id arrives as the "fuid" extra in initData and must be
 * set before initViewModel hands it to FindTaProfilePresenter. A successful load stores cardInfo,
 * and bindCard fills the avatar, like icon, nickname, sex and age, up to three tags, card image,
 * voice row and description. The like button either opens a single chat directly or sends a like
 * through FindTaCarePresenter, whose result drives tips, the match dialog and the chat. playVoice
 * and stopVoice share isPlaying, the icon fields and loadingAnimation around one lazily created
 * MediaPlayer, which onDestroy releases.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import authcode.login.AuthLoginActivity;

import cn.valmevik.im.ui.activity.ChatActivity;
import cn.valmevik.im.utils.FindTaReportUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActFindTaOtherCardBinding;
import com.bumptech.glide.request.RequestOptions;
import com.entity.FindTaCardInfo;
import com.entity.LabelIdsBean;
import com.fragment.FindTaFragment;
import com.presenter.FindTaCarePresenter;
import com.presenter.FindTaProfilePresenter;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagAdapter;

import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.utils.NetworkUtils;

import find.util.LoadingDialogUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Card page of another user.
 */
public class FindTaOtherCardActivity extends BaseActivity<ActFindTaOtherCardBinding, FindTaProfilePresenter>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * Target user id from the "fuid" extra; stays null when the extra is missing and is passed
     * unchanged to the profile presenter.
     */
    private String fuid;
    /**
     * Last card loaded; null until the profile request succeeds with data, which is why every
     * click handler checks it before use.
     */
    private FindTaCardInfo cardInfo;
    /**
     * Sends the like request; created in initViewModel and detached and nulled in onDestroy.
     */
    private FindTaCarePresenter likePresenter;
    /**
     * Set true in onPrepared and false on completion or in stopVoice; playVoice reads it to choose
     * between stopping and starting.
     */
    private boolean isPlaying = false;
    /**
     * Frame animation taken from the wave icon once playback starts; reset to frame 0 when
     * playback ends.
     */
    private AnimationDrawable loadingAnimation;
    /**
     * Toggle icon kept for the player listeners after playVoice returns; stopVoice clears it.
     */
    private ImageView voiceToggleIcon;
    /**
     * Wave icon kept for onPrepared; onDestroy treats a non-null value as a sign that playback may
     * still need stopping.
     */
    private ImageView voiceAnimIcon;
    //MediaPlayer
    private MediaPlayer mediaPlayer;

    /**
     * While logged in, refuses the signed-in user's own id with a toast; otherwise starts this
     * activity with uid as the "fuid" extra. uid must be non-null when logged in because equals is
     * called on it.
     */
    public static void open(Context activity, String uid) {
        if (UserInfoSPUtils.getInstance().isLogin() &&
                uid.equals(UserInfoSPUtils.getInstance().getUserId())) {
            // the own card cannot be opened here
            ToastUtil.show("\u4e0d\u80fd\u64a9\u81ea\u5df1\u54e6~~");
            return;
        }
        final Intent intent = new Intent(activity, FindTaOtherCardActivity.class);
        intent.putExtra("fuid", uid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_find_ta_other_card;
    }

    @Override
    protected void initData() {
        // Leaves fuid null when the activity was started without the extra.
        if (getIntent() != null &&
                getIntent().hasExtra("fuid")) {
            fuid = getIntent().getStringExtra("fuid");
        }
    }

    @Override
    protected void initView() {
        // set up the toolbar
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("TA\u7684\u5361\u7247");
        item.setLeftIcon(R.mipmap.ic_back);
        // The right side shows the more icon instead of text; tapping it reaches onClickRightBt.
        item.setRightTextVisibility(View.GONE);
        item.setRightIcon(R.drawable.ic_more_black);
        item.setRightIconVisibility(View.VISIBLE);
        config.setTitleBarItem(item);
        // This activity is the TitleBarClickListener, so left and right title bar taps arrive in
        // onClickLeftBt and onClickRightBt.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
        // like button listener
        mViewBind.ivLikeTa.setOnClickListener(this);
        // play voice
        mViewBind.layoutVoice.setOnClickListener(this);
    }

    /**
     * Builds both presenters; the profile request starts at once, while the like presenter waits
     * for a tap on the like button.
     */
    @Override
    protected void initViewModel() {
        mViewModel = new FindTaProfilePresenter();
        mViewModel.attachView(new ResultCallback<FindTaCardInfo>() {
            @Override
            public void _onSuccess(FindTaCardInfo info) {
                onCardLoaded(info);
            }

            @Override
            public void _onStart() {
                // The loading dialog is cancelable, and dismissing it cancels the running profile
                // request.
                LoadingDialogUtil.show(getActivity(), "\u52a0\u8f7d\u4e2d...", true)
                        .setOnDismissListener(dialog -> mViewModel.cancelRequest());
            }

            // Closes the loading dialog on every success, but a null card leaves cardInfo and the
            // views untouched.
            private void onCardLoaded(FindTaCardInfo data) {
                LoadingDialogUtil.dismiss();
                if (data == null) {
                    return;
                }
                cardInfo = data;
                bindCard(cardInfo);
            }

            @Override
            public void _onError(String msg) {
                // On failure cardInfo stays null, so later like, voice and report taps do nothing.
                ToastUtils.show(msg);
                LoadingDialogUtil.dismiss();
            }
        });
        // fuid may be null here if the extra was missing.
        mViewModel.setFuid(fuid);
        mViewModel.getData();
        likePresenter = new FindTaCarePresenter();
        likePresenter.attachView(new BasePresenterCallback<FindTaCardInfo>() {
            @Override
            public void _onSuccess(FindTaCardInfo data) {
                onCareResult(data);
            }

            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(int code, String msg) {
                // Error codes are handled by value: 30009 shows msg in a tips dialog, 30006 opens
                // an editor, 20010 may ask for a phone binding, and any other code shows msg as a
                // toast.
                switch (code) {
                    case 30009:
                        ConfirmDialogHelper.showTipsDialog(FindTaOtherCardActivity.this,
                                getSupportFragmentManager(), msg);
                        break;
                    case 30006:
                        // Basic info counts as incomplete when area or birthday is empty or sex is
                        // neither 1 nor 2; for example sex 0 with area and birthday set still
                        // opens the user-info editor instead of the card editor.
                        String area = UserInfoSPUtils.getInstance().getArea();
                        String birthday = UserInfoSPUtils.getInstance().getBirthday();
                        int sex = UserInfoSPUtils.getInstance().getSex();
                        if (TextUtils.isEmpty(area) || TextUtils.isEmpty(birthday) || (sex != 1 && sex != 2)) {
                            FindTaEditUserInfoActivity.start(getActivity(), true, FindTaFragment.class.getSimpleName());
                        } else {
                            EditFindTaCardActivity.start(getActivity());
                        }
                        break;
                    case 20010:
                        // Only when the phone condition holds is the bind-phone dialog shown, its
                        // button starting login with binding; otherwise code 20010 ends with no
                        // message at all.
                        if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {// no phone number bound
                            ConfirmDialogHelper.showBindPhoneDialog(FindTaOtherCardActivity.this, "\u4f9d\u636e\u76f8\u5173\u6cd5\u5f8b\u6cd5\u89c4\u3002\u5c0f\u4e3b\u4eba\u60a8\u9700\u8981<font color='#FF0000'>\u7ed1\u5b9a\u624b\u673a\u53f7</font>\u624d\u80fd\u53d1\u5e16\u54e6\u3002", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AuthLoginActivity.startLoginWithBind(FindTaOtherCardActivity.this, true);
                                }
                            });
                            return;
                        }
                        break;
                    default:
                        ToastUtils.show(msg);
                        break;
                }
            }

            // Example traces: left_num 3 with status 1 shows a tips dialog for 3 and opens the
            // chat right away; left_num 3 with status 2 shows a toast and the match dialog,
            // chatting only on confirm; left_num 0 shows no tip.
            private void onCareResult(FindTaCardInfo data) {
                // open the chat according to the like result
                if (data != null) {
                    int care_status = data.getCare_status();
                    // The icon is refreshed first so it matches the new status whatever tips
                    // follow.
                    updateLikeButton(care_status);
                    // remaining likes tip (0 means no tip)
                    int left = data.getLeft_num();
                    // Both tips format the same string with left, using Locale.CHINA; a non-mutual
                    // result gets a dialog, a mutual one only a toast.
                    if (left > 0 && care_status != 2) {
                        ConfirmDialogHelper.showTipsDialog(FindTaOtherCardActivity.this, getSupportFragmentManager(),
                                String.format(Locale.CHINA, getResources()
                                        .getString(R.string.find_ta_like_tips), left));
                    } else if (left > 0) {
                        ToastUtil.show(String.format(Locale.CHINA, getResources()
                                .getString(R.string.find_ta_like_tips), left));
                    }
                    // A mutual like waits for the match dialog's confirm; any other status,
                    // including 0, opens the chat immediately.
                    if (care_status == 2) {
                        // mutual like
                        ConfirmDialogHelper.showMatchDialog(getActivity(),
                                UserInfoSPUtils.getInstance().getQQAvatar(), data.getPicurl(), new ConfirmDialogHelper.OnMatchDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        // open the chat
                                        if (getActivity() != null) {
                                            // The source string passed to the chat marks this
                                            // like-result entry, distinct from the one used in
                                            // onClick.
                                            ChatActivity.startSingleChat(getActivity(), data.getUid(), "\u627eTA_TA\u7684\u5361\u7247_\u559c\u6b22");
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else {
                        if (getActivity() != null) {
                            // open the chat
                            ChatActivity.startSingleChat(getActivity(), data.getUid(), "\u627eTA_TA\u7684\u5361\u7247_\u559c\u6b22");
                        }
                    }
                }
            }
        });
    }

    /**
     * Updates the icon of the like button.
     *
     * @param care_status like status
     */
    private void updateLikeButton(int care_status) {
        // Status 1 and 2 both show the chat icon and any other value, such as 0, shows the like
        // icon, the same rule bindCard applies inline.
        if (care_status == 2) {
            // mutual like
            mViewBind.ivLikeTa.setImageResource(R.drawable.ic_find_ta_chat);
        } else if (care_status == 1) {
            mViewBind.ivLikeTa.setImageResource(R.drawable.ic_find_ta_chat);
        } else {
            mViewBind.ivLikeTa.setImageResource(R.drawable.ic_find_ta_zan);
        }
    }

    /**
     * Binds the card to the UI.
     *
     * @param cardInfo card data
     */
    private void bindCard(FindTaCardInfo cardInfo) {
        // avatar
        if (TextUtils.isEmpty(cardInfo.getPicurl())) {
            // An empty picurl shows the local placeholder; otherwise the url is first resolved
            // through ImgClassSPUtils and loaded as a circle with the same placeholder.
            ImageLoader.getInstance().loadResWithError(R.mipmap.img_not_loggin, R.mipmap.img_not_loggin, mViewBind.ivAvatar);
        } else {
            ImageLoader.getInstance().loadCircle(ImgClassSPUtils.getInstance()
                            .getQQAvatarDNS(cardInfo.getPicurl()),
                    R.mipmap.img_not_loggin, mViewBind.ivAvatar);
        }
        // like button icon
        if (cardInfo.getCare_status() == 1 || cardInfo.getCare_status() == 2) {
            mViewBind.ivLikeTa.setImageResource(R.drawable.ic_find_ta_chat);
        } else {
            mViewBind.ivLikeTa.setImageResource(R.drawable.ic_find_ta_zan);
        }
        // nickname
        mViewBind.tvNickname.setText(TextUtils.isEmpty(cardInfo.getNickname()) ? "\u533f\u540d\u7528\u6237" : cardInfo.getNickname());
        // sex and age
        String string = cardInfo.getSex() == 1 ? "\u7537" : cardInfo.getSex() == 2 ? "\u5973" : "\u5c0f\u53ef\u8010";
        if (cardInfo.getAge() != -1) {
            if (!TextUtils.isEmpty(string)) {
                string += ("   " + cardInfo.getAge());
            } else {
                string += cardInfo.getAge();
            }
        }
        // With null or empty label_ids no adapter is set, so the tag layout is left as it was.
        if (cardInfo.getLabel_ids() != null && cardInfo.getLabel_ids().size() > 0) {
            // tags, at most three
            List<LabelIdsBean> tempList = new ArrayList<>();
            // Only the first three labels are shown; five labels give positions 0 to 2.
            if (cardInfo.getLabel_ids().size() > 3) {
                // The sub-list elements are copied into tempList, so the adapter holds its own
                // list rather than a view of the card's list.
                tempList.addAll(cardInfo.getLabel_ids().subList(0, 3));
            } else {
                tempList.addAll(cardInfo.getLabel_ids());
            }
            mViewBind.flowTags.setAdapter(new TagAdapter<LabelIdsBean>(tempList) {
                @Override
                public View getView(FlowLayout parent, int position, LabelIdsBean LabelIds) {
                    return createTagView(parent, position, LabelIds);
                }
            });
        }
        // The sex and age text is set after the tag block, regardless of whether tags exist.
        mViewBind.tvSexAge.setText(string);
        String imgUrl = cardInfo.getCard_img();
        if (TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getInstance().loadRes(R.drawable.ic_default_card_image, mViewBind.ivCard);
        } else {
            // A non-empty card image gets 10 px rounded corners with no margin and a gray
            // placeholder while loading.
            ImageLoader.getInstance().load(imgUrl, mViewBind.ivCard, new RequestOptions()
                    .transform(new RoundedCornersTransformation(10, 0))
                    .placeholder(R.color.common_gray_bg));
        }
        // hide the voice introduction when there is none
        if (TextUtils.isEmpty(cardInfo.getVoice_introduction())) {
            // The voice row is shown only when a voice url exists, matching the check onClick
            // makes before playing.
            mViewBind.layoutVoice.setVisibility(View.GONE);
        } else {
            mViewBind.layoutVoice.setVisibility(View.VISIBLE);
        }
        // description
        mViewBind.tvDesc.setText(TextUtils.isEmpty(cardInfo.getDesc()) ? "\u6211\u7684\u53ef\u7231\u5141\u8bb8\u6211\u61d2\u5f97\u4e0d\u52a8" : cardInfo.getDesc());
    }

    /**
     * Creates a tag view.
     */
    private View createTagView(FlowLayout layout, int position, LabelIdsBean LabelIds) {
        // Inflated with attachToRoot false so the FlowLayout adds the view itself; the label gets
        // a leading "#", e.g. "music" becomes "#music".
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_tag_text, layout, false);
        TextView tagText = view.findViewById(R.id.tv_tag);
        tagText.setText(String.format("#%s", LabelIds.getLabel_name()));
        return view;
    }

    /**
     * Creates the audio player.
     */
    private void initMediaPlayer() {
        // Creates the player only once; later calls keep the existing instance, which playVoice
        // resets before each new source.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setLooping(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the voice introduction, or stops it when already playing.
     */
    private void playVoice(FindTaCardInfo info, ImageView voice, ImageView loadView, ImageView icon) {
        // When isPlaying is set this only stops; otherwise it spins the loading icon, points the
        // player at the voice url and prepares it asynchronously, with onPrepared starting
        // playback.
        try {
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                    FindTaOtherCardActivity.this, R.anim.jmui_rotate);
            // Stored in fields so the listeners and stopVoice can reach the icons after this
            // method returns.
            voiceToggleIcon = icon;
            voiceAnimIcon = voice;
            if (mediaPlayer == null) {
                initMediaPlayer();
            }
            if (isPlaying) {
                stopVoice(icon);
            } else {
                loadView.setVisibility(View.VISIBLE);
                loadView.setImageResource(R.drawable.ic_play_voice_loading);
                loadView.startAnimation(hyperspaceJumpAnimation);
                // reset puts the player back into the idle state, which setDataSource requires on
                // a player that has already played.
                mediaPlayer.reset();
                // The voice url is resolved through ImgClassSPUtils before use; an IOException
                // here skips the listeners and prepareAsync and is only logged.
                mediaPlayer.setDataSource(ImgClassSPUtils.getInstance()
                        .getCircleDNS(info.getVoice_introduction()));
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        try {
                            // onClick passes the same view as loadView and icon, so the pause
                            // image set below replaces the loading image once the spinner stops.
                            isPlaying = true;
                            mp.start();
                            loadView.clearAnimation();
                            if (voiceAnimIcon != null) {
                                // Requires the wave icon's drawable to be an AnimationDrawable; a
                                // failed cast is caught and logged.
                                loadingAnimation = (AnimationDrawable) voiceAnimIcon.getDrawable();
                                loadingAnimation.start();
                            }
                            if (voiceToggleIcon != null) {
                                voiceToggleIcon.setImageResource(R.drawable.ic_pause_voice_black);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Only the spinner is stopped and hidden; returning false means
                        // MediaPlayer will also call the completion listener.
                        if (loadView.getVisibility() == View.VISIBLE) {
                            loadView.clearAnimation();
                            loadView.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            // Returns the wave to its first frame and the toggle to the play icon;
                            // a null animation or icon throws here and is caught.
                            isPlaying = false;
                            loadingAnimation.selectDrawable(0);
                            loadingAnimation.stop();
                            voiceToggleIcon.setImageResource(R.drawable.ic_play_voice_black);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Preparation runs asynchronously, so the listeners above fire later; the url was
                // already applied by setDataSource.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback.
     *
     * @param icon play/pause icon to reset
     */
    private void stopVoice(ImageView icon) {
        try {
            // isPlaying is cleared first, so the next playVoice call starts playback again.
            isPlaying = false;
            if (loadingAnimation != null) {
                loadingAnimation.selectDrawable(0);
                loadingAnimation.stop();
            }
            // icon must be non-null; a null icon throws before the fields are cleared and the
            // player is left running.
            icon.setImageResource(R.drawable.ic_play_voice_black);
            if (voiceToggleIcon != null) {
                voiceToggleIcon = null;
            }
            if (voiceAnimIcon != null) {
                voiceAnimIcon = null;
            }
            // The player is reset only when it reports playing, returning it to idle for the next
            // setDataSource.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClickLeftBt(View v) {
        // The left title bar icon behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        // The report dialog needs a login and a loaded card; a logged-out user gets a login event
        // posted on EventBus instead. The blacklist-success listener does nothing.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (cardInfo != null) {
                FindTaReportUtil.getInstance().setFindTaUserId(cardInfo.getUid()).setShowAttentionBtn(false).setReportIm(false).setAddBlackListSuccessListener(new FindTaReportUtil.AddBlackListSuccessListener() {
                    @Override
                    public void addBlackListSuccess() {
                    }
                }).openReportDialog(getActivity(), getSupportFragmentManager());
            }
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_like_ta:
                // The analytics event fires on every tap, before the login check.
                EventTracker.onEvent("FindTa_002",
                        EventParams.from("\u5176\u4ed6\u4eba\u5361\u7247"));
                // on mutual or existing like, open the chat between the two users
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // An existing like (status 1) or mutual like (status 2) skips the request and
                    // opens the chat.
                    if (cardInfo != null && (cardInfo.getCare_status() == 1 || cardInfo.getCare_status() == 2)) {
                        // open the chat
                        if (getActivity() != null) {
                            ChatActivity.startSingleChat(getActivity(), cardInfo.getUid(), "\u5176\u4ed6\u4eba\u5361\u7247_\u559c\u6b22");
                        }
                    } else {
                        // The like request needs non-empty uid and id and a network connection;
                        // without a connection only a toast is shown.
                        if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getUid()) && !TextUtils.isEmpty(cardInfo.getId())) {
                            if (NetworkUtils.isAvailable(getActivity())) {
                                // A log point is recorded before each like request is sent.
                                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(28, 28002, "", 0));
                                likePresenter.setParams(cardInfo.getUid(), cardInfo.getId());
                                likePresenter.getData();
                            } else {
                                ToastUtils.show("\u7f51\u7edc\u4e0d\u7ed9\u529b");
                            }
                        }
                    }
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
                break;
            case R.id.layout_voice:
                if (cardInfo != null &&
                        !TextUtils.isEmpty(cardInfo.getVoice_introduction())) {
                    // ivVoiceWave carries the frame animation, while ivVoicePlay serves as both
                    // the loading spinner and the play/pause toggle.
                    playVoice(cardInfo, mViewBind.ivVoiceWave, mViewBind.ivVoicePlay, mViewBind.ivVoicePlay);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached and nulled before playback and the player are torn down.
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        if (likePresenter != null) {
            likePresenter.detachView();
            likePresenter = null;
        }
        // stopVoice runs only while voiceAnimIcon is set, that is after playVoice and before any
        // stopVoice, and resets the stored toggle icon.
        if (voiceAnimIcon != null) {
            stopVoice(voiceToggleIcon);
        }
        if (mediaPlayer != null) {
            // Releases the player and nulls the field so no later call reuses it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
