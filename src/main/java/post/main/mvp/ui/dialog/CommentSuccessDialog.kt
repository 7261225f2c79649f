/*
 * Shows a short success popup after a comment is posted, with the current user's avatar, the
 * comment text, a pulsing icon and a Lottie animation. The popup cannot be cancelled by tapping
 * outside and closes itself after two seconds. showDialog stores the text on the instance before
 * calling show, so the text is ready when convertView binds the views.
 */
package post.main.mvp.ui.dialog

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.viewanimator.ViewAnimator
import com.pelletia.library.widget.AvatarWidget
import post.main.R

class CommentSuccessDialog : BaseNiceDialog() {
    companion object Launcher {
        fun showDialog(fm: FragmentManager, commentText: String) {
            CommentSuccessDialog().apply {
                this.commentText = commentText
            }
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.5f)
                .setOutCancel(false)
                .show(fm)

        }
    }

    /**
     * Set only by showDialog; the empty default is what appears if it is never set.
     */
    private var commentText = ""

    override fun intLayoutId(): Int = R.layout.dialog_comment_success


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val ivAvatar = holder?.getView<AvatarWidget>(R.id.ivAvatar)
        val ivCommentRight = holder?.getView<ImageView>(R.id.ivCommentRight)
        val commentSucLottie = holder?.getView<LottieAnimationView>(R.id.commentSucLottie)
        val tvCommentCon = holder?.getView<TextView>(R.id.tv_comment_con)
        val layoutCommentSuc = holder?.getView<ConstraintLayout>(R.id.layoutCommentSuc)

        ivAvatar?.setAvatar(UserInfoExt.avatar, null, ImageOptions.OverrideSize(15, 15))
        // Dismisses after 2000 ms. State loss is allowed because the timer can fire after the host
        // has saved its state.
        layoutCommentSuc?.postDelayed(object : Runnable {
            override fun run() {
                dismissAllowingStateLoss()
            }

        }, 2000)
        tvCommentCon?.text = commentText
        // Scales the icon through 0.8, 1, 1.2 and back to 1 over 500 ms, with a repeat count of 1.
        ViewAnimator.animate(ivCommentRight)
            .scale((0.8f), (1f), (1.2f), (1f))
            .repeatCount(1)
            .duration(500)
            .start()
        // Loaded by file name, so the animation file must be among the module's assets.
        commentSucLottie?.setAnimation("rainBow.json")
        commentSucLottie?.playAnimation()
    }


}
