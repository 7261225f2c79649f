/*
 * Obtains an image and, if asked, crops it, then hands the final file path back to the caller
 * through setResult under KEY_RESULT_PATH. Callers launch it with one of the static starters.
 * Their int extras pick the source (type), the online chooser and output folder (cate) and the
 * crop shape (crop). initData reads those extras and, for a direct path, starts cropping at once;
 * initViewModel depends on sourceType and cropCategory already being read and opens the local
 * picker or an online chooser. Picker and cropper answers all return through onActivityResult,
 * which returns the path unchanged, passes it to UCrop or SimpleUCrop, or finishes on failure.
 */
package lordador.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import cn.valmevik.cardbg.CardBgOnlineActivity;
import cn.valmevik.downtimer.v2.ucrop.SimpleUCrop;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActCropBinding;
import com.bumptech.glide.Glide;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.yalantis.ucrop.UCrop;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;

import lordador.utils.AppUtil;


import home.ui.activity.ChooseOnlineHeadActivity;

import java.io.File;
import java.util.ArrayList;

public class CropActivity extends AppBaseActivity<ActCropBinding, BaseViewModel2> {

    /**
     * Image source: 1 opens the local media picker, 2 an online chooser, and 3 crops the path
     * passed in the intent; it stays 1 when the extra is absent.
     */
    private int sourceType = 1;
    /**
     * Read from the intent only when sourceType is not 3. In initViewModel, 1 opens the online
     * head chooser and anything else the card background chooser; in cropImage, 2 writes into the
     * timer folder and anything else into the cache directory.
     */
    private int cropCategory = 1;
    /**
     * 0 returns the picked path without cropping, 7 uses the round SimpleUCrop flow, and other
     * values pick an aspect ratio in cropImage.
     */
    private int cropRatioId = 0;
    private boolean circleCrop = false;

