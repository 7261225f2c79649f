package xjl.prettyqr.adapter

import android.app.AlertDialog
import android.content.Context
import com.pelletia.library.arouter.RouterHelper

/**
 * The prompts [xjl.prettyqr.utils.FunctionUseClickInterceptor] shows when a material is locked. Neither unlocks
 * anything: they only lead the user to where membership is bought or coins are earned.
 */
object DialogManger {

    /** A members-only material: offers the membership page (comeFrom = where the user was). */
    fun showQrByVipDialog(context: Context, fromMode: String) {
        AlertDialog.Builder(context)
            .setMessage("会员专享，开通会员后即可使用")
            .setNegativeButton("取消", null)
            .setPositiveButton("开通会员") { _, _ -> RouterHelper.showBuyVipActivity(fromMode) }
            .show()
    }

    /** A material paid with coins (members may also use it): says the price and offers the coin centre. */
    fun showPayCornsDialog(
        context: Context,
        moduleName: String,
        coinNeed: Int,
        moduleCount: Int,
        goodsId: Int,
        fromMode: String,
        isBuySingle: Boolean,
        payType: Int
    ) {
        AlertDialog.Builder(context)
            .setTitle(moduleName)
            .setMessage("使用需要 $coinNeed 金币，会员可直接使用")
            .setNegativeButton("开通会员") { _, _ -> RouterHelper.showBuyVipActivity(fromMode) }
            .setPositiveButton("去赚金币") { _, _ -> RouterHelper.showGoldCenterActivity() }
            .show()
    }
}
