/*
 * Builds a styled, clickable notice and puts it in the dialog's text view, then attaches the
 * dialog's two close controls. The listener holds a ChooseSexAgeActivity, which supplies the
 * colour resources and is passed to each clickable span. convertView takes the dialog's ViewHolder
 * and reads tv_tips, btn_cancel and iv_cancel from it. It also passes the dialog itself to both
 * close listeners.
 */
package splash.main.mvp.ui.activity

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.ColorClickableSpan
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import splash.main.R

/**
 * Builds the under-14 guardian notice. Both policy links open the same page, and both close
 * controls only dismiss the dialog.
 */
class AgreementDialogConvertListener(var activity: ChooseSexAgeActivity) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // SpanUtils applies each setForegroundColor, setFontSize and setClickSpan to the text
        // appended just before it. Each style call must therefore stay right after its own append,
        // or the style moves to another segment. All five segments use size 13 with the true flag,
        // so a size change must be made in every segment.
        val builder = SpanUtils()
                .append("由于您未满14周岁，请在监护人陪同下阅读")
                .setForegroundColor(activity.getActivity().resources.getColor(R.color.color_292A2D)).setFontSize(13, true)
                .append("《儿童个人信息保护政策》")
                .setForegroundColor(activity.getActivity().resources.getColor(R.color.font_color_FF7685)).setFontSize(13, true)
                .setClickSpan(object : ColorClickableSpan(R.color.font_color_FF7685, activity) {
                    // Each link segment gets its own anonymous span object, so the two links have
                    // separate click handlers.
                    override fun onClick(widget: View) {
                        RouterHelper.showWebViewActivity("https://docs.sample.example/secrets/child.html")
                    }
                })
                .append("。青柠主题将严格按照国家法律规定以及")
                .setForegroundColor(activity.getActivity().resources.getColor(R.color.color_292A2D)).setFontSize(13, true)
                .append("《儿童个人信息保护政策》")
                .setForegroundColor(activity.getActivity().resources.getColor(R.color.font_color_FF7685)).setFontSize(13, true)
                .setClickSpan(object : ColorClickableSpan(R.color.font_color_FF7685, activity) {
                    // This handler routes to the same address as the first link, so a changed
                    // address must be edited in both places.
                    override fun onClick(widget: View) {
                        RouterHelper.showWebViewActivity("https://docs.sample.example/secrets/child.html")
                    }
                })
                .append("，为您提供合适的内容以及功能,保障您的个人信息安全。")
                .setForegroundColor(activity.getActivity().resources.getColor(R.color.color_292A2D)).setFontSize(13, true)
                .append("您在取得监护人的同意之后才能继续使用本软件。")
                .setForegroundColor(activity.getActivity().resources.getColor(R.color.font_color_FF7685)).setFontSize(13, true)
                .create()
        val textView = holder.getView<TextView>(R.id.tv_tips) as TextView
        // LinkMovementMethod must be set so taps reach the clickable spans. Without it the links
        // show but do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The clickable spans travel inside the CharSequence, so assigning builder here is what
        // makes them live in the view.
        textView.text = builder
        // The cancel button and the close icon act alike: they dismiss, with no other action.
        holder.setOnClickListener(R.id.btn_cancel, BtnCancelListener(dialog))
        holder.setOnClickListener(R.id.iv_cancel, IvCancelListener(dialog))
    }
}
