/*
 * Lets the user pick one of nine tiled grid shapes, sizes a centred frame to that shape, shows a
 * background image in it and saves the framed image to the album before opening SaveImageActivity.
 * `initDataContinue` wires the clicks, applies the default type 9 and loads the bundled image.
 * `selectGridType` must run before `loadBackgroundImage`, because the image is scaled to the
 * `gridWidth` and `gridHeight` it sets. A picked image arrives through `onActivityResult` and
 * replaces `imagePath`. EventBus events can close the screen or clear `operationPending`.
 */
package sudoku.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getImageDrawable
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sudoku.main.R
import sudoku.main.databinding.ActivitySudokuImageHomeBinding
import sudoku.main.component.DaggerSudokuImageHomeComponent
import sudoku.main.di.module.SudokuImageHomeModule
import sudoku.main.mvp.presenter.SudokuImageHomePresenter
import sudoku.main.contract.SudokuImageHomeViewContract

@Route(path = "/Sudoku/image")
class SudokuImageHomeActivity : BaseMvpActivity<SudokuImageHomePresenter, ActivitySudokuImageHomeBinding>(), SudokuImageHomeViewContract{

    @JvmField
    @Autowired
    var comeFrom: String? = null

    /**
     * Passed unchanged to SaveImageActivity.start together with gridType when a snapshot has been
     * saved.
     */
    @JvmField
    @Autowired
    var mToolSaveType: Int = 0

    /**
     * Set to a third of the usable screen width by selectGridType and handed to gridLineView, so
     * every layout is measured in these cell units.
     */
    private var cellSize = 0f //方格尺寸
    /**
     * Readable from outside but set only by selectGridType; it is always three cells, whatever the
     * type.
     */
    var gridWidth = 0f //网格宽
        private set
    var gridHeight = 0f //网格高
        private set

    /**
     * 当前布局方式
     */
    private var currentLayout = arrayOf<FloatArray>()

    /**
     * This literal is a marker: while imagePath equals it, loadBackgroundImage shows the bundled
     * R.mipmap.bg_cut_page instead of a file path.
     */
    private var imagePath = "默认图片" //背景图片路径
    /**
     * Starts at 9 so the first screen shows the layout9 grid; it is updated on each grid click and
     * sent to SaveImageActivity.
     */
    private var gridType = 9 //网格类型

