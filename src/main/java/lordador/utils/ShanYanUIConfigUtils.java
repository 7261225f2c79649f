/*
 * Builds the configuration for the one-key login authorization page of the ShanYan SDK. It creates
 * a back icon and a title view in code. The back icon's click closes the authorization activity
 * and then notifies the caller's listener. These views, along with colors, drawables and dp
 * offsets, go into the SDK's config builder. Sizes given to the builder are in dp, so pixel values
 * taken from the screen are converted first.
 */
package lordador.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.valmevik.lordador.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 闪验登录页面配置工具
 * */
public class ShanYanUIConfigUtils {


    /**
     * quitTitle becomes the custom title text and privacyContentText the slogan; listener may be
     * null, and context must resolve the app resources used below.
     */
    public static ShanYanUIConfig getCJSConfig(final Context context, String quitTitle, String privacyContentText, final OnAuthorPageClickListener listener)
    {

        // A white drawable used as the page background.
        ColorDrawable colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.white));//预定义颜色
        // The launcher icon serves as the navigation return image.
        Drawable bg = context.getResources().getDrawable(R.mipmap.ic_launcher);
        Drawable buttonDrawable0 = context.getResources().getDrawable(R.drawable.btn_theme_red_40);//自定义颜色 登录按钮
        Drawable buttonDrawable1 = context.getResources().getDrawable(R.drawable.ic_agreement_unselected);//协议未选中图标
        Drawable buttonDrawable2 = context.getResources().getDrawable(R.drawable.ic_agreement_selected);//协议选中图标


        // Added as a custom view whose click goes through widgetClickListener.
        ImageView backIcon = new ImageView(context);
        backIcon.setImageResource(R.drawable.ic_black_back);
        RelativeLayout.LayoutParams backIconLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Padding of 14dp horizontally and 16dp vertically, converted to pixels, enlarges the
        // touch area around the wrap-content icon.
        backIcon.setPadding(UIUtil.dip2px(context, 14),
                UIUtil.dip2px(context, 16),
                UIUtil.dip2px(context, 14),
                UIUtil.dip2px(context, 16));

        // Pinned to the top-left of the page's relative layout.
        backIconLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        backIconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backIcon.setLayoutParams(backIconLp);

        // Added as a custom view with no click listener.
        TextView titleView = new TextView(context);
        titleView.setText(quitTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        titleView.setTextColor(context.getResources().getColor(R.color.font_color_2B262F));
        titleView.setPadding(UIUtil.dip2px(context, 14),
                UIUtil.dip2px(context, 16),
                UIUtil.dip2px(context, 14),
                UIUtil.dip2px(context, 16));
        RelativeLayout.LayoutParams titleViewLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The title sits at the top, centered horizontally, with the same padding as the back
        // icon.
        titleViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(titleViewLp);


        //自定义返回布局点击事件

        ShanYanCustomInterface widgetClickListener = new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context, View view) {
                 // The authorization page is closed before the listener runs, so the listener acts
                 // after the close was requested.
                 OneKeyLoginManager.getInstance().finishAuthActivity();

                // A null listener just closes the page.
                if (listener !=null)
                    listener.onClickListener(context,view);
            }
        };


        //		 以下为授权页控件自定义示例

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()

                //——————————————以下为设置导航栏————————————————

                .setAuthBGImgPath(colorDrawable)//设置导航栏颜色
                .setAuthNavTransparent(true)//设置导航栏底部分割线是否隐藏 false显示/true隐藏
                .setNavReturnImgPath(bg)    //隐私协议页面返回图标
                .setNavReturnBtnWidth(70)  //隐私协议页面返回图标宽(dp为单位)
                .setNavReturnBtnHeight(70)// 隐私协议页面返回图标高(dp为单位)
                .setAuthNavHeight(150)// 隐私协议页面导航栏高(dp为单位)
                .setNavReturnImgHidden(false)//是否隐藏导航返回按钮 false显示/true隐藏
                .setNavReturnBtnOffsetRightX(DensityUtils.pxToDp(context,( DensityUtils.getScreenWidth(context)
                        - UIUtil.dip2px(context, 70))/2f))  //导航栏返回图标右边缘距离屏幕右侧的距离(dp为单位)
                .setNavTextColor(context.getResources().getColor(R.color.font_color_2B262F))//设置导航栏标题的文字颜色
                .setLogoOffsetX(230)// 隐私协议页面logo左侧距离屏幕左侧的位置(dp为单位)不传默认居中
                .setLogoWidth(200)// 设置logo宽度(dp为单位)
                .setNavTextSize(17)// 设置logo字体大小
                .setNavTextOffsetX(DensityUtils.pxToDp(context,( (float) DensityUtils.getScreenWidth(context)
                        - UIUtil.dip2px(context, 200))/2))   // 设置状态栏隐私logo头部距离左边距(dp为单位)
                //——————————————以下为设置号码栏————————————————
                .setNumberColor(0xff999999)//设置号码字体颜色
                .setNumFieldOffsetY(260)
                .setNumberSize(10)
                .setNumberHidden(false)// 是否隐藏本机号码 false显示/true隐藏
                //——————————————以下为设置slogan文字————————————————
                .setSloganText(privacyContentText)
                .setSloganTextColor(context.getResources().getColor(R.color.white))
                //——————————————以下为设置登录按钮———————————————
                //自定义button
                .setLogBtnImgPath(buttonDrawable0)
                .setLogBtnOffsetY(290)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(50)
                .setLogBtnWidth(DensityUtils.pxToDp(context, DensityUtils.getScreenWidth(context)) - 68)

                //——————————————以下为隐私条款——————————————
                // 用户自定义的文字app名+协议内容  协议1*, 协议二*
                .setAppPrivacyOne("","")  //客户名称，地址
                .setAppPrivacyTwo("","")  //与以下运营商隐私协议拼接
                .setAppPrivacyColor(context.getResources().getColor(R.color.font_color_2B262F), context.getResources().getColor(R.color.font_color_FF7685))
                .setPrivacyOffsetBottomY(30)
                //——————————————以下为隐私栏选择框设置——————————————
                // 复选框是否默认选中
                .setPrivacyState(true)
                // 设置使用自定义勾选样式-false 代表使用默认勾选按钮图片；true 代表使用自定义勾选按钮图片
                .setUncheckedImgPath(buttonDrawable1)// 未选中的图片     UnCheckedImgDrawable
                // 选中的图片 CheckedImgDrawable
                .setCheckedImgPath( buttonDrawable2)
                .setCheckBoxTipDisable(true)   //设置 确保 是否确保隐私选中后的子布局点击事件 false:不确保  true:确保
                //——————————————以下为自定义控件的设置——————————————
                .addCustomView(backIcon, true, false, widgetClickListener)
                .addCustomView(titleView, true, false, null)


                //最终步骤
                .setLoadingView((View) null);


        // The return-button right offset is half of the screen width minus 70dp, converted back to
        // dp. On a 1080px screen at density 3, that is (1080 - 210) / 2 = 435px, or 145dp, which
        // centers the 70dp button. The title offset uses 200dp the same way, and the login button
        // width is the screen width in dp minus 68.
        return builder.build();
    }


    /**
     * Called after the custom back icon closes the authorization page, with the context and
     * clicked view the SDK passed in.
     */
    public interface OnAuthorPageClickListener
    {
        void onClickListener(Context context,View view);
    }
}
