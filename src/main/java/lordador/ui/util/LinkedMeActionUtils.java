/*
 * Turns a map of deep-link parameters into a screen launch. A single shared instance is created
 * lazily behind double-checked locking. actionTo reads "type" as an integer and switches on values
 * 1 to 8. Each case reads its own key and returns silently if that value is empty, otherwise it
 * starts the target screen with a source tag. Types outside that range show an upgrade toast.
 */
package lordador.ui.util;

import android.content.Context;
import android.text.TextUtils;

import cn.valmevik.welfareCom.mvp.view.act.IntegralCenterActivity;

import com.android.nineton.elfinapp.R;
import com.common.ToastUtils;
import com.valmevik.action.ui.activity.ActionActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.ui.activity.WebViewActivity;

import find.ui.activity.CircleHomepageActivity;
import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.TopicDetailActivity;
import find.ui.activity.UserHomepageActivity;

import home.model.ToolBean;
import home.utils.WebAdUtils;

import java.util.HashMap;

public class LinkedMeActionUtils {
    /**
     * Lazily created instance shared by every caller of getInstance.
     */
    private static LinkedMeActionUtils instance;

    /**
     * The outer check skips the lock once the instance exists; the inner check, under the class
     * lock, stops two threads that both saw null from each creating one.
     */
    public static LinkedMeActionUtils getInstance() {
        if (instance == null) {
            synchronized (LinkedMeActionUtils.class) {
                if (instance == null) {
                    instance = new LinkedMeActionUtils();
                }
            }
        }
        return instance;
    }

    private LinkedMeActionUtils() {
    }

