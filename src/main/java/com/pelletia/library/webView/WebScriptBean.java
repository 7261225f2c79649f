/*
 * Gives a WebView page a JavaScript bridge: every method marked @JavascriptInterface can be called
 * from the page's scripts. nt_getinfo answers with the signed-in user's data as JSON; the other
 * methods open native screens through RouterHelper, close the page through the listener, or finish
 * the activity. The host must call setListener before closing from the page can work.
 */
package com.pelletia.library.webView;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pelletia.library.arouter.RouterHelper;
import com.pelletia.library.custom.LoggerExtKt;
import com.pelletia.library.custom.ToastUtilKt;
import com.pelletia.library.custom.TypeConversionUtil;
import com.pelletia.library.custom.UserInfoExt;

/**
 * 供H5调用的JsInterface
 */
public class WebScriptBean {

    /**
     * Used to check that the screen is still alive before routing to a profile, as the context for
     * post details, and as the screen to finish after answering.
     */
    private FragmentActivity mActivity;

    public WebScriptBean(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Shared by every nt_getinfo call.
     */
    private final Gson gson = new Gson();

    public interface WebScriptInterface {
        /**
         * 广告观看完成
         */
        void onSeeAdComplete();

        /**
         * 退出H5页面
         */
        void goBack();
    }

    /**
     * Stays null until setListener; while it is null, nt_goBack has no effect.
     */
    private WebScriptInterface mListener;

    public void setListener(WebScriptInterface listener) {
        mListener = listener;
    }


    /**
     * 响应H5端发来的获取用户信息请求
     */
    @JavascriptInterface
    public String nt_getinfo() {
        // A logged-out user still gets an object with empty account fields, so the page always
        // receives the device fields.
        boolean isLogin = UserInfoExt.INSTANCE.isLogin();
        H5UserInfo h5UserInfo = null;

        if (isLogin) {
            String openid = UserInfoExt.INSTANCE.getOpenId();
            String userid = String.valueOf(UserInfoExt.INSTANCE.getUserId());
            String birth = UserInfoExt.INSTANCE.getBirthday();
            // Youth mode is sent as 1 and every other case as 2, then turned into a string.
            int isTeens = UserInfoExt.INSTANCE.isYouth() ? 1 : 2;
            h5UserInfo = new H5UserInfo(openid, userid, birth, TypeConversionUtil.intToString(isTeens));
        } else {
            h5UserInfo = new H5UserInfo("", "", "", "");
        }

        String result = "";
        try {
            // If serialization throws, the empty result is returned instead of letting the
            // exception reach the page.
            result = gson.toJson(h5UserInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void nt_goBack() {
        if (mListener != null) mListener.goBack();
    }

    /**
     * 进入用户的个人信息页面
     *
     * @param userId
     */
    @JavascriptInterface
    public void nt_goHomePage(String userId) {
        // Only a positive id opens a profile, and only while the activity is not finishing; for
        // example "0" leads nowhere.
        int gotoUserId = TypeConversionUtil.stringToInt(userId);
        if (gotoUserId > 0 && mActivity != null && !mActivity.isFinishing()) {
            RouterHelper.INSTANCE.showUserHomePage(gotoUserId);
        }
    }

    /**
     * 响应注销账户
     */
    @JavascriptInterface
    public void nt_goOnLogout() {
        RouterHelper.INSTANCE.showDeleteAccountActivity();
    }

    /**
     * 未登录时跳转登录页
     */
    @JavascriptInterface
    public void nt_login() {
        boolean isLogin = UserInfoExt.INSTANCE.isLogin();
        // A logged-in user stays where they are, so pages may call this without checking first.
        if (!isLogin) {
            RouterHelper.INSTANCE.showLoginPage();
        }
    }

    @JavascriptInterface
    public void nt_postDetails(String postId) {
        //跳转帖子详情
        //id: 目标id
        if (!TextUtils.isEmpty(postId)) {
            // Empty text is rejected first, then any id that does not convert to a positive
            // number.
            int targetId = TypeConversionUtil.stringToInt(postId);
            if (targetId > 0) {
                RouterHelper.INSTANCE.showPostDetailActivity(mActivity,targetId,false);
            }
        }
    }

    @JavascriptInterface
    public void nt_conversation(int ta) {
    }

    /**
     * 进入问题详情
     */
    @JavascriptInterface
    public void nt_checkQuestionDetail(int questionId) {
        // A zero id shows a short toast instead of opening a screen.
        if (questionId != 0) {
            RouterHelper.INSTANCE.showQuestionAct(questionId);
        } else {
            ToastUtilKt.showToastShort("\u6570\u636e\u51fa\u9519\u4e86");
        }
    }

    /**
     * 答题完成回调
     */
    @JavascriptInterface
    public void checkAnswer(){
        LoggerExtKt.loggerE("\u7b54\u9898\u56de\u8c03","GLJ");
        // Announces that the answer was published, then finishes the host activity, which closes
        // this page.
        RouterHelper.INSTANCE.publishAnswerEnd();
        //发布答题结束
        mActivity.finish();
    }

    @JavascriptInterface
    public void nt_conversationWithText(int ta, String questions) {
        if (ta > 0 && !TextUtils.isEmpty(questions)) {
        }
    }

    /**
     * 跳转到圈子主页
     *
     * @param circleId 圈子id
     */
    @JavascriptInterface
    public void nt_checkCircleInfoDetail(String circleId) {
        //进入圈子详情页面
        RouterHelper.INSTANCE.showCircleHomepageActivity(TypeConversionUtil.stringToInt(circleId),-1);
    }

    /**
     * 进入获取金币中心
     */
    @JavascriptInterface
    public void nt_earnPoint() {
        //获取金币中心
        RouterHelper.INSTANCE.showGoldCenterActivity();
    }
}
