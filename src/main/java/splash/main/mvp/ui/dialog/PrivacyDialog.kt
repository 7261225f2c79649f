/*
 * Shows the first-run privacy consent dialog and reports the user's choice. The companion `show`
 * builds the fragment with the caller's page key in its arguments, attaches the listener, sizes
 * the window and shows it. `onCreate` then reads the key back into `from`. `convertView` uses that
 * key to pick one of two layouts: a compact, hint-only layout, or a layout that lists the
 * permissions in a RecyclerView below a header of policy text. Both buttons call the listener and
 * dismiss, but only the agree button also records consent and broadcasts it.
 */
package splash.main.mvp.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import cn.nt.lib.analytics.NTAnalytics

import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.AppCommonDataExt
import lordador.utils.ClickUtils
import com.pelletia.library.custom.ColorClickableSpan
import com.pelletia.library.custom.SpannableStringUtils
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.listener.OnPrivacyStateListener
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import splash.main.R
import splash.main.mvp.ui.adapter.PermissionAdapter
import splash.main.net.PermissionBean

class PrivacyDialog  : BaseNiceDialog() {
  /**
   * Created lazily and kept for the life of this dialog instance; it holds both the header view
   * and the permission rows.
   */
  private val mAdapter by lazy { PermissionAdapter() }
  // Page the dialog was opened from; selects the short hint or the full permission list
  private var from=""
  /**
   * Set only by `show` after construction and not saved in the arguments bundle, so an instance
   * the FragmentManager recreates has no listener; the `?.` calls in the button handlers then skip
   * the callback and only dismiss.
   */
  private var privacyStateListener: OnPrivacyStateListener? = null
  /**
   * Must be assigned before setupRecyclerView runs, because that method hands it to the adapter as
   * a header; reading it earlier throws for an uninitialized lateinit property.
   */
  private lateinit var mHeaderView: View
  private val permissionBeans: MutableList<PermissionBean> by lazy { mutableListOf() }

  /**
   * Fills the fixed list of three rows (storage, location, camera), each with an icon and a title
   * and description shown to the user as written.
   */
  init {
    permissionBeans.add(
      PermissionBean(
        R.mipmap.ic_splash_storage_permission,
        "存储权限",
        "实现下载图片、或视频的缓存和使用，降低流量消耗"
      )
    )
    permissionBeans.add(
      PermissionBean(
        R.mipmap.ic_splash_location_permission,
        "位置信息",
        "获取您的位置信息，该位置信息将用于情侣距离小组件，便于双方私密的分享地理位置信息"
      )
    )
    permissionBeans.add(
      PermissionBean(
        R.mipmap.ic_splash_camera_permission,
        "相机权限",
        "实现拍照、拍摄视频功能"
      )
    )
  }

  override fun intLayoutId(): Int {
    return R.layout.dialog_privacy
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing bundle or key leaves `from` empty, which falls into the full-layout branch of
    // convertView.
    arguments?.apply {
      from=getString("KEY_FROM","")
    }
  }

  override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
    holder?.getView<TextView>(R.id.tv_rule_two)
    val btnAgree = holder?.getView<TextView>(R.id.btn_agree)
    val btnDisagree = holder?.getView<TextView>(R.id.btn_disagree)
    // Inflated without a parent because the adapter later places it as the list header; it has to
    // exist before setupRecyclerView is called below.
    mHeaderView = LayoutInflater.from(requireContext()).inflate(
      R.layout.dialog_privacy_header,
      null, false
    )
    val tvRuleFour = mHeaderView.findViewById<TextView>(R.id.tv_rule_four)
    val tvRuleFive = mHeaderView.findViewById<TextView>(R.id.tv_rule_five)
    val mGroup = mHeaderView.findViewById<Group>(R.id.mGroup)
    val mHintTv = holder?.getView<AppCompatTextView>(R.id.mHintTv)

    val rvContent=holder?.getView<RecyclerView>(R.id.rv_permission_content)
    rvContent?.apply {
      setupRecyclerView(this)
    }

