package xjl.avatar.mvp.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import xjl.avatar.mvp.view.act.AvatarCropConfig
import xjl.prettyqr.utils.MediaSelectorUtils

/**
 * The avatar editor's own background: a picture from the album or the camera is sent to the editor (event 3185,
 * the editor's UPDATE_BG_URI); cancel clears the background (event 3195, CANCEL_BG).
 */
class AvatarBgAutoFragment : Fragment() {

    companion object {
        fun newInstance() = AvatarBgAutoFragment()
    }

    private var takePicUri: android.net.Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_template_auto, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { EventBusHelper.post(EventMessage(3195, 0)) }
        view.findViewById<TextView>(R.id.tvSelectPic).setOnClickListener { MediaSelectorUtils.startChosePicture(this) }
        view.findViewById<TextView>(R.id.tvTakePhoto).setOnClickListener { takePicUri = MediaSelectorUtils.startTakePicture(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val uri = when (requestCode) {
            200 -> data?.data
            201 -> takePicUri
            else -> null
        } ?: return
        EventBusHelper.post(EventMessage(3185, AvatarCropConfig(bgUri = uri)))
    }
}
