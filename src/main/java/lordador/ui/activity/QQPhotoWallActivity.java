/*
 * Lets the user load an image, lay one of nine tile grids over it and save each tile as a separate
 * picture. initData reads the launch extras, then initView wires the clicks, applies layout 9 and
 * loads the image. selectLayout sizes the page container and sets currentGrid, layoutIndex and the
 * page fields that later image loads and saves rely on. The title bar's right button leads to
 * saveImage, which snapshots the image view and crops one bitmap per grid entry through
 * cropBitmap. Images picked through CropActivity come back in onActivityResult and replace both
 * imagePath and the shown drawable.
 */
package lordador.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.QQPhotoWallBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.MacAddressProvider;
import com.common.ToastUtil;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.DeviceUtil2;
import com.valmevik.box.corelibrary.utils.DensityUtil;

import lordador.app.utils.ImageSaveUtils;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import home.utils.ToolUsage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own click listener for the picker and layout buttons and as the title bar listener
 * for back and save; every handler runs on the main thread and shares the page fields below.
 */
public class QQPhotoWallActivity extends AppBaseActivity<QQPhotoWallBinding,BaseViewModel2> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {


    /**
     * Page size and cell size in pixels, last set by selectLayout; the page width is always three
     * cells, and Glide callbacks pass these to resetScale so the image fits the current page.
     */
    public float pageWidth = 0, pageHeight = 0, cellSize = 0;

    private Handler handler = new Handler();

    /**
     * The tile list of the layout now shown, where each row is {x, y, width, height} in cells;
     * saveImage crops one tile per row.
     */
    private float[][] currentGrid;
    /**
     * Request codes passed to CropActivity so that onActivityResult can tell which picker
     * returned.
     */
    private static final int REQUEST_CODE_LOCAL = 40001;
    private static final int REQUEST_CODE_ONLINE = 40002;
    private float[][] gridLayoutAlt9 = { // 从左到右，从上到下
            {0, 0, 1, 1}, {1, 0, 1, 1}, {2, 0, 1, 1},
            {0, 1, 1, 1}, {1, 1, 1, 1}, {2, 1, 1, 1},
            {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}
    };

