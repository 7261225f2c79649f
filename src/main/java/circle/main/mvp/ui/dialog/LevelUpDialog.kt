/*
 * Celebration dialog shown after a circle level-up. It displays the new title, the reward score
 * and the level image, and spins the image once. show() packs the level bean into the arguments
 * and sets full width, and onCreate unpacks it for convertView to use. onDismiss stops the spin.
 */
package circle.main.mvp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import circle.main.R
import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.api.UserCircleLevel
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.viewanimator.ViewAnimator

class LevelUpDialog : BaseNiceDialog() {
    private var level: UserCircleLevel? = null
    private var animator: ViewAnimator? = null
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // Without a level bean, only the OK button is wired.
        level?.let {
            holder?.setText(R.id.tvContent, "捕获${it.title}头衔")
            // Builds one styled line: a small white label, a coin image, then the level_score
            // multiplier in larger yellow text.
            SpanUtils.with(holder?.getView<TextView>(R.id.tvCoin))
                .append("金币").setFontSize(12, true).setForegroundColor(resources.getColor(R.color.color_white)).appendImage(R.mipmap.ic_core_post_gold)
                .append("X${it.level_score}").setFontSize(14, true).setForegroundColor(resources.getColor(R.color.alibrary_text_color_yellow))
                .create()
            holder?.getView<ImageView>(R.id.iv)?.loadImage(it.level_img_new)
            // Rotation keyframes played over one second with a linear interpolator. The handle is
            // kept so onDismiss can cancel it.
            animator = ViewAnimator.animate(holder?.getView<ImageView>(R.id.iv)).rotation(0f, 90f, 180f, 360f)
                .duration(1000).interpolator(LinearInterpolator()).start()
        }
        holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun intLayoutId(): Int {
        return R.layout.circle_dialog_lever_up
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the stored parcelable is not a UserCircleLevel; show() always stores
        // one.
        arguments?.let { level = it.getParcelable<Parcelable>(beanKey) as UserCircleLevel }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        animator?.cancel()
    }

    companion object {

        /**
         * Shared by show() and onCreate, so the key that is written and the key that is read
         * always match.
         */
        private val beanKey: String = "bean"

        fun show(levelBean: UserCircleLevel, fragmentManager: FragmentManager) {
            LevelUpDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(beanKey, levelBean)
                }
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            }.show(fragmentManager)
        }
    }

}
