/*
 * Shows a picture on a canvas split into cells and saves each tile of the chosen layout to the
 * album as a separate image. The launch extras give the picture path, the layout type and a save
 * type. applyType turns the type into a cell size, a canvas size and a layout table, and
 * loadBackground then fits the picture to that canvas. Saving first checks storage permission from
 * Android 6.0 on, then snapshots the photo view, crops and saves each tile on an IO thread, and
 * reports once every tile is saved.
 */
package sudoku.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.CustomToastUtils
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getImageDrawable
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import sudoku.main.R
import sudoku.main.contract.SaveImageViewContract
import sudoku.main.databinding.ActivitySaveImageBinding
import sudoku.main.component.DaggerSaveImageComponent
import sudoku.main.di.module.SaveImageModule
import sudoku.main.mvp.presenter.SaveImagePresenter

/**
 * SaveImage界面
 *
 * @description SaveImage相关逻辑
 *
 */

class SaveImageActivity : BaseMvpActivity<SaveImagePresenter, ActivitySaveImageBinding>(), SaveImageViewContract {
    /**
     * Picture source from the "PAEH" extra; when it is null, loadBackground falls back to a
     * bundled mipmap.
     */
    private var path: String? = null
    /**
     * Layout type from 1 to 9, defaulting to 9 when the extra is missing.
     */
    private var type: Int = 0
    private var cellWidth: Float = 0f
    /**
     * Canvas size in pixels, three cells wide for types 1 to 9; the photo view is rescaled to it.
     */
    var canvasWidth: Float = 0f
        private set
    var canvasHeight: Float = 0f
        private set
    private var currentType = "0"
    /**
     * Stays empty until applyType matches a type, and an empty table makes saving emit no tiles.
     */
    private var currentLayout: Array<FloatArray> = arrayOf()
    private var saveType = 0


    /**
     * Each row is one output tile given as left, top, width and height, measured in cells on a
     * grid three cells wide; cropBitmap scales them by the cell size. Here two 1.5-cell squares
     * sit side by side and fill type 1's 1.5-cell-high canvas.
     */
    private val layoutType1 = arrayOf(
        floatArrayOf(0f, 0f, 1.5f, 1.5f),
        floatArrayOf(1.5f, 0f, 1.5f, 1.5f)
    )

    private val layoutType2 = arrayOf(
        floatArrayOf(0f, 0f, 2f, 2f),
        floatArrayOf(2f, 0f, 1f, 1f),
        floatArrayOf(2f, 1f, 1f, 1f)
    )

    private val layoutType3 = arrayOf(
        floatArrayOf(0f, 0f, 3f, 2f),
        floatArrayOf(0f, 2f, 1f, 1f),
        floatArrayOf(1f, 2f, 1f, 1f),
        floatArrayOf(2f, 2f, 1f, 1f)
    )

    /**
     * This is type 1's two squares above a row of three cells, so the canvas is 1.5 + 1 = 2.5
     * cells high.
     */
    private val layoutType4 = arrayOf(
        floatArrayOf(0f, 0f, 1.5f, 1.5f),
        floatArrayOf(1.5f, 0f, 1.5f, 1.5f),
        floatArrayOf(0f, 1.5f, 1f, 1f),
        floatArrayOf(1f, 1.5f, 1f, 1f),
        floatArrayOf(2f, 1.5f, 1f, 1f)
    )

    private val layoutType5 = arrayOf(
        floatArrayOf(0f, 0f, 2f, 2f),
        floatArrayOf(2f, 0f, 1f, 1f),
        floatArrayOf(2f, 1f, 1f, 1f),
        floatArrayOf(0f, 2f, 1f, 1f),
        floatArrayOf(1f, 2f, 1f, 1f),
        floatArrayOf(2f, 2f, 1f, 1f)
    )

    private val layoutType6 = arrayOf(
        floatArrayOf(0f, 0f, 3f, 2f),
        floatArrayOf(0f, 2f, 1f, 1f),
        floatArrayOf(1f, 2f, 1f, 1f),
        floatArrayOf(2f, 2f, 1f, 1f),
        floatArrayOf(0f, 3f, 1f, 1f),
        floatArrayOf(1f, 3f, 1f, 1f),
        floatArrayOf(2f, 3f, 1f, 1f)
    )

