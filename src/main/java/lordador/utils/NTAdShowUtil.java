/*
 * Decides whether ads stay hidden, using the review flag, login and VIP state, app usage count and
 * per-ad download limits.
 */
package lordador.utils;

import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import talvilia.lib.utils.AppUsageUtils;

public class NTAdShowUtil {

    public static boolean notShowAd(){

        ///////////////用户条件
        boolean isVIP = false;
        if (UserInfoSPUtils.getInstance().isLogin()&&UserInfoSPUtils.getInstance().IsVIP())
        {
            isVIP = true;
        }

        boolean isReachLimit = false;

        // True while usage is still below the online limit; with a limit of 3 and 2 recorded uses,
        // ads stay hidden.
        if (AppUsageUtils.getInstance().getUsageCount()<OnlineConfigSPUtils.getInstance().getTHUserUnLoadADLimitCount())
            isReachLimit = true;

       return (OnlineConfigSPUtils.getInstance().isReview())||isVIP||isReachLimit;
    }



    public static boolean notShowDownloadAd(AdDataBean2018.DataBean adDataBean, long appStartTime, int downloadNum){

        ///////////////用户条件
        if (OnlineConfigSPUtils.getInstance().isReview())
            return true;

        if (UserInfoSPUtils.getInstance().isLogin()&&UserInfoSPUtils.getInstance().IsVIP())
            return true;


        if (adDataBean==null)
            return true;

        // appStartTime must be in seconds, so runTime is elapsed seconds.
        long runTime = System.currentTimeMillis()/1000-appStartTime;

        if (adDataBean.getDay_interval()>runTime)
            return true;

        // A day count of zero means no cap; with a count of 2 and downloadNum 2, the check 2 < 3
        // hides the ad.
        if (adDataBean.getDay_count()!=0&&adDataBean.getDay_count()<downloadNum+1)
            return true;

        return false;

    }

}
