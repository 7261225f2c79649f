/*
 * Gates a click on a paid feature. If the feature can already be used, the listener is approved at
 * once. Otherwise a logged-out user gets a login event posted on EventBus. A logged-in user is
 * routed by pay mode to approval, a VIP dialog or a coin-payment dialog. The first overload
 * unpacks a FunInterceptor into the second, which holds all the logic, and the string labels are
 * only passed on as fromMode to the dialogs.
 */
package xjl.prettyqr.utils

import android.content.Context
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import org.greenrobot.eventbus.EventBus
import xjl.prettyqr.adapter.DialogManger

object FunctionUseClickInterceptor {

    /**
     * Labels for the avatar-making entry points.
     */
    const val FROM_AVATAR_TEMPLATE = "头像制作_模板"
    const val FROM_AVATAR_BG = "头像制作_背景"
    const val FROM_AVATAR_STICKER = "头像制作_贴纸"
    const val FROM_AVATAR_TEXT_STICKER = "头像制作_文字_贴纸"

    /**
     * Labels for the QR code entry points.
     */
    const val FROM_QR_LOGO = "二维码logo自定义"
    const val FROM_QR_STYLE = "二维码样式_花样"
    const val FROM_QR_TRANS = "二维码样式_自定义"
    const val FROM_QR_SOLID = "二维码样式_纯色"
    const val FROM_QR_GRADIENT = "二维码样式_渐变"
    const val FROM_QR_MODULE = "二维码模板"
    const val FROM_QR_MODULE_BG = "二维码模板自定义"

    fun onFuncClick(
        context: Context,
        intercept: FunInterceptor,
        fromMode: String,
        listener: OnInterceptorResultListener?
    ) {
        // Passes every interceptor value explicitly, so the second overload's defaults never apply
        // on this path.
        onFuncClick(
            context,
            intercept.canUse(),
            intercept.payMode(),
            listener,
            intercept.moduleName(),
            intercept.moduleCount(),
            intercept.goodsId(),
            intercept.coinNeed(),
            fromMode,
            intercept.isBuySingle,
            intercept.payType
        )
    }

    /**
     *   @param moduleName   : 功能，活动名称
     *   @param moduleCount  : 活动所使用的次数
     *   @param goodsId      : 商品id，活动id
     *   @param coinNeed     : 支付所需的金额
     */
    fun onFuncClick(
        context: Context,
        canUse: Boolean,
        pay_mode: Int,
        listener: OnInterceptorResultListener?,
        moduleName: String = "",
        moduleCount: Int = 0,
        goodsId: Int = 0,
        coinNeed: Int = 0,
        fromMode: String,
        isBuySingle: Boolean = false,
        payType: Int = 1
    ) {

        // Checked before login, so a usable feature works even for a logged-out user.
        if (canUse) {
            listener?.onResult(true)
            return
        }

        val isLogin = UserInfoSPUtils.getInstance().isLogin
        val isVip = UserInfoSPUtils.getInstance().IsVIP()


        // The listener is not called here, so the caller gets no callback while logged out.
        if (!isLogin) {
            EventBus.getDefault().post(OpenQQLoginEvent())
            return
        }


        // A pay mode other than 1, 2 or 3 falls through, and the listener is never called.
        when (pay_mode) {
            //免费使用
            1 -> {
                listener?.onResult(true)
            }
            //会员使用
            2 -> {
                if (isVip) {
                    listener?.onResult(true)
                } else {
                    // The listener is not called here; the dialog takes over the flow.
                    DialogManger.showQrByVipDialog(context, fromMode)
                }
            }
            //金币+会员可以使用
            3 -> DialogManger.showPayCornsDialog(
                context,
                moduleName,
                coinNeed,
                moduleCount,
                goodsId,
                fromMode,
                isBuySingle,
                payType
            )
        }


    }


}