    private val layoutType7 = arrayOf(
        floatArrayOf(0f, 0f, 1.5f, 1.5f),
        floatArrayOf(1.5f, 0f, 1.5f, 1.5f),
        floatArrayOf(0f, 1.5f, 1f, 1f),
        floatArrayOf(1f, 1.5f, 1f, 1f),
        floatArrayOf(2f, 1.5f, 1f, 1f),
        floatArrayOf(0f, 2.5f, 1f, 1f),
        floatArrayOf(1f, 2.5f, 1f, 1f),
        floatArrayOf(2f, 2.5f, 1f, 1f)
    )

    private val layoutType8 = arrayOf(
        floatArrayOf(0f, 0f, 2f, 2f),
        floatArrayOf(2f, 0f, 1f, 1f),
        floatArrayOf(2f, 1f, 1f, 1f),
        floatArrayOf(0f, 2f, 1f, 1f),
        floatArrayOf(1f, 2f, 1f, 1f),
        floatArrayOf(2f, 2f, 1f, 1f),
        floatArrayOf(0f, 3f, 1f, 1f),
        floatArrayOf(1f, 3f, 1f, 1f),
        floatArrayOf(2f, 3f, 1f, 1f)
    )

    private val layoutType9 = arrayOf(
        floatArrayOf(0f, 0f, 1f, 1f),
        floatArrayOf(1f, 0f, 1f, 1f),
        floatArrayOf(2f, 0f, 1f, 1f),
        floatArrayOf(0f, 1f, 1f, 1f),
        floatArrayOf(1f, 1f, 1f, 1f),
        floatArrayOf(2f, 1f, 1f, 1f),
        floatArrayOf(0f, 2f, 1f, 1f),
        floatArrayOf(1f, 2f, 1f, 1f),
        floatArrayOf(2f, 2f, 1f, 1f)
    )

    companion object {

        // The three extra keys must match the ones read in initDataContinue.
        fun start(contenxt: Context, path: String, type: Int, toolSaveType: Int) {
            val intent = Intent(contenxt, SaveImageActivity::class.java)
            intent.putExtra("PAEH", path)
            intent.putExtra("TYPE", type)
            intent.putExtra("ARG_TOOL_SAVE_TYPE", toolSaveType)
            contenxt.startActivity(intent)
        }
    }