    // Only an exact match with the not-yet-agreed page key selects the compact layout; any other
    // value, including the empty default, gets the permission list.
    when(from){
      "没有同意协议页面"-> {
        btnAgree?.text = resources.getString(R.string.common_agree_and_continue)
        btnDisagree?.text =resources.getString(R.string.common_disagree_and_exit)
        mGroup?.visibility = View.GONE
        // The header lives inside this list, so hiding the list also hides the header, including
        // the tvRuleFour text set further down; in this layout only mHintTv shows the agreement
        // links.
        rvContent?.visibility= View.GONE
        mHintTv?.visibility = View.VISIBLE
        // LinkMovementMethod lets the click spans in this text react to taps; without it the links
        // would be drawn but do nothing.
        mHintTv?.movementMethod = LinkMovementMethod.getInstance()
        mHintTv?.text=
          SpannableStringUtils.getBuilder("需同意", context)
            .append("《用户协议》")
            .setTextSize(resources.getDimension(R.dimen.qb_px_13).toInt(), false)
            .setClickSpan(
              object :
                ColorClickableSpan(R.color.font_color_FF7685, context) {
                override fun onClick(widget: View) {
                  RouterHelper.showWebViewActivity("https://www.app.example/secrets/android_agreement.html")
                }
              })
            .append("和")
            .setForegroundColor(resources.getColor(R.color.color_ff58595f))
            .setTextSize(resources.getDimension(R.dimen.qb_px_13).toInt(), false)
            .append("《隐私政策》")
            .setTextSize(resources.getDimension(R.dimen.qb_px_13).toInt(), false)
            .setClickSpan(
              object :
                ColorClickableSpan(R.color.font_color_FF7685, context) {
                override fun onClick(widget: View) {
                  RouterHelper.showWebViewActivity("https://www.app.example/secrets/secrets.html")
                }
              })
            .append("我们才能继续为你提供完整服务。\n")
            .append("我们尊重你的隐私与选择，更好内容与完整功能依赖你的授权，我们仅收集必要的信息，不会对你的利益造成损害。\n")
            .append("如果你不同意提供必要的授权，很遗憾，你将无法使用完整版小精灵美化，小精灵美化仅能向你提供功能受限制的访客模式")
            .create()
      }
      else->{
        btnAgree?.text = resources.getString(R.string.common_agree)
        btnDisagree?.text =resources.getString(R.string.common_disagree)
        mGroup?.visibility = View.VISIBLE
        mHintTv?.visibility = View.GONE
        rvContent?.visibility= View.VISIBLE
        // The adapter receives the rows only in this branch; the compact branch leaves it holding
        // just the header.
        mAdapter.setList(permissionBeans)
        val text = SpannableStringUtils.getBuilder(
          "如果您是未满14周岁的未成年人，请通知您的监护人共同阅读我们的",
          context
        ).append("《儿童个人信息保护政策》")
          .setClickSpan(object :
            ColorClickableSpan(R.color.font_color_FF7685, context) {
            override fun onClick(widget: View) {
              RouterHelper.showWebViewActivity("https://www.app.example/secrets/child.html")
            }
          })
          .append("，并在您使用我们产品,提交个人信息之前，务必需要他们同意和知晓")
          .create()

        tvRuleFive?.movementMethod = LinkMovementMethod.getInstance()
        tvRuleFive?.setText(text)
      }
    }


    // Built for both branches, this header text carries the user-agreement and privacy-policy
    // links.
    val text = SpannableStringUtils.getBuilder(
      "请您在使用小精灵美化提供的服务前，请仔细阅读\n",
      context
    )
      .append("《用户协议》")
      .setTextSize(resources.getDimension(R.dimen.qb_px_13).toInt(), false)
      .setClickSpan(object : ColorClickableSpan(R.color.font_color_FF7685, context) {
        override fun onClick(widget: View) {
          RouterHelper.showWebViewActivity("https://www.app.example/secrets/android_agreement.html")
        }
      })
      .append("和")
      .setForegroundColor(resources.getColor(R.color.color_ff58595f))
      .setTextSize(resources.getDimension(R.dimen.qb_px_13).toInt(), false)
      .append("《隐私政策》")
      .setTextSize(resources.getDimension(R.dimen.qb_px_13).toInt(), false)
      .setClickSpan(object : ColorClickableSpan(R.color.font_color_FF7685, context) {
        override fun onClick(widget: View) {
          RouterHelper.showWebViewActivity("https://www.app.example/secrets/secrets.html")
        }
      })
      .append("当您选择【同意】即表示您已充分阅读、理解并接受前述全部内容。我们将严格按照前述政策，为您提供更好的服务。")
      .create()

    tvRuleFour?.setText(text)
    tvRuleFour?.movementMethod = LinkMovementMethod.getInstance()
    btnAgree?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // The fast-click check stops a quick second tap from repeating the save, the analytics
        // flag, the event and the callback.
        if (ClickUtils.isFastClick()) return
        // Consent is saved and reported before the listener runs, so code that reacts to the
        // callback or the event finds it already recorded.
        AppCommonDataExt.saveAgreePrivacy()
        NTAnalytics.setPrivacyAgree(true)
        // Notify subscribers that the privacy policy was accepted
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_AGREE_PRIVACY")
        privacyStateListener?.onPrivacyStateListener(true)
        dismissAllowingStateLoss()
      }
    })
    // Declining stores nothing; it only reports false to the listener and closes.
    btnDisagree?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        if (ClickUtils.isFastClick()) return
        privacyStateListener?.onPrivacyStateListener(false)
        dismissAllowingStateLoss()
      }
    })
  }
  private fun setupRecyclerView(recyclerView: RecyclerView) {
    // The header is added before the adapter is attached, so it sits above the permission rows
    // once setList fills them.
    mAdapter.addHeaderView(mHeaderView)
    recyclerView.layoutManager = MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    recyclerView.adapter = mAdapter
  }
  companion object {
    private fun createInstance(key: String): PrivacyDialog {
      val fragment = PrivacyDialog()
      val placeholderBundle = Bundle()
      placeholderBundle.putString("KEY_FROM", key)
      fragment.setArguments(placeholderBundle)
      return fragment
    }


    /**
     * The only way to get this dialog, since createInstance is private; the page key therefore
     * always reaches onCreate through the arguments bundle.
     */
    fun show(
      fragmentManager: FragmentManager,
      from: String,
      onPrivacyStateListener: OnPrivacyStateListener
    ) {

      createInstance(from)
        .apply {
       this.privacyStateListener=onPrivacyStateListener
          setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
          // The compact layout wraps its content, while every other key gets a fixed height of 400
          // passed to setHeight.
          setHeight(if (from=="没有同意协议页面") ViewGroup.LayoutParams.WRAP_CONTENT else 400)
          setMargin(40)

          setOutCancel(false)
          setShowBottom(false)
        }
        .show(fragmentManager)
    }
  }
}
