/*
 * Runs a media picker screen driven by the shared SelectionSpec. AlbumCollection loads albums into
 * a spinner, and each load or spinner pick feeds an Album into two MediaSelectionFragment pages in
 * a ViewPager2: photos-and-videos first, videos-only second. Both pages pick into one
 * SelectedItemCollection, which they get through provideSelectedItems, and updateBottomBar mirrors
 * it in a horizontal strip and a count label. Preview screens send their edited selection back
 * through onActivityResult, which either replaces the collection or finishes with it as the
 * result. The TYPE extra decides whether the user may switch pages or is held on one.
 */
package publish.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelletia.library.AppLifecyclesImpl
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.internal.model.AlbumCollection
import com.zhihu.matisse.internal.model.SelectedItemCollection
import com.zhihu.matisse.internal.ui.AlbumPreviewActivity
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter
import com.zhihu.matisse.internal.ui.adapter.AlbumsAdapter
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner
import com.zhihu.matisse.internal.ui.widget.IncapableDialog
import com.zhihu.matisse.internal.utils.MediaStoreCompat
import com.zhihu.matisse.internal.utils.PathUtils
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils
import com.zhihu.matisse.internal.utils.SingleMediaScanner

import java.util.ArrayList
import java.util.Locale

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import publish.main.R
import publish.main.adapter.MediaPreviewAdapter

/**
 * 资源选择页面。不使用接口数据
 */