    //九宫格
    private val layout1 = arrayOf(
            floatArrayOf(0f, 0f, 1.5f, 1.5f),
            floatArrayOf(1.5f, 0f, 1.5f, 1.5f)
    )
    /**
     * The rows read as left, top, width and height in cells, and the same holds for layout1. Here
     * a 2×2 tile has two 1×1 tiles stacked beside it, so the lowest edge is at 2 cells, matching
     * the height type 2 gets.
     */
    private val layout2 = arrayOf(
            floatArrayOf(0f, 0f, 2f, 2f),
            floatArrayOf(2f, 0f, 1f, 1f),
            floatArrayOf(2f, 1f, 1f, 1f)
    )
    /**
     * A 3×2 tile sits above a row of three single cells, reaching 3 cells down, which is the
     * height selectGridType gives type 3.
     */
    private val layout3 = arrayOf(
            floatArrayOf(0f, 0f, 3f, 2f),

            floatArrayOf(0f, 2f, 1f, 1f),
            floatArrayOf(1f, 2f, 1f, 1f),
            floatArrayOf(2f, 2f, 1f, 1f)
    )
    /**
     * Two 1.5-cell squares sit above three single cells starting at 1.5, so the bottom is at 2.5
     * cells, matching type 4.
     */
    private val layout4 = arrayOf(
            floatArrayOf(0f, 0f, 1.5f, 1.5f),
            floatArrayOf(1.5f, 0f, 1.5f, 1.5f),

            floatArrayOf(0f, 1.5f, 1f, 1f),
            floatArrayOf(1f, 1.5f, 1f, 1f),
            floatArrayOf(2f, 1.5f, 1f, 1f)
    )
    /**
     * This is layout2 with a row of three single cells added at y = 2, giving a total height of 3
     * cells, as type 5 uses.
     */
    private val layout5 = arrayOf(
            floatArrayOf(0f, 0f, 2f, 2f),
            floatArrayOf(2f, 0f, 1f, 1f),
            floatArrayOf(2f, 1f, 1f, 1f),

            floatArrayOf(0f, 2f, 1f, 1f),
            floatArrayOf(1f, 2f, 1f, 1f),
            floatArrayOf(2f, 2f, 1f, 1f)
    )
    /**
     * This is layout3 with one more row at y = 3, so the bottom reaches 4 cells, which is the
     * height of type 6.
     */
    private val layout6 = arrayOf(
            floatArrayOf(0f, 0f, 3f, 2f),

            floatArrayOf(0f, 2f, 1f, 1f),
            floatArrayOf(1f, 2f, 1f, 1f),
            floatArrayOf(2f, 2f, 1f, 1f),
            floatArrayOf(0f, 3f, 1f, 1f),
            floatArrayOf(1f, 3f, 1f, 1f),
            floatArrayOf(2f, 3f, 1f, 1f)
    )
    /**
     * This is layout4 plus a row at y = 2.5, so the extent is 3.5 cells, matching type 7.
     */
    private val layout7 = arrayOf(
            floatArrayOf(0f, 0f, 1.5f, 1.5f),
            floatArrayOf(1.5f, 0f, 1.5f, 1.5f),

            floatArrayOf(0f, 1.5f, 1f, 1f),
            floatArrayOf(1f, 1.5f, 1f, 1f),
            floatArrayOf(2f, 1.5f, 1f, 1f),
            floatArrayOf(0f, 2.5f, 1f, 1f),
            floatArrayOf(1f, 2.5f, 1f, 1f),
            floatArrayOf(2f, 2.5f, 1f, 1f)
    )
    /**
     * This is layout5 plus a row at y = 3, reaching 4 cells, as type 8 does.
     */
    private val layout8 = arrayOf(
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
    /**
     * A plain 3×3 grid of single cells, 3 cells high.
     */
    private val layout9 = arrayOf(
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

    /**
     * setupGridViews does not register the course button, so it is wired here after the grid is
     * built.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        setupGridViews()

        mBinding.course.setOnClickListener(this)
    }

    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sudoku_image_home
    }

    /**
     * Only request code 1000, the one used by openImagePicker, is read. Any other code yields an
     * empty list and leaves imagePath alone, as does a cancelled pick or a missing Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val select = when (requestCode) {
                    1000 -> Matisse.obtainPathResult(data)
                    else -> arrayListOf<String>()
                }
                if (select.size > 0) {
                    // Only the first path is used; the picker is limited to one selection anyway.
                    imagePath = select[0]
                    loadBackgroundImage()
                }
            }
        }
    }

    /**
     * Runs on the main thread for every EventMessage<Int> posted to this subscriber; only the
     * "EVENT_GO_TOOL" tag acts, by taking the normal back path, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJalroZaFinish(message: EventMessage<Int>) {
        when (message.getTag()) {
            "EVENT_GO_TOOL" -> {
                this.onBackPressed()
            }
        }
    }

    /**
     * 点击时置为 true，保存成功后复位
     */
    private var operationPending = false


    /**
     * Clears the flag set in onViewClick when the "EVENT_TOOL_SAVE_SUCCESS" tag arrives; other
     * tags do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolSaveSuccess(message: EventMessage<Int>) {
        when (message.getTag()) {
            "EVENT_TOOL_SAVE_SUCCESS" -> { //保存成功
                operationPending = false
            }
        }
    }

    /**
     * Every click, including back and the image picker, sets operationPending before dispatching.
     * For grid buttons, selectGridType runs first and gridType is assigned afterwards; this order
     * is harmless because selectGridType takes the type as a parameter and never reads the field.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        operationPending = true
        when (v?.id) {
            R.id.g9 -> selectGridType(9).also { gridType = 9 }
            R.id.g8 -> selectGridType(8).also { gridType = 8 }
            R.id.g7 -> selectGridType(7).also { gridType = 7 }
            R.id.g6 -> selectGridType(6).also { gridType = 6 }
            R.id.g5 -> selectGridType(5).also { gridType = 5 }
            R.id.g4 -> selectGridType(4).also { gridType = 4 }
            R.id.g3 -> selectGridType(3).also { gridType = 3 }
            R.id.g2 -> selectGridType(2).also { gridType = 2 }
            R.id.g1 -> selectGridType(1).also { gridType = 1 }
            R.id.tvSelectImage -> requestPickImage()
            // From API 23 on, saving waits for the external storage permission callback, so
            // nothing is saved if the permission is refused.
            R.id.tvSave ->
                if (DeviceUtils.getSDKVersionCode() >= 23) {
                    //运行时权限申请成功运行
                    PermissionUtil.externalStorage(activity, object : RequestPermissionSuccessListener(activity) {
                        override fun onRequestPermissionSuccess() {
                            saveWallImage()
                        }
                    })
                } else {
                    saveWallImage()
                }
            R.id.ivBack -> finish()
            R.id.course -> RouterHelper.showWebViewActivity("")
        }
    }

    /**
     * Builds the Dagger component from the app-wide component; the module receives this activity
     * as the view for the injected presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSudokuImageHomeComponent.builder()
                .appComponent(appComponent)
                .sudokuImageHomeModule(SudokuImageHomeModule(this))
                .build()
                .inject(this)
    }

    private fun setupGridViews() {
        // Pads the title by the status bar height so its content starts below the status bar.
        mBinding.title.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        // setType only tells each preview button which shape to draw; the frame itself is sized in
        // selectGridType.
        mBinding.g9.setType(9)
        mBinding.g8.setType(8)
        mBinding.g7.setType(7)
        mBinding.g6.setType(6)
        mBinding.g5.setType(5)
        mBinding.g4.setType(4)
        mBinding.g3.setType(3)
        mBinding.g2.setType(2)
        mBinding.g1.setType(1)

        mBinding.g1.setOnClickListener(this)
        mBinding.g2.setOnClickListener(this)
        mBinding.g3.setOnClickListener(this)
        mBinding.g4.setOnClickListener(this)
        mBinding.g5.setOnClickListener(this)
        mBinding.g6.setOnClickListener(this)
        mBinding.g7.setOnClickListener(this)
        mBinding.g8.setOnClickListener(this)
        mBinding.g9.setOnClickListener(this)

        mBinding.tvSelectImage.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)

        // Applies the current gridType (9 on first entry) before the image loads, so resetScale in
        // loadBackgroundImage receives non-zero frame sizes.
        selectGridType(gridType)

        loadBackgroundImage()
    }

    /**
     * 申请权限
     */
    private fun requestPickImage() {
        // On API 23 and above the picker opens only after the storage permission is granted; older
        // versions open it at once.
        if (DeviceUtils.getSDKVersionCode() >= 23) {
            //运行时权限申请成功运行
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(this) {
                override fun onRequestPermissionSuccess() {
                    openImagePicker()
                }
            })
        } else {
            openImagePicker()
        }
    }

    /**
     * Opens a single-image gallery picker with camera capture turned off and original-size
     * selection disabled; the result comes back to onActivityResult under request code 1000.
     */
    private fun openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .thumbnailScale(0.85f)
                .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                .capture(false)
                .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
                .maxSelectable(1)
                .originalEnable(false)
                .forResult(1000)
    }