    /**
     * Sends no is_circle_crop extra, so circleCrop stays false.
     */
    public static void startCrop(Activity activity, int requestCode, int type, int cate, int crop) {
        Intent starter = new Intent(activity, CropActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("cate", cate);
        starter.putExtra("crop", crop);
        activity.startActivityForResult(starter, requestCode);
    }
    /**
     * Same extras as startCrop plus is_circle_crop, which makes cropImage show a round dimmed
     * overlay with no grid or frame.
     */
    public static void startCircleCrop(Activity activity, int requestCode, int type, int cate, int crop,boolean isCircle) {
        Intent starter = new Intent(activity, CropActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("cate", cate);
        starter.putExtra("crop", crop);
        starter.putExtra("is_circle_crop", isCircle);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * initData reads path only when type is 3. No cate extra is sent, so cropCategory keeps its
     * default of 1 and the crop is written to the cache directory.
     */
    public static void startCropForPath(Activity activity, int requestCode, int type, int crop,
                                        String path) {
        Intent starter = new Intent(activity, CropActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("crop", crop);
        starter.putExtra("path", path);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * Preset: local picker (1), category 2 and crop id 7, so the picked image goes through the
     * round SimpleUCrop flow.
     */
    public static void startDefaultCrop(Activity activity, int requestCode) {
        Intent starter = new Intent(activity, CropActivity.class);
        starter.putExtra("type", 1);
        starter.putExtra("cate", 2);
        starter.putExtra("crop", 7);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_crop;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        sourceType = getIntent().getIntExtra("type", 1);
        cropRatioId = getIntent().getIntExtra("crop", 0);
        circleCrop = getIntent().getBooleanExtra("is_circle_crop",false);
        // The cate extra only matters for the picker sources; a direct path skips it and starts
        // cropping immediately.
        if (sourceType != 3) {
            cropCategory = getIntent().getIntExtra("cate", 1);
        }
        else {
            String path = getIntent().getStringExtra("path");
            // Remote URLs go to UCrop as parsed; local paths are wrapped through toContentUri
            // first.
            if (path.startsWith("http")) {
                cropImage(Uri.parse(path), cropRatioId);
                return;
            }
            Uri uri = toContentUri(this, new File(path));
            // Here cropRatioId 0 does not mean "no crop": it falls into the default case of
            // cropImage's switch and crops 1:1.
            cropImage(uri, cropRatioId);
        }
    }

    @Override
    protected void initViewModel() {
        // Type 3 matches neither branch, because initData has already started the crop.
        if (sourceType == 1) {
            openMediaPicker();
        }
        else if (sourceType == 2) {
            if (cropCategory == 1) {
                // Request code 40002 is the one onActivityResult reads as an online result
                // carrying KEY_ONLINE_URL.
                ChooseOnlineHeadActivity.start(this, 40002);
            }
            else {
                CardBgOnlineActivity.start(this);
            }
        }
    }

    /**
     * Builds a single-image picker config and starts the picker with request code 40001. When
     * DeviceUtil2 reports that storage permission is needed, it asks for that permission first.
     */
    private void openMediaPicker() {
        final MediaImagLoader imageLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                LogUtils.debug("MediaImagLoader", "path:" + path);
                // Thumbnails load at 300x300, with a gray color as both placeholder and error
                // image.
                Glide.with(context)
                        .load(path)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .error(R.color.common_gray_bg)
                                .placeholder(R.color.common_gray_bg)
                                .override(300, 300))
                        .into(imageView);
            }
        };
        MediaPickerConfig.Builder builder=new MediaPickerConfig.Builder(this,imageLoader);
        builder.setMediaType(0);
        //显示拍摄
        builder.setShowCamera(false);
        //是否支持多选
        builder.setSingleSelect(true);
        //最多选择多少张
        builder.setMaxCount(1);
        //返回图标
        builder.setMaxDuration(R.mipmap.common_ic_back);
        //标题内容
        builder.setTitle("选择图片");
        //标题的背景颜色
        builder.setTitleColor(R.color.common_white);
        //相册状态栏颜色
        builder.setButtonColor(R.color.mp_header_background);
        //条目高亮色
        builder.setThemeStyle(R.color.mp_accent_color);

        final MediaPickerConfig config = builder.build();
        // When permission is required, the picker opens only from the success callback.
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    MediaPickerActivity.start(CropActivity.this.getActivity(), config, 40001, () -> true);
                }
            });
        }
        else {
            MediaPickerActivity.start(getActivity(), config, 40001, () -> true);
        }
    }

    /**
     * Dispatches on request code: 40001 (local picker), 40002 (online chooser), UCrop.REQUEST_CROP
     * and SimpleUCrop.REQUEST_CROP. The first matching OK branch wins. A UCrop error or any other
     * outcome, including a cancel, finishes without setting a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 40001 && data != null) {
            // Only the first path is used, since the picker was configured for a single image.
            ArrayList<String> paths = data.getStringArrayListExtra("media_result");
            String path = paths.get(0);
            if (cropRatioId == 0) {
                returnResultPath(path);
            }
            else {
                // Crop id 7 goes to the round PNG crop instead of cropImage.
                if (cropRatioId == 7) {
                    cropImageSimple(toContentUri(this, new File(path)));
                }
                else {
                    cropImage(toContentUri(this, new File(path)), cropRatioId);
                }
            }
        }
        else if (resultCode == RESULT_OK && requestCode == 40002 && data != null) {
            String localPath = data.getStringExtra("KEY_ONLINE_URL");
            if (cropRatioId == 0) {
                returnResultPath(localPath);
            }
            else {
                if (cropRatioId == 7) {
                    cropImageSimple(toContentUri(this, new File(localPath)));
                }
                else {
                    // Unlike the picker branch, the online value is parsed directly as a URI. Only
                    // the id 7 round crop above still wraps it as a file through toContentUri.
                    cropImage(Uri.parse(localPath), cropRatioId);
                }
            }
        }
        else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                String path = resultUri.getPath();
                returnResultPath(path);
            }
            else {
                ToastUtils.show("图片裁剪失败请重试");
                finish();
            }
        }
        else if (resultCode == RESULT_OK && requestCode == SimpleUCrop.REQUEST_CROP) {
            final Uri resultUri = SimpleUCrop.getOutput(data);
            // The special type from SimpleUCrop goes back to the caller as
            // KEY_RESULT_SPECIAL_TYPE, next to the path.
            int specialType = SimpleUCrop.getSpecialType(data);
            if (resultUri != null) {
                String path = resultUri.getPath();
                returnResultPathWithType(path, specialType);
            }
            else {
                ToastUtils.show("图片裁剪失败请重试");
                finish();
            }
        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports errors with its own result code. The toast tells the user to
            // double-tap to zoom until the image extends past the crop area.
            ToastUtils.show("请双击放大图片使图片超出裁剪区域");
            final Throwable error = UCrop.getError(data);
            if (error != null) LogUtils.error("CropActivity", "error: " + error.getMessage());
            finish();
        }
        else finish();
    }

    /**
     * Ends the flow with RESULT_OK and the path under KEY_RESULT_PATH, which is the key
     * CutLoveImgActivity reads.
     */
    private void returnResultPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_PATH", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same as returnResultPath, with the SimpleUCrop special type added.
     */
    private void returnResultPathWithType(String path, int specialType) {
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_PATH", path);
        intent.putExtra("KEY_RESULT_SPECIAL_TYPE", specialType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Configures UCrop for JPEG output at quality 90, with the bottom controls hidden and zoom up
     * to 5x. It picks the aspect ratio and size cap from ratioId and starts UCrop, whose answer
     * comes back under UCrop.REQUEST_CROP.
     */
    private void cropImage(Uri sourceUri, int ratioId) {
        Uri destinationUri;

        // The millisecond timestamp gives each crop a new file name unless two crops start within
        // the same millisecond.
        if (cropCategory == 2) {
            destinationUri = Uri.fromFile(new File(AppUtil.getTimerFolderPath(), ".crop" + System.currentTimeMillis() + ".jpg"));
        }
        else {
            destinationUri = Uri.fromFile(new File(getCacheDir(), "crop" + System.currentTimeMillis() + ".jpg"));
        }

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setToolbarColor(Color.WHITE);
        options.setStatusBarColor(Color.WHITE);
        options.setToolbarWidgetColor(Color.BLACK);
        options.setHideBottomControls(true);
        options.setMaxScaleMultiplier(5);

        UCrop uCrop = UCrop.of(sourceUri, destinationUri);

        // The default result cap is 800x800 px; ids 6, 9, 10 and 12 replace it with the screen
        // size below.
        int maxWidth = 800;
        int maxHeight = 800;

        // -1 leaves the ratio free, and unlisted ids, including 0 and 7, fall back to 1:1. For
        // example, id 3 gives 5:2, so a crop area 1000 px wide is 400 px tall.
        switch (ratioId) {
            case -1:
                break;
            case 1:
                uCrop.withAspectRatio(1, 1);
                break;
            case 2:
                uCrop.withAspectRatio(4, 3);
                break;
            case 3:
                uCrop.withAspectRatio(5, 2);
                break;
            case 4:
                uCrop.withAspectRatio(375, 230);
                break;
            case 5:
                uCrop.withAspectRatio(355, 192);
                break;
            case 6:
                // The crop takes the device screen's own proportions.
                uCrop.withAspectRatio(DensityUtil.getScreenWidth(), DensityUtil.getScreenHeight());
                break;
            case 8:
                uCrop.withAspectRatio(351, 145);
                break;
            case 9:
                uCrop.withAspectRatio(325, 123);
                break;
            case 10:
                uCrop.withAspectRatio(25, 11);
                break;
            case 11:
                uCrop.withAspectRatio(355, 199);
                break;
            case 12:
                uCrop.withAspectRatio(355, 525);
                break;
            case 13:
                uCrop.withAspectRatio(325, 156);
                break;
            default:
                uCrop.withAspectRatio(1, 1);
        }
        // For these four ids the cap becomes the screen width and height, for example 1080x2340 on
        // such a screen, instead of 800x800.
        if (ratioId == 6 || ratioId == 10 || ratioId == 9 || ratioId == 12){
            maxWidth = DensityUtil.getScreenWidth();
        }
        if (ratioId == 6 || ratioId == 10 || ratioId == 9 || ratioId == 12){
            maxHeight = DensityUtil.getScreenHeight();
        }
        // These options only change how the crop area is drawn.
        if (circleCrop) {
            options.setCircleDimmedLayer(true);
            options.setShowCropGrid(false);
            options.setShowCropFrame(false);
        }
        uCrop.withMaxResultSize(maxWidth, maxHeight)
                .withOptions(options)
                .start(this);
    }

    /**
     * Always crops 1:1 into a PNG in the cache directory, capped at 800x800, with a round dimmed
     * overlay and no grid or frame. The result returns under SimpleUCrop.REQUEST_CROP.
     */
    private void cropImageSimple(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "crop" + System.currentTimeMillis() + ".png"));

        SimpleUCrop.Options options = new SimpleUCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);
        options.setToolbarColor(Color.WHITE);
        options.setStatusBarColor(Color.WHITE);
        options.setToolbarWidgetColor(Color.BLACK);
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        options.setShowCropFrame(false);

        SimpleUCrop uCrop = SimpleUCrop.of(sourceUri, destinationUri);

        int maxWidth = 800;
        int maxHeight = 800;

        float ratioX = 1;
        float ratioY = 1;

        uCrop.withAspectRatio(ratioX, ratioY);
        uCrop.withMaxResultSize(maxWidth, maxHeight)
                .withOptions(options)
                .start(this, true);
    }

    public Uri toContentUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,  getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