class PublishAlbumActivity : AppCompatActivity(), AlbumCollection.AlbumCallbacks,
    AdapterView.OnItemSelectedListener, MediaSelectionFragment.SelectionProvider, View.OnClickListener,
    AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener,
    AlbumMediaAdapter.OnPhotoCapture {


    private var captureHelper: MediaStoreCompat? = null
    private lateinit var selectionSpec: SelectionSpec


    private lateinit var albumsSpinner: AlbumsSpinner
    private lateinit var cursorAdapter: AlbumsAdapter

    private lateinit var previewButton: TextView
    private lateinit var applyButton: TextView
    private lateinit var emptyView: View

    /**
     * Whether the original-size option is on; it is passed to and read back from preview screens
     * and saved under CHECK_STATE across recreation.
     */
    private var originalEnabled = false

    private lateinit var titleIndicator: MagicIndicator
    private lateinit var viewPager: ViewPager2
    private lateinit var recyclerView: RecyclerView
    private lateinit var bottomToolbar: ConstraintLayout

    private val albumCollection = AlbumCollection()
    /**
     * The single selection store for this screen; both fragment pages read and change this same
     * instance via provideSelectedItems.
     */
    private val selectedItems: SelectedItemCollection = SelectedItemCollection(this)


    /**
     * Index 0 pairs with the first fragment and index 1 with the videos-only one, so titles and
     * fragments must line up by index.
     */
    private val titles: MutableList<String> = ArrayList()
    /**
     * Empty until the first onAlbumLoad fills it, so the pager has no pages before then.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    private var pagerAdapter: FragmentStateAdapter? = null

    /**
     * Backs the horizontal strip of picked items; updateBottomBar hands it the current selection
     * list.
     */
    private val selectedAdapter = MediaPreviewAdapter()

    private var startType = -1//0 表示直接从照片进来  1 表示直接从视频进来   -1 直接从默认进来

    /**
     * Order matters here: the theme is set before super.onCreate so the inflated views use it, and
     * the views are found before updateBottomBar touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        selectionSpec = SelectionSpec.getInstance()
        setTheme(selectionSpec.themeId)
        super.onCreate(savedInstanceState)
        // If the spec was never set up, the screen returns RESULT_CANCELED and stops before
        // inflating anything.
        if (!selectionSpec.hasInited) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        setContentView(R.layout.activity_publish_album)
        if (selectionSpec.needOrientationRestriction()) {
            requestedOrientation = selectionSpec.orientation
        }

        titleIndicator = findViewById(R.id.title_indicator)
        viewPager = findViewById(R.id.view_pager2)

        previewButton = findViewById(R.id.button_preview)
        applyButton = findViewById(R.id.button_apply)

        recyclerView = findViewById(R.id.recyclerView)
        bottomToolbar = findViewById(R.id.bottom_toolbar)

        previewButton.setOnClickListener(this)
        applyButton.setOnClickListener(this)

        emptyView = findViewById(R.id.empty_view)

        findViewById<View>(R.id.ivClose).setOnClickListener { onCloseClick(it) }
        // Restores earlier picks before the first updateBottomBar, so a recreated screen shows
        // them at once.
        selectedItems.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            originalEnabled = savedInstanceState.getBoolean(CHECK_STATE)
        }
        updateBottomBar()

        // Wires the spinner to this adapter: spinner rows come from the adapter, which gets its
        // cursor in onAlbumLoad, and picks call onItemSelected.
        cursorAdapter = AlbumsAdapter(this, null, false).apply outer@{
            albumsSpinner = AlbumsSpinner(this@PublishAlbumActivity).apply {
                setOnItemSelectedListener(this@PublishAlbumActivity)
                setSelectedTextView(findViewById<View>(R.id.selected_album) as TextView)
                setPopupAnchorView(findViewById(R.id.toolbar))
                setAdapter(this@outer)
            }
        }
        // Restores the saved spinner position before starting the query, so the result delivered
        // to onAlbumLoad selects that row.
        albumCollection.apply {
            onCreate(this@PublishAlbumActivity, this@PublishAlbumActivity)
            onRestoreInstanceState(savedInstanceState)
            loadAlbums()
        }

        // Read before the pager is built; syncPagerWithType applies it once fragments exist.
        startType = intent.getIntExtra("TYPE", -1)

        titles.add("照片")
        titles.add("视频")
        initTitleIndicator()
        initViewPager()
        initRecyclerView()

    }

    /**
     * Lays the picked items out in one horizontal row; tapping an item opens the selected-items
     * preview at its position, and tapping its close child goes to onRemoveItemClick.
     */
    private fun initRecyclerView() {
        recyclerView.adapter = selectedAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SelectedPreviewActivity::class.java)
                .apply {
                    putExtra("extra_default_bundle", selectedItems.dataWithBundle)
                    putExtra("extra_result_original_enable", originalEnabled)
                    putExtra("EXTRA_RESULT_CHECK_POSITION", position)
                }
            startActivityForResult(intent, REQUEST_CODE_PREVIEW)
        }
        selectedAdapter.setOnItemChildClickListener { adapter, view, position -> onRemoveItemClick(adapter, view, position) }
    }

    /**
     * Builds the two-tab header over viewPager: adjust mode spreads the titles across the width, a
     * rounded 18dp by 3dp line marks the current tab, and a transparent 30dp-wide divider spaces
     * the titles.
     */
    private fun initTitleIndicator() {
        titleIndicator.apply {
            val commonNavigator = CommonNavigator(AppLifecyclesImpl.appContext)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#FF7685"))
                    }
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    return SimplePagerTitleView(context).apply {
                        text = titles[index]
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        normalColor = Color.parseColor("#ffffff")
                        selectedColor = Color.parseColor("#ffffff")
                        // A tab tap moves pages only when startType is -1; with 0 or 1 the pager
                        // stays on the page chosen by syncPagerWithType.
                        setOnClickListener {
                            if (startType == -1) {
                                viewPager.currentItem = index
                            }

                        }
                    }
                }

            }
            navigator = commonNavigator
            // 导航栏添加分割线
            commonNavigator.titleContainer.dividerDrawable = object : ColorDrawable() {

                override fun getIntrinsicWidth(): Int { // 单位：像素
                    return UIUtil.dip2px(AppLifecyclesImpl.appContext, 30.0)
                }
            }
            // Ties the indicator to viewPager so the highlighted tab follows the current page.
            ViewPagerHelper.bind(this, viewPager)
        }
    }

    /**
     * The adapter hands out the prebuilt fragments from the list rather than creating new ones, so
     * createFragment(position) relies on fragments being filled and kept in order.
     */
    private fun initViewPager() {
        pagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Switching pages flips the shared selection's video mode: page 0 turns it off,
                // page 1 turns it on.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> selectedItems.setVideoMode(false)
                        1 -> selectedItems.setVideoMode(true)
                    }
                }
            })
        }
    }

    //删除Recycler Item
    private fun onRemoveItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivClose) { //删除Item
            val itemData = selectedAdapter.data
            if (!itemData.isNullOrEmpty()) {
                // The bounds check skips a stale position, e.g. position 3 when only 3 items
                // remain, instead of throwing.
                if (itemData.size > position)
                    selectedAdapter.data.get(position)?.let { selectedItems.remove(it) }
            }
            updateBottomBar()
            //更新图片列表
            fragments.forEach {
                // Every entry must be a MediaSelectionFragment or this cast throws; refreshing
                // both grids clears the removed item's mark on either page.
                it as MediaSelectionFragment
                it.refreshMediaGrid()
            }

        }
    }

    // 关闭
    //Close the album selection page
    private fun onCloseClick(view: View) {
        // Goes through onBackPressed so the RESULT_CANCELED set there is returned.
        onBackPressed()
    }


    /**
     * Called on a spinner pick. An empty "all" album swaps the tabs and pager for emptyView. Page
     * 0 gets the album as given, and page 1 gets a copy with the same id, cover, display name and
     * count, marked only-video.
     */
    private fun applyAlbum(album: Album) {
        if (album.isAll && album.isEmpty) {
            titleIndicator.visibility = View.GONE
            viewPager.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        } else {
            titleIndicator.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
        val newAlbum = Album(album.id, album.coverUri, album.getDisplayName(applicationContext), album.count)
        newAlbum.setOnlyVideo(true)

        fragments.forEachIndexed { index, fragment ->
            (fragment as MediaSelectionFragment).also {
                if (index == 1) {
                    it.loadAlbum(newAlbum) // 视频
                } else {
                    it.loadAlbum(album) // 照片+视频
                }
            }
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onAlbumLoad(cursor: Cursor) {
        // The cursor goes to the spinner adapter at once, while selecting the row, reading it and
        // building the fragments run in a later main-thread message, after this callback returns.
        cursorAdapter.swapCursor(cursor)

        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            // Moves the cursor to the remembered spinner row so Album.valueOf reads that album.
            cursor.moveToPosition(albumCollection.currentSelection)
            albumsSpinner.setSelection(this, albumCollection.currentSelection)
            val album = Album.valueOf(cursor)
            // When capture is on, the "all" album's count includes the capture entry.
            if (album.isAll && SelectionSpec.getInstance().capture) {
                album.addCaptureCount()
            }
            val newAlbum = Album(album.id, album.coverUri, album.getDisplayName(this.applicationContext), album.count)
            newAlbum.setOnlyVideo(true)
            // These two adds must stay in title order. The pair is added only on the first load.
            if (fragments.isEmpty()) {
                fragments.add(MediaSelectionFragment.newInstance(album))  // 照片+视频
                fragments.add(MediaSelectionFragment.newInstance(newAlbum))   // 视频
            }

            // ViewPage2
            pagerAdapter?.notifyDataSetChanged()

            // Runs after every load, so each reload sets the current page and the swipe setting
            // again from startType.
            syncPagerWithType(viewPager)
        })
    }

    override fun onAlbumReset() {
        // Drops the cursor from the spinner adapter when the album loader resets.
        cursorAdapter.swapCursor(null)
    }

    /**
     * Opens the album preview at the tapped item with the current selection and original flag; its
     * edited result comes back under REQUEST_CODE_PREVIEW.
     */
    override fun onMediaClick(
        album: Album,
        item: Item,
        adapterPosition: Int
    ) {
        val intent = Intent(this, AlbumPreviewActivity::class.java).apply {
            putExtra(AlbumPreviewActivity.EXTRA_ALBUM, album)
            putExtra(AlbumPreviewActivity.EXTRA_ITEM, item)
            putExtra("extra_default_bundle", selectedItems.dataWithBundle)
            putExtra("extra_result_original_enable", originalEnabled)
        }
        startActivityForResult(intent, REQUEST_CODE_PREVIEW)
    }

    override fun capture() {
        captureHelper?.dispatchCaptureIntent(this, REQUEST_CODE_CAPTURE)
    }

    /**
     * Both MediaSelectionFragment pages get the same collection through this.
     */
    override fun provideSelectedItems(): SelectedItemCollection {
        return selectedItems
    }

    /**
     * Only RESULT_OK is handled. A preview result either finishes with its list when its apply
     * flag is set, or replaces the local selection and redraws; capture and crop results both go
     * to handleCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_PREVIEW) {
            val resultBundle = data!!.getBundleExtra("extra_result_bundle")!!
            val selected: ArrayList<Item>? = resultBundle.getParcelableArrayList(SelectedItemCollection.STATE_SELECTION)
            originalEnabled = data.getBooleanExtra("extra_result_original_enable", false)
            val collectionType: Int = resultBundle.getInt(SelectedItemCollection.STATE_COLLECTION_TYPE, SelectedItemCollection.COLLECTION_UNDEFINED)
            if (data.getBooleanExtra("extra_result_apply", false)) {
                val result = Intent()
                val selectedUris: ArrayList<Uri> = ArrayList()
                // After the loop this holds isVideo() of the last returned item, or false when
                // there is none; it is sent as extra_result_select_video.
                var isSelectPhoto = false
                val selectedPaths: ArrayList<String> = ArrayList<String>()
                if (selected != null) {
                    selected.forEach { it ->
                        isSelectPhoto = it.isVideo()
                        selectedUris.add(it.contentUri)
                        (selectedPaths.add(PathUtils.getPath(this, it.contentUri)))
                    }
                }
                // On apply from a preview, the returned list, not the local selection, becomes the
                // result.
                result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris)
                result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths)
                result.putExtra("extra_result_original_enable", originalEnabled)
                result.putExtra("extra_result_select_video", isSelectPhoto) //如果是视频类型,需要告知 下一个页面
                result.putExtra("EXTRA_RESULT_ITEM", selected)
                setResult(RESULT_OK, result)
                finish()
            } else {
                // Otherwise the preview's list and collection type replace the local selection,
                // and only fragments currently added are redrawn, so a page the pager has not
                // attached is skipped.
                selectedItems.overwrite(selected, collectionType)
                fragments.forEach {
                    if (it is MediaSelectionFragment && it.isAdded) {
                        it.refreshMediaGrid()
                    }
                }
                updateBottomBar()
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            handleCropResult(data!!)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data!!)
        }
    }

    /**
     * Every back exit, including the close button and the home item, reports RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Preview opens the selected-items preview with the whole selection. Apply returns the current
     * selection as URIs, paths and Items. The original-size toggle stays unchanged while any
     * picked image is over the size limit, and a dialog names the count instead.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.button_preview) {
            val intent = Intent(this, SelectedPreviewActivity::class.java)
                .apply {
                    putExtra("extra_default_bundle", selectedItems.dataWithBundle)
                    putExtra("extra_result_original_enable", originalEnabled)
                }
            startActivityForResult(intent, REQUEST_CODE_PREVIEW)
        } else if (v.id == R.id.button_apply) {
            // As in the preview apply path, this ends with isVideo() of the last selected item, or
            // false when nothing is selected.
            var isSelectPhoto = false
            selectedItems.asList().forEach {
                isSelectPhoto = it.isVideo()
            }
            val result = Intent()
            // These casts need the collection to return ArrayList instances; any other List type
            // makes them throw.
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedItems.asListOfUri() as ArrayList<Uri>)
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedItems.asListOfString() as ArrayList<String>)
            result.putExtra("extra_result_original_enable", originalEnabled)
            result.putExtra("extra_result_select_video", isSelectPhoto)
            result.putExtra("EXTRA_RESULT_ITEM", selectedItems.asList() as ArrayList<Item>)
            setResult(RESULT_OK, result)
            finish()
        } else if (v.id == R.id.originalLayout) {

            val count = countOversizedItems()
            if (count > 0) {
                val errorMsg = getString(R.string.error_over_original_count, count, selectionSpec.originalMaxSize)
                IncapableDialog.newInstance("", errorMsg)
                    .show(supportFragmentManager, IncapableDialog::class.java.name)
                return
            }
            originalEnabled = !originalEnabled
            val checkedListener = selectionSpec.onCheckedListener
            checkedListener?.onCheck(originalEnabled)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    /**
     * Called when the selection changes: redraws the bottom bar, then passes the selected URIs and
     * paths to the spec's selected listener, if one is set.
     */
    override fun onUpdate() {
        updateBottomBar()
        val selectedListener = selectionSpec.onSelectedListener
        selectedListener?.onSelected(
            selectedItems.asListOfUri(), selectedItems.asListOfString()
        )
    }

    /**
     * Returns UCrop's output URI as a one-element URI list plus its path, along with the current
     * selection as Items, then finishes; uri!! throws when the extra is missing. Below Lollipop it
     * first revokes read and write grants on the URI, and the file is handed to
     * SingleMediaScanner, whose listener only logs when the scan ends.
     */
    private fun handleCropResult(data: Intent) {
        val uri = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        val selected: ArrayList<Uri?> = ArrayList()
        selected.add(uri)
        val result: ArrayList<String> = ArrayList()
        result.add(uri!!.path)
        val mResultIntent = Intent()
        mResultIntent.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected)
        mResultIntent.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, result)
        mResultIntent.putExtra("EXTRA_RESULT_ITEM", selectedItems.asList() as ArrayList<Item>)
        setResult(RESULT_OK, mResultIntent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            revokeUriPermission(
                uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        //摄像头录像  需要通知系统刷新
        SingleMediaScanner(applicationContext, uri.path, object : SingleMediaScanner.ScanListener {
            override fun onScanFinish() {
                Log.i("SingleMediaScanner", "scan finish!")
            }

        })
        finish()
    }

    /**
     * Applies startType: -1 opens page 0 with swiping on, 0 locks on page 0, and 1 locks on page
     * 1; any other value leaves the pager as it is.
     */
    private fun syncPagerWithType(pager: ViewPager2) {
        when (startType) {
            -1 -> {
                pager.currentItem = 0
                pager.isUserInputEnabled = true
            }
            0 -> {
                pager.currentItem = 0
                pager.isUserInputEnabled = false
            }
            1 -> {
                pager.currentItem = 1
                pager.isUserInputEnabled = false
            }
        }

    }

    /**
     * With nothing picked, the bar is hidden and both buttons disabled. Otherwise the bar is
     * shown, the strip gets the list stored under state_selection in the selection bundle, and the
     * apply label shows the count; for example, 3 picks give 下一步3.
     */
    private fun updateBottomBar() {
        val count: Int = selectedItems.count()
        val countWithBundle: Bundle? = selectedItems.dataWithBundle
        if (count == 0) {
            bottomToolbar.visibility = View.GONE
            previewButton.isEnabled = false
            applyButton.isEnabled = false
            applyButton.text = getString(R.string.button_apply_default)
        } else {
            val selectedItems = countWithBundle!!.getParcelableArrayList<Item>("state_selection")
            bottomToolbar.visibility = View.VISIBLE
            previewButton.isEnabled = true
            applyButton.isEnabled = true
            applyButton.text = String.format(
                Locale.CHINA,
                "下一步%1${"$"}d", count
            )
            selectedAdapter.setNewInstance(selectedItems)
        }
    }

    /**
     * Used by the original-size toggle in onClick; a non-zero result blocks the toggle.
     */
    private fun countOversizedItems(): Int {
        var count = 0
        val selected: List<Item> = selectedItems.asList()
        for (i in selected.indices) {
            val item = selected[i]
            // An item counts only when it is an image and its size in MB is strictly above the limit.
            // For example, with a limit of 15, items of 20 MB and 15 MB give a count of 1.
            if (item.isImage && PhotoMetadataUtils.getSizeInMB(item.size) > selectionSpec.originalMaxSize) {
                count++
            }
        }
        return count
    }

    override fun onDestroy() {
        // Stops the album loader and clears both listeners on the shared SelectionSpec, so the
        // singleton keeps no reference to this screen's callbacks.
        super.onDestroy()
        albumCollection.onDestroy()
        selectionSpec.onCheckedListener = null
        selectionSpec.onSelectedListener = null
    }

    //跳出正在选择页面
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home arrow leaves the same way as back, with RESULT_CANCELED; other items go
        // to the default handling.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Stores the spinner position in albumCollection so it is saved and reused by onAlbumLoad,
     * reads that row as an Album, adds the capture entry to the "all" album when capture is on,
     * and loads it into both pages.
     */
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        albumCollection.setStateCurrentSelection(position)//统计点击的位置
        cursorAdapter.cursor.moveToPosition(position)
        val album = Album.valueOf(cursorAdapter.cursor)
        if (album.isAll && SelectionSpec.getInstance().capture) {
            album.addCaptureCount()
        }
        applyAlbum(album)
    }

    /**
     * Saves the selection, the spinner position and originalEnabled, which onCreate reads back
     * under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedItems.onSaveInstanceState(outState)
        albumCollection.onSaveInstanceState(outState)
        outState.putBoolean(CHECK_STATE, originalEnabled)
    }

    /**
     * The two request codes tell preview and camera results apart in onActivityResult; crop
     * results use UCrop.REQUEST_CROP.
     */
    companion object {
        private const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        private const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"
        private const val CHECK_STATE = "checkState"
        private const val REQUEST_CODE_PREVIEW = 23
        private const val REQUEST_CODE_CAPTURE = 24
    }

}