    /**
     * Builds the component with a module wrapping this activity as the view, then injects the
     * presenter and fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSaveImageComponent
                .builder()
                .appComponent(appComponent)
                .saveImageModule(SaveImageModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_save_image
    }

    /**
     * Reads the extras before setupViews, because applyType and loadBackground depend on type and
     * path.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        path = intent.getStringExtra("PAEH")
        type = intent.getIntExtra("TYPE", 9)
        saveType = intent.getIntExtra("ARG_TOOL_SAVE_TYPE", 0)
        setupViews()
    }

    override fun initTitle() {
    }

    private fun setupViews() {
        mBinding.clTitle.setPadding(0, com.app.hubert.guide.util.ScreenUtils.getStatusBarHeight(this), 0, 0)

        mBinding.tvTool.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        // applyType must run first: loadBackground rescales the picture to canvasWidth and
        // canvasHeight, which stay zero until applyType sets them.
        applyType(type)
        loadBackground()
    }

    private fun loadBackground() {
        val source = path ?: R.mipmap.bg_cut_page
        // A null result means nothing is subscribed and no picture is shown; load errors show the
        // retry toast through CropErrorConsumer.
        getImageDrawable(this, source, this)
                ?.subscribe(
                        {
                            mBinding.ivPhotoWall.setImageDrawable(it)
                            mBinding.ivPhotoWall.resetScale(canvasWidth, canvasHeight)
                        },
                        CropErrorConsumer.instance)
    }

    private fun applyType(type: Int) {
        // The grid is three cells across the screen width minus 80 dp. With 840 px of width, a
        // cell is 280 px and type 4 gives an 840 x 700 canvas.
        val wight = ScreenUtils.getScreenWidth() - dp2px(80)
        currentType = type.toString() + ""
        // Each branch sets the canvas height to the bottom edge of its layout table in cells. Any
        // other type leaves the sizes and the table as they were, which on the first call means
        // zero and empty.
        when (type) {
            1 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 1.5f
                currentLayout = layoutType1
            }

            2 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 2
                currentLayout = layoutType2
            }
            3 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 3
                currentLayout = layoutType3
            }
            4 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 2.5.toFloat()
                currentLayout = layoutType4
            }
            5 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 3
                currentLayout = layoutType5
            }
            6 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 4
                currentLayout = layoutType6
            }
            7 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 3.5.toFloat()
                currentLayout = layoutType7
            }
            8 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 4.toFloat()
                currentLayout = layoutType8
            }
            9 -> {
                cellWidth = wight / 3
                canvasWidth = cellWidth * 3
                canvasHeight = cellWidth * 3
                currentLayout = layoutType9
            }
        }

        //canvas
        val canvasParams = RelativeLayout.LayoutParams(canvasWidth.toInt(), canvasHeight.toInt()) //大小
        canvasParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mBinding.rl.layoutParams = canvasParams
        //分割线
        mBinding.gridLineView.setType(type, canvasWidth, canvasHeight, cellWidth)

        //contentImage
        val contentParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) //大小
        mBinding.ivPhotoWall.layoutParams = contentParams
        mBinding.ivPhotoWall.resetScale(canvasWidth, canvasHeight)

    }

    /**
     * 保存切图到本地
     */
    private fun saveSplitImages() {
        // The dialog is hidden again by onNext, onError or onComplete.
        showLoading(getActivity(), "图片保存中...")
        // Snapshots the photo view on the main thread before any background work. The copy is made
        // while the drawing cache is on, and the crops then read that copy.
        mBinding.ivPhotoWall.isDrawingCacheEnabled = true
        val photoBitmap = Bitmap.createBitmap(mBinding.ivPhotoWall.drawingCache)
        mBinding.ivPhotoWall.isDrawingCacheEnabled = false

        // Only touched in onNext, which runs on the main thread.
        var savedCount = 0
        Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                (0 until currentLayout.size).forEach { it ->
                    emitter.onNext("" + it.toString())
                }
                emitter.onComplete()
            }
        })
                .flatMap { order ->
                    val parseInt = order.toInt()
                    // Crops this tile's cell rectangle from the snapshot and saves it as a PNG;
                    // this runs on the IO scheduler.
                    val fs = currentLayout[parseInt]

                    val file = ImageUtils.save2Album(
                            cropBitmap(photoBitmap, fs),
                            Bitmap.CompressFormat.PNG)

                    Observable.fromArray(file?.path)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String?> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: String) {
                        // Success is reported only when the count reaches the number of tiles. For
                        // type 9, the toast, the dialog hiding and the success event all happen on
                        // the ninth save.
                        savedCount++
                        if (savedCount >= currentLayout.size) {
                            CustomToastUtils.showThemeShort("已保存至相册文件")
                            hideLoading()
                            EventBusManager.getInstance().post(0, "EVENT_TOOL_SAVE_SUCCESS")
                        }

                    }

                    // A failure ends the stream, hides the dialog and shows an error toast; tiles
                    // saved before it stay in the album.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        showToastShort("图片异常")
                    }

                    // Hiding here too closes the dialog even when no tile was emitted.
                    override fun onComplete() {
                        hideLoading()
                    }

                })
    }


    /**
     * Crops one tile from the bitmap, returning null for a null bitmap.
     */
    fun cropBitmap(bitmap: Bitmap?, viewType: FloatArray): Bitmap? {
        if (bitmap == null) {
            return null
        }

        val viewWidth: Int
        val viewHeight: Int

        // One cell is a third of the bitmap width, using integer division.
        viewWidth = bitmap.width/3
        viewHeight = bitmap.height

        // All four values are scaled by the cell width. With a 900 px bitmap, a cell is 300 px,
        // and the tile 1.5, 0, 1.5, 1.5 becomes x 450, y 0, width 450, height 450.
        val viewLeft = viewType[0] * viewWidth
        val viewTop = viewType[1] * viewWidth
        val viewWidthSecond = viewType[2] * viewWidth
        val viewHeightSecond = viewType[3] * viewWidth

        // Bitmap.createBitmap rejects a rectangle that runs past the bitmap's edges, and that
        // error reaches onError in saveSplitImages.
        return Bitmap.createBitmap(bitmap, viewLeft.toInt(), viewTop.toInt(), viewWidthSecond.toInt(), viewHeightSecond.toInt())
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when(v?.id) {
            // Posts EVENT_GO_TOOL to the event bus before closing this screen.
            R.id.tvTool -> {
                EventBusManager.getInstance().post(0, "EVENT_GO_TOOL")
                finish()
            }
            R.id.tvSave -> {
                // From Android 6.0 on, storage permission is requested at runtime and saving waits
                // for the grant; older versions save at once.
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {
                    PermissionUtil.externalStorage(getActivity(), object : RequestPermissionSuccessListener(getActivity()) {
                        override fun onRequestPermissionSuccess() {
                            saveSplitImages()
                        }
                    })
                } else {
                    saveSplitImages()
                }
            }
            R.id.ivBack -> {
                finish()
            }
        }
    }
}
