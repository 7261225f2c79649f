/*
 * Shows a full-screen interstitial ad overlay with one close button, built from a layout and
 * hidden by setting itself GONE instead of being removed. The config bean picks which of three
 * close buttons is used, and closeType picks its image. Callers fill the view from
 * getScreenAdContainer and then call showImageAd to fade the overlay in. The close button, the
 * back key and the window going away while the overlay shows each hide it and notify
 * NTAdSDK.screenAdCallBack when that static callback is set.
 */
package com.valmevik.ntadsdk.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valmevik.ntadsdk.NTAdSDK;
import com.valmevik.ntadsdk.R;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;

public class NTInterstitialAdViewNoWeb extends FrameLayout {

    private Context context;

    private ScreenAdConfigBean screenAdConfigBean;

    private LinearLayout screenAdContainer;

    private RelativeLayout screenParent;

    private NTSkipImageView screenClose;

    private int closeType;

    public NTInterstitialAdViewNoWeb(Context context, ScreenAdConfigBean screenAdConfigBean, int closeType) {
        this(context, null, screenAdConfigBean, closeType);
    }

    public NTInterstitialAdViewNoWeb(final Context context, AttributeSet attrs, ScreenAdConfigBean screenAdConfigBean, int closeType) {
        this(context, attrs, -1, screenAdConfigBean, closeType);
    }

    /**
     * The inflate must come before initView, because initView looks up child views of the inflated
     * layout; a null screenAdConfigBean makes initView throw.
     */
    public NTInterstitialAdViewNoWeb(final Context context, AttributeSet attrs, int defStyle, ScreenAdConfigBean screenAdConfigBean, int closeType) {
        super(context, attrs, defStyle);
        this.context = context;
        this.screenAdConfigBean = screenAdConfigBean;
        this.closeType = closeType;
        inflate(context, R.layout.nt_activity_screen_noweb, this);
        initView();
        screenAdContainer = findViewById(R.id.ll_screen_ad_container);
    }

    private void initView() {

        screenParent = findViewById(R.id.rl_screen_parent);

        screenAdContainer = findViewById(R.id.ll_screen_ad_container);

        // close_position chooses one of three close buttons in the layout. A null or unknown value
        // falls back to the top one.
        if (screenAdConfigBean.getClose_position() != null){
            String positon = screenAdConfigBean.getClose_position();
            switch (positon){
                case "B":
                    screenClose = findViewById(R.id.iv_screen_ad_close_bottom);
                    break;
                case "I_R_T":
                    screenClose = findViewById(R.id.iv_screen_ad_close);
                    break;

                case "R_T":
                default:
                    screenClose = findViewById(R.id.iv_screen_ad_close_top);
                    break;
            }

        }else {
            screenClose = findViewById(R.id.iv_screen_ad_close_top);
        }

        // Values 0, 1 and 2 choose the white, black and plain close images; any other value keeps
        // the image the layout gives the button.
        switch (closeType){
            case 0:
                screenClose.setImageResource(R.drawable.nt_ad_screen_close_white);
                break;
            case 1:
                screenClose.setImageResource(R.drawable.nt_ad_screen_close_black);
                break;
            case 2:
                screenClose.setImageResource(R.drawable.nt_ad_close);
        }
        screenClose.setVisibility(VISIBLE);


        screenClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Notifies first, then hides; once hidden the view is GONE, so a later window hide
                // does not report the close a second time.
                if (NTAdSDK.screenAdCallBack != null) {

                    NTAdSDK.screenAdCallBack.onScreenAdClose();
                }
                dismiss();
            }
        });

    }


    /**
     * @describe 消失
     */
    public void dismiss() {
        setVisibility(GONE);
    }


    public LinearLayout getScreenAdContainer() {
        return screenAdContainer;
    }

    public NTSkipImageView getScreenClose() {
        return screenClose;
    }

    public RelativeLayout getScreenParent() {
        return screenParent;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed: the overlay hides and then the close callback fires.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (NTAdSDK.screenAdCallBack != null) {
                NTAdSDK.screenAdCallBack.onScreenAdClose();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so taps never reach views underneath the overlay.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Asks for focus on each layout pass so key events such as back reach onKeyDown.
        requestFocus();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Fires only when the window goes away while the overlay is still shown; an overlay
        // already dismissed is GONE and is skipped.
        if (visibility != VISIBLE && getVisibility() == VISIBLE) {
            dismiss();

            if (NTAdSDK.screenAdCallBack != null) {
                NTAdSDK.screenAdCallBack.onScreenAdClose();
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * @describe 显示广告容器
     */
    public void showImageAd() {
        screenAdContainer.setVisibility(VISIBLE);
        // Fades the whole overlay's alpha from 0 to 1 over 500 ms; the container is made visible
        // first so it shows during the fade.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        alpha.setDuration(500);
        alpha.start();
    }

}
