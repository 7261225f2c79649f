/*
 * Shows a notice that the user agreement and privacy policy have changed. Both titles appear as
 * tappable links that open the matching web pages, and a confirm button closes the dialog. The
 * companion `show` creates a fresh instance with no arguments, sizes it to full width and wrapped
 * height, and shows it. `convertView` then builds the styled text directly into the content
 * TextView and wires the button.
 */
package splash.main.mvp.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.ColorClickableSpan
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import splash.main.R

class PrivacyUpdateDialog : BaseNiceDialog() {
  override fun intLayoutId(): Int {
    return R.layout.dialog_privacy_update
  }

  override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
    val tvContent=holder?.getView<TextView>(R.id.tvContent)
    tvContent?.apply {
      // SpanUtils applies each setter to the text appended just before it, so every segment
      // repeats its 12sp size. create() writes the finished text into the TextView passed to
      // `with`. Colours are resolved from the application context, not the fragment's.
      SpanUtils.with(this)
        .append("我们对协议作出了更新,点击")
        .setFontSize(12, true)
        .setForegroundColor(
          ContextCompat.getColor(
            AppLifecyclesImpl.appContext ,
            R.color.color_ff58595f
          )
        )
        .append("《用户协议》")
        .setFontSize(12, true)
        .setClickSpan(
          UserAgreementSpan(
            R.color.font_color_FF7685,
            this@PrivacyUpdateDialog.context,
            this@PrivacyUpdateDialog
          )
        )
        .append("和")
        .setFontSize(12, true)
        .setForegroundColor(
          ContextCompat.getColor(
            AppLifecyclesImpl.appContext ,
            R.color.color_ff58595f
          )
        )
        .append("《隐私政策》")
        .setFontSize(12, true)
        .setClickSpan(
          PrivacyPolicySpan(
            R.color.font_color_FF7685,
            this@PrivacyUpdateDialog.context,
            this@PrivacyUpdateDialog
          )
        )
        .append("查看更新内容。")
        .setFontSize(12, true)
        .setForegroundColor(
          ContextCompat.getColor(
            AppLifecyclesImpl.appContext ,
            R.color.color_ff58595f
          )
        )
        .create()
    }
    // Needed so the two click spans receive taps instead of being drawn as plain text.
    tvContent?.movementMethod = LinkMovementMethod.getInstance()

    // The listener closes the dialog instance passed into convertView, not a captured `this`.
    holder?.getView<TextView>(R.id.tvConfirm)?.setOnClickListener(DismissClickListener(dialog))
  }

  /**
   * Each span class opens one fixed web page when tapped; onClick does not use the dialog
   * reference it holds.
   */
  class PrivacyPolicySpan(
    themeId: Int,
    context: Context?,
    private val dialog: PrivacyUpdateDialog
  ) : ColorClickableSpan(themeId, context) {
    override fun onClick(view: View) {
      RouterHelper.showWebViewActivity("https://www.app.example/secrets/secrets.html")
    }
  }

  class UserAgreementSpan(
    themeId: Int,
    context: Context?,
    private val dialog: PrivacyUpdateDialog
  ) :
    ColorClickableSpan(themeId, context) {
    override fun onClick(view: View) {
      RouterHelper.showWebViewActivity("https://www.app.example/secrets/android_agreement.html")
    }
  }

  private class DismissClickListener(private val dialog: BaseNiceDialog?) :
    View.OnClickListener {
    override fun onClick(v: View) {
      dialog!!.dismissAllowingStateLoss()
    }
  }

  companion object {

    private fun createDialog(): PrivacyUpdateDialog {
      return PrivacyUpdateDialog()
    }
    /**
     * Takes only the FragmentManager, because the text and links are fixed; each call builds a new
     * instance.
     */
    fun show(
      fragmentManager: FragmentManager
    ) {
      createDialog()
        .apply {
          setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
          setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
          setMargin(42)

          // Apart from the margin, these window settings match the ones PrivacyDialog applies.
          setOutCancel(false)
          setShowBottom(false)
        }
        .show(fragmentManager)
    }
  }

}