    private fun selectGridType(type: Int) {
        // The grid is always three cells wide, so a cell is a third of this width. For example, if
        // ScreenUtils.getScreenWidth() gives 1080 and dp2px(80) gives 240, the width is 840, cellSize is 280 and type 6
        // gets 840 × 1120.
        val with = ScreenUtils.getScreenWidth() - dp2px(80)
        // Holds the type as a string; for example, type 6 gives "6".
        gridTypeKey = "" + type.toString()
        // A type outside 1 to 9 matches no branch and keeps the previous cell size, layout and
        // highlighted button, though the frame is still rebuilt from those values.
        when (type) {
            1 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 1.5f
                currentLayout = layout1
                resetGridSelection()
                mBinding.g1.setSelect_view(true)
            }
            2 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 2
                currentLayout = layout2
                resetGridSelection()
                mBinding.g2.setSelect_view(true)
            }
            3 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 3f
                currentLayout = layout3
                resetGridSelection()
                mBinding.g3.setSelect_view(true)
            }
            4 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 2.5f
                currentLayout = layout4
                resetGridSelection()
                mBinding.g4.setSelect_view(true)
            }
            5 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 3f
                currentLayout = layout5
                resetGridSelection()
                mBinding.g5.setSelect_view(true)
            }
            6 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 4f
                currentLayout = layout6
                resetGridSelection()
                mBinding.g6.setSelect_view(true)
            }
            7 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 3.5f
                currentLayout = layout7
                resetGridSelection()
                mBinding.g7.setSelect_view(true)
            }
            8 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 4f
                currentLayout = layout8
                resetGridSelection()
                mBinding.g8.setSelect_view(true)
            }
            9 -> {
                cellSize = with / 3f
                gridWidth = cellSize * 3
                gridHeight = cellSize * 3f
                currentLayout = layout9
                resetGridSelection()
                mBinding.g9.setSelect_view(true)
            }
        }
        // The float sizes are truncated to whole pixels for the frame, which is centred
        // horizontally within its parent.
        val rlParams = RelativeLayout.LayoutParams(gridWidth.toInt(), gridHeight.toInt())
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mBinding.rl.layoutParams = rlParams
        // The line overlay receives the same type and sizes as the frame, so its lines follow the
        // chosen layout.
        mBinding.gridLineView.setType(type, gridWidth, gridHeight, cellSize)

        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        mBinding.ivPhotoWall.layoutParams = params
        // The image view fills the resized frame, and resetScale refits the current image to the
        // new width and height.
        mBinding.ivPhotoWall.resetScale(gridWidth, gridHeight)
    }

    /**
     * 保存切割图
     */
    private fun saveWallImage() {
        // The drawing cache gives a bitmap of the view exactly as it is shown, already fitted to
        // the grid frame.
        mBinding.ivPhotoWall.isDrawingCacheEnabled = true
        val originalWallImage = Bitmap.createBitmap(mBinding.ivPhotoWall.drawingCache)
        if (originalWallImage != null) {
            // If saving to the album returns no file, SaveImageActivity is not started.
            val file = ImageUtils.save2Album(originalWallImage, Bitmap.CompressFormat.PNG)
            if (file != null) {
                val path = file.path
                SaveImageActivity.start(this, path, gridType, mToolSaveType)
            }
        }
        // Turning the cache off after each save discards it, so the next save takes a new snapshot
        // of any later change.
        mBinding.ivPhotoWall.isDrawingCacheEnabled = false
    }

    /**
     * 设置当前网格类型
     */
    private var gridTypeKey = "0"


    /**
     * 重置网格选中
     */
    private fun resetGridSelection() {
        mBinding.g1.setSelect_view(false)
        mBinding.g2.setSelect_view(false)
        mBinding.g3.setSelect_view(false)
        mBinding.g4.setSelect_view(false)
        mBinding.g5.setSelect_view(false)
        mBinding.g6.setSelect_view(false)
        mBinding.g7.setSelect_view(false)
        mBinding.g8.setSelect_view(false)
        mBinding.g9.setSelect_view(false)
    }

    /**
     * 加载背景图
     */
    private fun loadBackgroundImage() {
        // imageUri is either a drawable resource id or a file path; getImageDrawable accepts both.
        val imageUri = if ("默认图片" == imagePath) R.mipmap.bg_cut_page else imagePath
        // A null result from getImageDrawable means nothing is subscribed, so the previous image
        // stays in place.
        val pair = getImageDrawable(this, imageUri, this)
        pair?.subscribe(Consumer<Drawable> {
            mBinding.ivPhotoWall.loadRoundCornerImage(it, dp2px(6).toInt())
            // The image is refitted after it arrives because the grid may have changed while it
            // was loading.
            mBinding.ivPhotoWall.resetScale(gridWidth, gridHeight)
        }, ErrorToastConsumer.instance)
    }

    /**
     * A single shared instance that shows a short toast for any error raised while the image
     * loads.
     */
    private class ErrorToastConsumer private constructor(): Consumer<Throwable> {
        override fun accept(e: Throwable) { showToastShort("切图失败，请重试") }
        companion object {
            val instance = ErrorToastConsumer()
        }
    }

    companion object

}