    /**
     * Each row is one tile as {x, y, width, height} in cells; the lowest tile edge sets the page
     * height used in selectLayout, here 1.5 cells.
     */
    private float[][] gridLayout1 = {
            {0, 0, 1.5f, 1.5f}, {1.5f, 0, 1.5f, 1.5f}
    };
    private float[][] gridLayout2 = {
            {0, 0, 2, 2}, {2, 0, 1, 1}, {2, 1, 1, 1}
    };
    private float[][] gridLayout3 = {
            {0, 0, 3, 2}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}
    };
    /**
     * Two 1.5-cell squares on top, then three 1-cell squares starting at y 1.5, so the tiles end
     * at 1.5 + 1 = 2.5 cells, matching the 2.5f page height chosen for case 4.
     */
    private float[][] gridLayout4 = {
            {0, 0, 1.5f, 1.5f}, {1.5f, 0, 1.5f, 1.5f}, {0, 1.5f, 1, 1}, {1, 1.5f, 1, 1}, {2, 1.5f, 1, 1}
    };
    private float[][] gridLayout5 = {
            {0, 0, 2, 2}, {2, 0, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}
    };
    private float[][] gridLayout6 = {
            {0, 0, 3, 2}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}, {0, 3, 1, 1}, {1, 3, 1, 1}, {2, 3, 1, 1}
    };
    /**
     * Adds a second row of three 1-cell squares at y 2.5, so the page is 2.5 + 1 = 3.5 cells tall,
     * as case 7 sets.
     */
    private float[][] gridLayout7 = {
            {0, 0, 1.5f, 1.5f}, {1.5f, 0, 1.5f, 1.5f}, {0, 1.5f, 1, 1}, {1, 1.5f, 1, 1}, {2, 1.5f, 1, 1}, {0, 2.5f, 1, 1}, {1, 2.5f, 1, 1}, {2, 2.5f, 1, 1}
    };
    private float[][] gridLayout8 = {
            {0, 0, 2, 2}, {2, 0, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}, {0, 3, 1, 1}, {1, 3, 1, 1}, {2, 3, 1, 1}
    };
    private float[][] gridLayout9 = {
            {0, 0, 1, 1}, {1, 0, 1, 1}, {2, 0, 1, 1}, {0, 1, 1, 1}, {1, 1, 1, 1}, {2, 1, 1, 1}, {0, 2, 1, 1}, {1, 2, 1, 1}, {2, 2, 1, 1}
    };

    /**
     * Marker meaning no file was passed in; initView then loads the bundled bg_cut_page image
     * instead of a path, and saveImage still passes this value on to saveBitmap.
     */
    private String imagePath = "默认图片";
    private String comeFrom;
    /**
     * Number of the chosen layout kept as text, since saveBitmap takes it together with the tile
     * index.
     */
    private String layoutIndex = "0";


    /**
     * Opens the tool with the default image; the extra is read back in initData and sent as the
     * tracking source.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, QQPhotoWallActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * Same as start but also passes a file path, which initData takes over the default marker when
     * it is not null.
     */
    public static void startWithPath(Context context, String path, String comeFrom) {
        Intent intent = new Intent(context, QQPhotoWallActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qqphoto_wall;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // A missing filePath leaves the default marker in place, while comeFrom may stay null when
        // the caller sent no extra.
        if(getIntent() != null){
            String path = getIntent().getStringExtra("filePath");
            if (path != null) {
                imagePath = path;
            }
            comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        EventTracker.track("Tool_023", EventParams.fromSource(comeFrom));
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("宫格切图");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightIcon(R.mipmap.ic_down_load);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);
        mViewBind.layoutSelectImg.setOnClickListener(this);
        mViewBind.tvOnlinePic.setOnClickListener(this);
        mViewBind.glt1.setOnClickListener(this);
        mViewBind.glt2.setOnClickListener(this);
        mViewBind.glt3.setOnClickListener(this);
        mViewBind.glt4.setOnClickListener(this);
        mViewBind.glt5.setOnClickListener(this);
        mViewBind.glt6.setOnClickListener(this);
        mViewBind.glt7.setOnClickListener(this);
        mViewBind.glt8.setOnClickListener(this);
        mViewBind.glt9.setOnClickListener(this);


        // Must run before the image loads, because the Glide callback calls resetScale with
        // pageWidth and pageHeight, which stay 0 until a layout is applied.
        selectLayout(9);

        // The cast to Object lets one load call take either the resource id or the path string.
        Glide.with(this).load("默认图片".equals(imagePath) ? (Object) R.mipmap.bg_cut_page : (Object) imagePath).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mViewBind.imageView.setImageDrawable(resource);
                mViewBind.imageView.resetScale(pageWidth, pageHeight);
            }
        });


    }


    @Override
    public void onClickLeftBt(View view) {
        finish();
    }

    @Override
    public void onClickRightBt(View view) {
        try{
            // On devices that need it, saving waits for the storage grant and happens in the
            // callback; if the grant is refused, nothing is saved.
            if(DeviceUtil2.needRequestPermission()){
                PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                    @Override
                    public void onRequestPermissionSuccess() {

                        saveImage();
                    }
                });
            }else{
                saveImage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Usage and events are logged on every click, whether or not the save went ahead or threw.
        ToolUsage.record("切图");
        EventTracker.track("Tool_024", EventParams.of(""));

        EventTracker.track("Tool_035", EventParams.ofAction("点击宫格图保存"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a result without data keep the current image.
        if (resultCode == Activity.RESULT_OK && data != null) {


            // Both pickers return a path under the same key and are handled the same way: the path
            // becomes imagePath for later saves and the drawable is refit to the current page.
            switch (requestCode) {
                case REQUEST_CODE_LOCAL:
                    imagePath = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this).load(imagePath).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mViewBind.imageView.setImageDrawable(resource);
                            mViewBind.imageView.resetScale(pageWidth, pageHeight);
                        }
                    });;


                    break;
                case REQUEST_CODE_ONLINE:
                    imagePath = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this).load(imagePath).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mViewBind.imageView.setImageDrawable(resource);
                            mViewBind.imageView.resetScale(pageWidth, pageHeight);
                        }
                    });;

                    break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layout_select_img:
                // The request code picks the branch in onActivityResult that takes the chosen
                // file.
                CropActivity.startCrop(this,REQUEST_CODE_LOCAL,1,2, 0);
                break;
            case R.id.tv_online_pic:
                CropActivity.startCrop(this,REQUEST_CODE_ONLINE,2,2, 0);

                break;
            case R.id.glt9:
                selectLayout(9);
                break;
            case R.id.glt8:
                selectLayout(8);
                break;
            case R.id.glt7:
                selectLayout(7);
                break;
            case R.id.glt6:
                selectLayout(6);
                break;
            case R.id.glt5:
                selectLayout(5);
                break;
            case R.id.glt4:
                selectLayout(4);
                break;
            case R.id.glt3:
                selectLayout(3);
                break;
            case R.id.glt2:
                selectLayout(2);
                break;
            case R.id.glt1:
                selectLayout(1);
                break;
        }
    }

    // ------------------------------ 点击切换布局 ------------------------------

    public void selectLayout(int i) {
        // The page may use the screen width less 80 dp; for example a 1080 px screen where
        // dp2px(80) gives 240 leaves 840 px, so cellSize is 280 and the page is always 840 px
        // wide.
        float maxWidthAndHeight = MacAddressProvider.getScreenWidth() - DensityUtil.dp2px(80);

        // Height varies by layout from 1.5 to 4 cells, so with 280 px cells layout 4 is 840 by 700
        // and layouts 6 and 8 are 840 by 1120.
        layoutIndex = "" + i;
        switch (i) {
            case 1:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3 * cellSize;
                pageHeight = cellSize * 1.5f;
                currentGrid = gridLayout1;
                clearSelection();
                mViewBind.glt1.setSelect_view(true);
                break;
            case 2:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3f * cellSize;
                pageHeight = 2f * cellSize;
                currentGrid = gridLayout2;
                clearSelection();
                mViewBind.glt2.setSelect_view(true);
                break;
            case 3:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3f * cellSize;
                pageHeight = 3f * cellSize;
                currentGrid = gridLayout3;
                clearSelection();
                mViewBind.glt3.setSelect_view(true);
                break;
            case 4:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3f * cellSize;
                pageHeight = 2.5f * cellSize;
                currentGrid = gridLayout4;
                clearSelection();
                mViewBind.glt4.setSelect_view(true);
                break;
            case 5:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3 * cellSize;
                pageHeight = 3 * cellSize;
                currentGrid = gridLayout5;
                clearSelection();
                mViewBind.glt5.setSelect_view(true);
                break;
            case 6:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3 * cellSize;
                pageHeight = 4 * cellSize;
                currentGrid = gridLayout6;
                clearSelection();
                mViewBind.glt6.setSelect_view(true);
                break;
            case 7:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3 * cellSize;
                pageHeight = 3.5f * cellSize;
                currentGrid = gridLayout7;
                clearSelection();
                mViewBind.glt7.setSelect_view(true);
                break;
            case 8:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3 * cellSize;
                pageHeight = 4 * cellSize;
                currentGrid = gridLayout8;
                clearSelection();
                mViewBind.glt8.setSelect_view(true);
                break;
            case 9:
                cellSize = (float) (maxWidthAndHeight / 3);
                pageWidth = 3 * cellSize;
                pageHeight = 3 * cellSize;
                currentGrid = gridLayout9;
                clearSelection();
                mViewBind.glt9.setSelect_view(true);
                break;
        }

        // Sizes and centres the container on the page, so the image view, which fills it, later
        // snapshots at the same size the tiles are cut from.
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams((int) pageWidth, (int) pageHeight);
        llp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mViewBind.layoutContainer.setLayoutParams(llp);
        // The grid view gets the same type and sizes, so the lines drawn on screen line up with
        // the tiles that get saved.
        mViewBind.gridView.setType(i, pageWidth, pageHeight, cellSize);

        // Let the image view fill its container
        RelativeLayout.LayoutParams iv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        // Layout params are set again on every switch, then the current image is refit to the new
        // page size.
        mViewBind.imageView.setLayoutParams(iv);
        mViewBind.imageView.resetScale(pageWidth, pageHeight);
    }

    /**
     * Turns off all nine layout buttons so that exactly one stays marked after selectLayout sets
     * its own.
     */
    public void clearSelection() {
        mViewBind.glt1.setSelect_view(false);
        mViewBind.glt2.setSelect_view(false);
        mViewBind.glt3.setSelect_view(false);
        mViewBind.glt4.setSelect_view(false);
        mViewBind.glt5.setSelect_view(false);
        mViewBind.glt6.setSelect_view(false);
        mViewBind.glt7.setSelect_view(false);
        mViewBind.glt8.setSelect_view(false);
        mViewBind.glt9.setSelect_view(false);
    }


    public void saveImage() {

        // The snapshot is taken on the main thread while the cache is on, before work moves to the
        // io thread, so the pixels match what the user sees.
        mViewBind.imageView.setDrawingCacheEnabled(true);
        final Bitmap viewBitmap = Bitmap.createBitmap(mViewBind.imageView.getDrawingCache());
        mViewBind.imageView.setDrawingCacheEnabled(false);
        final float[][] grid = currentGrid;
        final String tileLayoutIndex = layoutIndex;

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Emits the tile indices 0 to n-1 as strings, so layout 9 emits nine items and
                // layout 1 emits two.
                for(int i = 0 ; i < grid.length ; i++){
                    emitter.onNext("" + i);
                }
                emitter.onComplete();
            }
        }).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String pos) throws Exception {
                // Each index is parsed back to read its tile, and the same text is passed to
                // saveBitmap to tell the tiles apart.
                int p = Integer.parseInt(pos);
                float[] layout = grid[p];


                Bitmap bitmap = cropBitmap(viewBitmap, layout);


                // The grid and layout index are taken together with the snapshot, so every tile
                // uses the layout that was showing when saving started.
                return Observable.fromArray(new String[]{ImageSaveUtils.saveBitmap(getActivity(), ImageSaveUtils.TYPE_CUT, bitmap, imagePath, pos, tileLayoutIndex)});
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // Runs once for each saved tile, so one save shows the toast as many times as
                    // the layout has tiles.
                    @Override
                    public void accept(String localPath) throws Exception {
                        ToastUtil.show("已保存至相册文件\n小精灵美化切图");
                    }
                }, new Consumer<Throwable>() {
                    // Errors are only printed; once a tile throws, the stream stops and the tiles
                    // after it are not saved.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Cuts one tile from the snapshot, assuming the snapshot is three cells wide, which holds
     * because the image view fills a page of 3 * cellSize pixels; the tile rectangle must lie
     * inside the bitmap.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, float[] layout) {
        // layout: [x, y, width, height] in cellSize units
        if (bitmap == null) return null;

        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();

        // Integer division runs before the float conversion, so an 841 px wide snapshot gives
        // cells of 280 rather than 280.33.
        float bitmapCellSize = newWidth / 3; // 图片的 cellSize

        // 计算裁剪区域（像素）
        int x0 = (int) (layout[0] * bitmapCellSize);
        // Example with an 840 px snapshot and cells of 280: tile {1.5, 0, 1.5, 1.5} gives x0 420,
        // y0 0 and a 420 by 420 crop.
        int y0 = (int) (layout[1] * bitmapCellSize);
        int cropWidth  = (int) (layout[2] * bitmapCellSize);
        int cropHeight = (int) (layout[3] * bitmapCellSize);

        // 裁剪并返回
        return Bitmap.createBitmap(bitmap, x0, y0, cropWidth, cropHeight);
    }
}