    /**
     * linke me 跳转统一入口
     */
    public void actionTo(Context context, HashMap<String, String> args) {
        // A null map is ignored without any message.
        if (args == null) {
            return;
        }
        String typeStr = args.get("type");
        // A type of 0 ends the call silently, unlike other unknown values, which reach the default
        // toast.
        int type = ChatRoomIdUtil.toInt(typeStr);
        if (type == 0) {
            return;
        }
        switch (type) {
            case 1://跳转到动态
                // Under type 1, the "circleID" value is used as a post ID for the dynamic detail
                // screen.
                String circleID = args.get("circleID");
                if (TextUtils.isEmpty(circleID)) {
                    return;
                }
                int postId = ChatRoomIdUtil.toInt(circleID);
                DynamicDetailActivity.startWithPostId(context, postId, "H5");
                break;
            case 2://跳转到网页
                String webUrl = args.get("webUrl");
                if (TextUtils.isEmpty(webUrl)) {
                    return;
                }
                // Opens the link with a placeholder title.
                WebViewActivity.start(context, "加载中...", webUrl);
                break;
            case 3://跳转到工具
                String ToolType = args.get("ToolType");
                if (TextUtils.isEmpty(ToolType)) {
                    return;
                }
                // ToolType is matched case-sensitively against fixed names. Each match builds a
                // ToolBean from a display name, a second string, an icon and the source "H5". The
                // second string equals the name except for Timer, which adds "_CLICK". PalacePhoto
                // and HeartPhoto share one icon.
                switch (ToolType) {
                    case "Avatar":
                        WebAdUtils.openTool(context, new ToolBean("头像", "头像", R.drawable.ic_tool_avatar, "H5"));
                        break;
                    case "WallPaper":
                        WebAdUtils.openTool(context, new ToolBean("壁纸", "壁纸", R.drawable.ic_tool_wallpaper, "H5"));
                        break;
                    case "NetName":
                        WebAdUtils.openTool(context, new ToolBean("网名", "网名", R.drawable.ic_new_tool_nickname1, "H5"));
                        break;
                    case "SignName":
                        WebAdUtils.openTool(context, new ToolBean("签名", "签名", R.drawable.ic_new_tool_signature1, "H5"));
                        break;
                    case "Timer":
                        WebAdUtils.openTool(context, new ToolBean("计时器", "计时器_CLICK", R.drawable.ic_new_tool_downtimer, "H5"));
                        break;
                    case "LivePhoto":
                        WebAdUtils.openTool(context, new ToolBean("动态壁纸", "动态壁纸", R.drawable.ic_new_tool_live_wallpaper, "H5"));
                        break;
                    case "ThemeLandscaping":
                        WebAdUtils.openTool(context, new ToolBean("主题美化", "主题美化", R.drawable.ic_new_tool_full_transparent, "H5"));
                        break;
                    case "TimingWallpaper":
                        WebAdUtils.openTool(context, new ToolBean("计时壁纸", "计时壁纸", R.drawable.ic_new_tool_time_wallpaper, "H5"));
                        break;
                    case "BubblePhoto":
                        WebAdUtils.openTool(context, new ToolBean("气泡图", "气泡图", R.drawable.ic_new_tool_boobble1, "H5"));
                        break;
                    case "TaoTu":
                        WebAdUtils.openTool(context, new ToolBean("制作套图", "制作套图", R.drawable.ic_new_tool_tao_tu, "H5"));
                        break;
                    case "WordPhoto":
                        WebAdUtils.openTool(context, new ToolBean("文字图", "文字图", R.drawable.ic_new_tool_jiantu1, "H5"));
                        break;
                    case "PersonalCarte":
                        WebAdUtils.openTool(context, new ToolBean("个性名片", "个性名片", R.drawable.ic_new_tool_wallpic1, "H5"));
                        break;
                    case "HidenPhoto":
                        WebAdUtils.openTool(context, new ToolBean("隐藏图", "隐藏图", R.drawable.ic_new_tool_hidden_image, "H5"));
                        break;
                    case "WhiteBorder":
                        WebAdUtils.openTool(context, new ToolBean("白边图", "白边图", R.drawable.ic_new_tool_white_wrap1, "H5"));
                        break;
                    case "CompassWallpaper":
                        WebAdUtils.openTool(context, new ToolBean("罗盘壁纸", "罗盘壁纸", R.drawable.ic_new_tool_timer_circle, "H5"));
                        break;
                    case "PalacePhoto":
                        WebAdUtils.openTool(context, new ToolBean("宫格切图", "宫格切图", R.drawable.ic_new_tool_img_split1, "H5"));
                        break;
                    case "HeartPhoto":
                        WebAdUtils.openTool(context, new ToolBean("心形切图", "心形切图", R.drawable.ic_new_tool_img_split1, "H5"));
                        break;
                    // A tool name this build does not know shows a toast instead of opening
                    // anything.
                    default:
                        ToastUtils.show("该版本暂不支持该功能");
                        break;
                }
                break;
            case 4://跳转到话题
                String topic = args.get("topic");
                if (TextUtils.isEmpty(topic)) {
                    return;
                }
                TopicDetailActivity.start(context, topic, "H5");
                break;
            case 5://跳转到用户主页
                String userID = args.get("userID");

                if (TextUtils.isEmpty(userID)) {
                    return;
                }
                // userID is converted with the same toInt helper used for type before opening the
                // profile.
                UserHomepageActivity.start(context, ChatRoomIdUtil.toInt(userID));
                break;
            case 6://跳转到活动
                String actID = args.get("actID");
                if (TextUtils.isEmpty(actID)) {
                    return;
                }
                // actName is optional and falls back to a fixed label; only actID is required.
                String actName = args.get("actName");
                if (TextUtils.isEmpty(actName)) {
                    actName = "活动";
                }
                ActionActivity.start(context, ChatRoomIdUtil.toInt(actID), actName, "linke_me");
                break;
            case 7://跳转到某个圈子
                String circleHomeID = args.get("circleHomeID");
                if (TextUtils.isEmpty(circleHomeID)) {
                    return;
                }
                // This case alone catches exceptions from the launch; the stack trace is printed
                // and the user sees nothing.
                try {
                    CircleHomepageActivity.start(context, ChatRoomIdUtil.toInt(circleHomeID), "圈子分享H5");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 8:
                // Type 8 needs no other parameters and opens its screen only for a logged-in user.
                // Otherwise it does nothing, with no message.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    IntegralCenterActivity.openActivity(context, "linke_me");
                }
                break;
            default:
                // Reached by any nonzero type outside 1 to 8.
                ToastUtils.show("该版本不支持，请升级到最新版本");
                break;
        }

    }


}
