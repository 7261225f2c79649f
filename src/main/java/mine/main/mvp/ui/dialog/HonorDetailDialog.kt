/*
 * Shows a full-screen dialog with the details of one honor, passed in as a Parcelable under the
 * "data" argument key. show16 puts the bean into the dialog's arguments, keeps the listener in a
 * field and then shows the dialog. onCreate reads the bean back, and convertView fills the views
 * and picks the status button's text and style from the wear and own flags. Tapping the status
 * button sends the honor id and both flags to the listener and dismisses the dialog, while the
 * cancel button only dismisses it.
 */
package mine.main.mvp.ui.dialog

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.pelletia.library.custom.TimeUtil
import com.pelletia.library.image.loadImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import mine.main.R
import mine.main.net.HonorListBean

/**
 * @describe 我的头衔
 */
class HonorDetailDialog : NiceDialog() {

    /**
     * The caller of show16 implements this and gets the honor id with its owned and worn flags, so
     * it can decide whether to wear the honor or take it off.
     */
    interface HonorActionListener {
        /**
         * 头衔点击事件
         */
        fun onHonorAction(id: Int, own: Boolean, wear: Boolean)
    }

    /**
     * Kept only in this field and not in the arguments bundle, so it is null unless show16 set it;
     * every call through it is null-safe.
     */
    private var listener: HonorActionListener? = null

    private var honor: HonorListBean? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_my_title_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one show16 writes. If the bean is missing, honor stays null.
        honor = arguments?.getParcelable("data")
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)
        holder.getView<ImageView>(R.id.iv).apply {
            loadImage(honor?.honor_img)
        }
        holder.setText(R.id.tvName, honor?.honor_name)
        holder.setText(R.id.tvDesc, honor?.honor_desc)
        // add_time is multiplied by 1000 before formatting, so 1 becomes 1000. If honor is null,
        // the template prints the text "null".
        holder.setText(R.id.tvTime, "${honor?.run {TimeUtil.getDateYYYY_MM_DD(add_time * 1000L)}}")

        // Wear is checked before own, so a worn honor always shows the take-off state. The wear
        // state needs is_own == 1 and is_wear != 1, and anything else is shown as not owned.
        if (honor?.is_wear == 1) { // 取消佩戴
            holder.setText(R.id.tvStatus, "取消佩戴")
            holder.setBackgroundResource(R.id.tvStatus, R.drawable.shape_core_bg_stroke_grav)
        } else if (honor?.is_own == 1) { // 佩戴
            holder.setText(R.id.tvStatus, "佩戴")
            holder.setBackgroundResource(R.id.tvStatus,R.drawable.shape_solid_ff8a9b_r19)
        } else {
            // 未拥有的头衔显示为灰色
            val cm = ColorMatrix()
            // A saturation of 0 draws the honor image in grayscale.
            cm.setSaturation(0f)
            val colorMatrixColorFilter = ColorMatrixColorFilter(cm)
            holder.getView<ImageView>(R.id.iv).apply {
                colorFilter = colorMatrixColorFilter
            }
            holder.setText(R.id.tvStatus, "再接再厉")
            holder.setBackgroundResource(R.id.tvStatus,R.drawable.shape_core_bg_whit_15)
        }

        holder.setOnClickListener(R.id.tvStatus, object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // When id is null, the listener is not called and the dialog stays open.
                honor?.id?.let {
                    listener?.onHonorAction(it,
                        honor?.is_own == 1,
                        honor?.is_wear == 1
                    )
                    dismiss()
                }
            }
        })

        holder.setOnClickListener(R.id.tvCancel, object: View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    companion object HonorDetailDialogFactory {

        private fun createDialog(): HonorDetailDialog {
            return HonorDetailDialog()
        }

        /**
         * 展示头衔详情
         */
        fun show16(bean: HonorListBean, fragmentManager: FragmentManager, listener: HonorActionListener): HonorDetailDialog {

            val dialog = createDialog().also {
                val args = Bundle().also {
                    it.putParcelable(
                        "data",
                        bean
                    )
                }
                it.arguments = args
                it.listener = listener
            }
            // MATCH_PARENT in both directions makes the dialog fill the screen. The same instance
            // that was configured is returned.
            dialog.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.MATCH_PARENT).show(fragmentManager)
            return dialog
        }
    }
}
