/*
 * Shows one image inside a square 3x3 grid mask and lets the user replace it from the local picker
 * or an online chooser through CropActivity. The title bar's right button slices the rendered grid
 * into nine tiles saved to shared storage. initData calls setupLayout(9) before loading the image,
 * since every image load calls resetScale with the viewWidth and viewHeight it computes.
 * saveCutImages captures the views as bitmaps and, on an IO thread, saves tiles 8 down to 0 and
 * then the whole grid area. It then opens the share page with the path of that whole-area file.
 */
package lordador.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.valmevik.whitewrap.WhiteWrapShareActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityCutLoveImgBinding;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.AppConfig;
import com.common.MacAddressProvider;
import com.common.Md5Util;
import com.common.StorageHelper;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.MediaScannerHelper;
import com.valmevik.box.corelibrary.utils.DensityUtil;

import lordador.app.utils.ImageSaveUtils;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CutLoveImgActivity extends AppBaseActivity<ActivityCutLoveImgBinding, BaseViewModel2> implements DataCallbacks.TitleBarClickListener {
    private final int maxFileSizeKb = 200;
    /**
     * Pixel size of the square grid area. setupLayout sets it, and every resetScale call uses it.
     */
    public float viewWidth = 0;
    public float viewHeight = 0;
    /**
     * One third of the grid side, so three cells span viewWidth.
     */
    public float cellSize = 0;

    /**
     * The layout id as a string. Only "9" sets sizes, and the tag is also written into tile file
     * names.
     */
    private String typeTag = "0";
    /**
     * When empty, the bundled default picture is shown and saving is refused; otherwise its hash
     * goes into tile file names.
     */
    private String filePath = "";
    private String comeFrom;

    //按照 0-8 的索引顺序定义各个格子对应屏幕区域[x, y, w, h]
    private float cutRects[][];
    //预设的 3×3 九宫格切割区域, 按照 0-8 的索引顺序定义
    private float presetRects[][] = {

            {0f, 0f, 1f, 1f}, //左上
            {1f, 0f, 1f, 1f}, //中上
            {2f, 0f, 1f, 1f}, //右上

            {0f, 1f, 1f, 1f}, //左中
            {1f, 1f, 1f, 1f}, //中
            {2f, 1f, 1f, 1f}, //右中

            {0f, 2f, 1f, 1f}, //左下
            {1f, 2f, 1f, 1f}, //中下
            {2f, 2f, 1f, 1f}, //右下
    };


    /**
     * Starts without expecting a result. The path becomes the first image shown, and the from tag
     * goes to analytics.
     */
    public static void startWithPath(Context context,String filePath,String from) {
        Intent intent = new Intent(context, CutLoveImgActivity.class);
        intent.putExtra("KEY_COME_FROM",from);
        intent.putExtra("filePath",filePath);
        context.startActivity(intent);
    }

    /**
     * With no path, initData shows the bundled default picture.
     */
    public static void startFrom(Context context,String from) {
        Intent intent = new Intent(context, CutLoveImgActivity.class);
        intent.putExtra("KEY_COME_FROM",from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_love_img;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // filePath can become null if the extra is missing; TextUtils.isEmpty treats null and
        // empty alike.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        }
        // Sizes must exist before the image arrives, because showImage rescales to viewWidth and
        // viewHeight.
        setupLayout(9);

        // Glide accepts either a resource id or a path here. The untyped SimpleTarget receives the
        // Drawable, and the code casts it.
        com.bumptech.glide.Glide.with(this)
                .load(TextUtils.isEmpty(filePath) ? (Object) R.mipmap.bg_love_two : (Object) filePath)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        showImage((Drawable) resource, transition);
                    }

                    public void showImage(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mViewBind.ivCutImage.setImageDrawable(resource);
                        mViewBind.ivCutImage.resetScale(viewWidth, viewHeight);
                    }
                });
    }

    @Override
    protected void initView() {
        // comeFrom is only set in initData, so it is null if this runs first.
        EventTracker.onEvent("Tool_025", EventParams.source(comeFrom));

        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("心形拼图");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightIcon(R.mipmap.ic_down_load);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleConfig(config);

        mViewBind.tvSelectLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCropPicker();
            }
        });
        // Type 2 with category 2 makes CropActivity open the card background chooser. Crop id 0
        // means the chosen path comes back uncropped.
        mViewBind.tvSelectOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    CropActivity.startCrop(CutLoveImgActivity.this, 40002, 2, 2, 0);
            }
        });
    }

    /**
     * Only selectPosition 9 sets sizes. The local viewHeight shadows the field and holds the
     * available side, which is the screen width minus 80dp. For example, a 1080 px screen where
     * 80dp is 240 px gives a side of 840, cells of 280 and an 840x840 grid.
     */
    public void setupLayout(int selectPosition) {
        float viewHeight = MacAddressProvider.getScreenWidth() - DensityUtil.dp2px(80);
        typeTag = selectPosition + "";

        //九宫格
        if (typeTag.equals("9")) {
            cellSize = viewHeight / 3;
            this.viewWidth = cellSize * 3;
            this.viewHeight = cellSize * 3;
            this.cutRects = presetRects;
        }

        // 图层的高宽跟展示图保持一致
        ConstraintLayout.LayoutParams maxAreaLp = (ConstraintLayout.LayoutParams) mViewBind.flMaxArea.getLayoutParams();
        maxAreaLp.width = (int) this.viewWidth;
        maxAreaLp.height = (int) this.viewHeight;
        mViewBind.flMaxArea.setLayoutParams(maxAreaLp);
        mViewBind.cutMaskView.setType(selectPosition, viewWidth, viewHeight, cellSize);

        // 初始化显示在图层的图片宽高
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The image fills the frame; its scale is then reset to the grid size.
        mViewBind.ivCutImage.setLayoutParams(lp);
        mViewBind.ivCutImage.resetScale(viewWidth, viewHeight);
    }

    /**
     * Opens the local picker through CropActivity with crop id 0, so the picked path comes back
     * unchanged under KEY_RESULT_PATH.
     */
    private void launchCropPicker() {
            CropActivity.startCrop(getActivity(), 40001, 1, 2, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes get the path from CropActivity under KEY_RESULT_PATH. If data is
        // null, for example when CropActivity finishes without a result, the current image stays.
        switch (requestCode) {
            case 40001:
            case 40002:
                if (data == null) return;
                filePath = data.getStringExtra("KEY_RESULT_PATH");
                Log.d("CutLoveImgActivity","路径："+ filePath);
                com.bumptech.glide.Glide.with(this).load(filePath).into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        showImage((Drawable) resource, transition);
                    }

                    public void showImage(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mViewBind.ivCutImage.setImageDrawable(resource);
                        mViewBind.ivCutImage.resetScale(viewWidth, viewHeight);
                    }
                });
                break;
        }
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        // Saving requires a chosen image, and filePath is only non-empty after a picker result or
        // a start path. The analytics events fire once the save is requested, not after it
        // completes.
        if (!TextUtils.isEmpty(filePath)){
            try {
                if (DeviceUtil2.needRequestPermission()) {
                    PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                        @Override
                        public void onRequestPermissionSuccess() {
                            saveCutImages();
                        }
                    });
                }
                else {
                    saveCutImages();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            EventTracker.onEvent("Tool_026", EventParams.value(""));
            EventTracker.onEvent("Tool_035", EventParams.lastAction("点击心形切图保存"));
        }else {
            ToastUtils.show("请到相册选择需要保存的图片");
        }
    }



    /**
     * Both views are captured on the calling thread before the chain moves the slicing,
     * compressing and writing onto Schedulers.io.
     */
    public void saveCutImages() {
        Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.flCutContent);
        Bitmap maxAreaBitmap = ImageSaveUtils.viewToBitmap(mViewBind.flMaxArea);
        // Positions run from 8 down to 0. concatMap keeps that order and saves one tile at a time,
        // and toList waits for all nine paths.
        Observable.fromArray(8, 7,6,5,4,3,2,1,0)
                .concatMap(new io.reactivex.functions.Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Integer position) throws Exception {
                        // cropBitmapRegion scales each grid rect by one third of the captured
                        // width.
                        float r[] = cutRects[position];
                        Bitmap cropBitmap = cropBitmapRegion(bitmap, r);
                        String path = saveImageToDir(getActivity(), ImageSaveUtils.CUT_FOLDER_NAME, cropBitmap, filePath, String.valueOf(position),typeTag);
                        return Observable.just(path);
                    }
                })
                .toList()
                .map(new io.reactivex.functions.Function<List<String>, String>(){
                    @Override
                    public String apply(List<String> paths) throws Exception {
                        // The value passed on is the path of the whole grid capture saved as
                        // loveCut.jpg under the app files folder, not the list of tile paths.
                        Bitmap bitmap = maxAreaBitmap;
                        String path = getActivity().getFilesDir().getAbsolutePath() + File.separator + AppConfig.getFolderName(getActivity()) + File.separator + "切图";
                        return ImageSaveUtils.saveBitmap(path, "loveCut.jpg", bitmap, true);
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // An error anywhere in the chain is only printed, so no share page opens.
                    shareResult(path);
                }, Throwable::printStackTrace);
    }

    // 跳转分享页面展示结果图
    private void shareResult(String resultImgPath) throws Exception {
        // Opens the share page only when saving returned a non-empty path.
        if (!TextUtils.isEmpty(resultImgPath)) {
            WhiteWrapShareActivity.openActivity(getActivity(), resultImgPath, 1);
        }
    }

    /**
     * 以原图宽度的三分之一为单位, 截取 cutRect 描述的区域
     *
     * @param bitmap 原图完整图
     * @param cutRect 格子区域 [x, y, w, h], 单位为原图宽度的三分之一
     * @return 裁剪后的图片, 原图为 null 时返回 null
     */
    public static Bitmap cropBitmapRegion(Bitmap bitmap,float cutRect[]){

        if (bitmap == null) {
            return null;
        }

        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();

        // Example: an 840 px wide capture gives a unit of 280, so rect {2,1,1,1} crops x=560,
        // y=280, 280x280. Height uses the same width-based unit, so the capture must be at least
        // as tall as it is wide.
        int char1 = imgWidth / 3; // 刻度单位

        return Bitmap.createBitmap(
                bitmap,
                (int)(cutRect[0] * char1),
                (int)(cutRect[1] * char1),
                (int)(cutRect[2] * char1),
                (int)(cutRect[3] * char1));
    }

    /**
     * Writes one tile as a JPEG compressed toward 20 KB into the named folder under the shared
     * storage root. It then recycles the tile, asks the media scanner to index the file and
     * returns the file path. It returns an empty string if writing fails, and the folder path if
     * the file is missing afterwards.
     */
    public static String saveImageToDir(Activity context, String floderName, Bitmap bitmap, String url, String i,String typeTag) {
        String folderName = StorageHelper.PathUtils.getRootDir(true) + floderName;
        // 创建保存图片的文件夹
        File folder = new File(folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }


        long timestamp = System.currentTimeMillis();
        // The zeros are literal text, so the stamp keeps only the hour: a save at 14:37 ends in
        // 140000.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH0000");
        String timeFormat = sdf.format(new Date(timestamp));

        // The name joins the hour stamp, the Md5Util hash of the source path, the layout tag and
        // the tile index with "@". Saving the same image again within the same hour therefore
        // reuses the same nine names.
        String fileName = timeFormat + "@" + Md5Util.md5(url) + "@type" + typeTag
                + "@" + i + ".jpg";

        // 创建要保存的文件
        File file = new File(folder, fileName);

        // 保存图片到文件夹
        LogUtils.info("saveImageToCustomDirectory", "path:" + file.getPath());

        try (FileOutputStream fos = new FileOutputStream(file)) {
            ByteArrayOutputStream bao = compressToSize(bitmap, 20);
            fos.write(bao.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // The tile comes from cropBitmapRegion, not the shared capture, so recycling it leaves the
        // capture usable for the next tile.
        if (bitmap != null) {
            bitmap.recycle();
        }

        // The scan is started but not awaited; the listener does nothing.
        new MediaScannerHelper(context, file, new MediaScannerHelper.OnScanFinishListener() {
            @Override
            public void onScanFinish() {
            }
        });

        if (file.exists()) {
            LogUtils.info("saveImageToCustomDirectory", "图片保存成功path:" + file.getPath());
            return file.getPath();
        }
        return folderName;
    }

    /**
     * Encodes at JPEG quality 100, then retries at 80, 70 and so on down to 0 until the bytes fit
     * within limitSize KB. It stops after quality 0 even if the output is still too large. For
     * example, with limit 20, a tile of 35 KB at 100 that shrinks to 18 KB at 80 stops there.
     */
    public static ByteArrayOutputStream compressToSize(Bitmap bitmap, int limitSize) {

        ByteArrayOutputStream imgOutbitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgOutbitmapStream);
        LogUtils.debug("CutLoveImgActivity", "图片分辨率压缩后：" + (imgOutbitmapStream.toByteArray().length / 1024) + "KB");

        int options = 90;
        while (imgOutbitmapStream.toByteArray().length > limitSize * 1024 && options > 0) {
            // Without reset the stream would append each new encoding to the last, and the size
            // check would never shrink.
            imgOutbitmapStream.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, imgOutbitmapStream);
        }

        LogUtils.debug("CutLoveImgActivity", "图片处理完成!" + (imgOutbitmapStream.toByteArray().length / 1024) + "KB");

        return imgOutbitmapStream;
    }

}
