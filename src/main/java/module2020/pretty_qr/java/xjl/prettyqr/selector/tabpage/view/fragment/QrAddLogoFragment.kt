/*
 * Shows a five-column grid of logo choices for a QR code and reports each choice to the selector
 * through mSelector.onEvent. initView builds a fixed list of LogoBean items and registers two item
 * delegates. One delegate draws action tiles (camera, gallery and a tile that reports itself as
 * the choice), and the other draws preset icons. Camera and gallery results return in
 * onActivityResult, go through a crop into a fixed file, and that file's path is reported as a new
 * LogoBean. currentLogo is shared by both delegates and the crop handler, and it decides which
 * icon tile is drawn as selected.
 */
package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.recyclerview.MultiItemTypeAdapter
import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_qr_add_logo.*

import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.QrAddLogoContract
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter.QrAddLogoPresenter

import app.prettyqr.selector.BaseSelectorFragment
import app.prettyqr.selector.LogoBean
import app.prettyqr.selector.LogoSelector
import xjl.prettyqr.utils.MediaSelectorUtils
import xjl.prettyqr.utils.QrCropUtils

class QrAddLogoFragment : BaseSelectorFragment<QrAddLogoContract.IPresenter, LogoSelector>(), QrAddLogoContract.IView {

    /**
     * Set when the camera is launched and read back when request 201 returns. If the fragment is
     * recreated in between, it is null and the photo is ignored.
     */
    var takePicUri: Uri? = null
    /**
     * Each icon tile compares itself to this by equality to set its selected state. It is cleared
     * after a crop so that no preset stays highlighted.
     */
    var currentLogo: LogoBean? = null
    private var adapter: MultiItemTypeAdapter<LogoBean>? = null

    override fun initView() {
        super.initView()
        val beans = ArrayList<LogoBean>()
        beans.add(LogoBean("取消", R.mipmap.qr_select_cancel, 0, 3, 0, 2))
        beans.add(LogoBean("拍照", R.mipmap.qr_auto_bg_take_photo, 0, 1, 0, 0))
        beans.add(LogoBean("相册", R.mipmap.qr_auto_bg_select_picture, 0, 2, 0, 0))
        beans.add(LogoBean("", 0, R.mipmap.qr_logo_zfb, 2, 0, R.mipmap.qr_zfb_icon))
        beans.add(LogoBean("", 0, R.mipmap.qr_logo_tb, 2, 0, R.mipmap.qr_tb_icon))
        beans.add(LogoBean("", 0, R.mipmap.qr_logo_wx, 2, 0, R.mipmap.qr_wx_icon))
        beans.add(LogoBean("", 0, R.mipmap.qr_logo_tm, 2, 0, R.mipmap.qr_tm_icon))
        beans.add(LogoBean("", 0, R.mipmap.qr_logo_jd, 2, 0, R.mipmap.qr_jd_icon))
        // The adapter picks a delegate per item through isForViewType: addItem takes items whose
        // logoRes is 0, and iconItem takes items whose bgRes is 0.
        adapter = MultiItemTypeAdapter<LogoBean>(context, beans)
        adapter?.addItemViewDelegate(addItem)
        adapter?.addItemViewDelegate(iconItem)
        // With five columns, the eight items fill one full row and three cells of a second row.
        rvLogos.layoutManager = GridLayoutManager(activity, 5)
        rvLogos.adapter = adapter
    }

    private val iconItem by lazy {
        object : ItemViewDelegate<LogoBean> {
            override fun getItemViewLayoutId(): Int = R.layout.recycler_item_qr_select_logo

            override fun isForViewType(item: LogoBean?, position: Int): Boolean {
                return item?.bgRes == 0
            }

            override fun convert(holder: ViewHolder?, item: LogoBean?, position: Int) {
                // Selection depends on currentLogo, so a click calls notifyDataSetChanged to
                // redraw every tile, which clears the highlight on the previously chosen one.
                holder?.setSelected(R.id.parentCons, currentLogo == item)
                    ?.setImageResource(R.id.ivIcon, item!!.logoRes)
                    ?.setOnClickListener(View.OnClickListener {
                        currentLogo = item
                        adapter?.notifyDataSetChanged()
                        mSelector?.onEvent(EventMessage<LogoBean>(0, item))
                    })
            }
        }
    }

    private val addItem by lazy {
        object : ItemViewDelegate<LogoBean> {
            override fun getItemViewLayoutId(): Int = R.layout.recycler_item_qr_select_logo_local

            override fun isForViewType(item: LogoBean?, position: Int): Boolean {
                return item?.logoRes == 0
            }

            override fun convert(holder: ViewHolder?, item: LogoBean?, position: Int) {
                holder?.setText(R.id.tvName, item!!.name)
                    ?.setBackgroundRes(R.id.tvName, item!!.bgRes)
                    ?.setOnClickListener(View.OnClickListener {
                        // Types 1 and 2 start external activities whose results arrive in
                        // onActivityResult. Type 3 is sent directly as the selection, like a
                        // preset icon.
                        when (item.type) {
                            1 -> {
                                // The returned Uri must be kept, because the handler for request
                                // 201 crops from this Uri rather than from the result intent.
                                takePicUri = MediaSelectorUtils.startTakePicture(this@QrAddLogoFragment)
                            }
                            2 -> {
                                MediaSelectorUtils.startChosePicture(this@QrAddLogoFragment)
                            }
                            3 -> {
                                currentLogo = item
                                adapter?.notifyDataSetChanged()
                                mSelector?.onEvent(EventMessage<LogoBean>(0, item))
                            }
                        }
                    })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than cancel falls through, so only an explicit cancel stops the
        // flow.
        if (resultCode == Activity.RESULT_CANCELED) return
        // The same file is the crop destination for both sources and the path reported after
        // cropping.
        val path = MediaSelectorUtils.getTemporaryFilePath() + "qrlogo.jpg"
        when (requestCode) {
            200 -> {        // 选择照片
                val uri = data?.data
                uri?.let {
                    QrCropUtils.crop(it, Uri.fromFile(File(path)), this)
                }
            }
            201 -> {        // 拍摄照片
                takePicUri?.let {
                    QrCropUtils.crop(it, Uri.fromFile(File(path)), this)
                }
            }
            com.yalantis.ucrop.UCrop.REQUEST_CROP -> {         // 照片裁剪
                // Nothing is reported if the crop left no file at that path.
                if (File(path).exists()) {
                    currentLogo = null
                    adapter?.notifyDataSetChanged()
                    // Only path is set on this bean, so the selector gets a file instead of a
                    // resource id.
                    val logoBean = LogoBean()
                    logoBean.path = path
                    mSelector?.onEvent(EventMessage<LogoBean>(0, logoBean))
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_qr_add_logo

    override fun registerPresenter(): Class<QrAddLogoPresenter> {
        return QrAddLogoPresenter::class.java
    }

}
