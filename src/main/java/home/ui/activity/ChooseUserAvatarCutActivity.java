/*
 * Lets the user choose an avatar image and returns the cropped file's path to the caller under
 * KEY_RESULT_PATH. The intent's request code picks the source: 40002 opens the local media picker
 * and 40001 opens ChooseOnlineHeadActivity. onActivityResult passes the chosen image to UCrop,
 * using the aspect ratio from cutType, and the crop result is handed back through setResult. A
 * second route starts from the title bar's confirm button. It snapshots the on-screen image
 * layout, clips it to the crop area and saves it on an IO thread. imagePath is the state these
 * paths share.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;


import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CardBgCutBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.yalantis.ucrop.UCrop;

import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;

import lordador.app.utils.ImageSaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 描述: 用户头像裁剪页面 <br>
 */
public class ChooseUserAvatarCutActivity extends AppBaseActivity<CardBgCutBinding, AppBaseViewModel> implements DataCallbacks.TitleBarClickListener {

  /**
   * 图片地址
   */
  private String imagePath;
  /**
   * Read from the intent in initData; initViewModel and onActivityResult compare it against 40002
   * and 40001.
   */
  private int requestCode;
  /**
   * 头像尺寸类型：1 为 1:1，2 为 4:3
   */
  private int cutType = 1;

  /**
   * Nothing shown here sets this flag; while it is true, the confirm button only shows a toast.
   */
  private boolean isImageLoading; //图片是否正在加载...

  @Override
  protected int getLayoutId() {
    return R.layout.act_card_bg_cut;
  }

  @Override
  protected void initData() {
    // With no extra, the page falls back to 40002, which opens the local media picker.
    requestCode = getIntent().getIntExtra("KEY_REQ_CODE", 40002);
    // The only handled values are 1 and 2. Any other value keeps the crop area's layout height,
    // and startCrop falls back to 1:1.
    cutType = getIntent().getIntExtra("key_cut_type", 1);
  }

  @Override
  protected void initView() {
    initTitleBar();
    setupCropLayout();
  }

  /**
   * 初始化标题栏
   */
  private void initTitleBar() {
    TitleBarConfig titleBarConfig = new TitleBarConfig();
    TitleBarItem mTitleBar = new TitleBarItem();
    mTitleBar.setTitleColor(R.color.font_color_403d43);
    mTitleBar.setBackgroundColor(R.color.common_white);
    mTitleBar.setTitle("头像");
    mTitleBar.setLeftIcon(R.mipmap.ic_back); //返回键
    mTitleBar.setRightIcon(R.mipmap.ic_card_bg_ok); //确定
    titleBarConfig.setTitleBarItem(mTitleBar);
    titleBarConfig.setCallbacks(new DataCallbacks(this));
    mViewBind.setTitleBarConfig(titleBarConfig);
  }

  private void setupCropLayout() {
    //比例
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBind.layoutCutArea
        .getLayoutParams();
    // The crop area stays full screen width, and its height follows the ratio. For a 1080 px wide
    // screen, type 1 gives 1080 and type 2 gives 1080 * 3 / 4 = 810, so 4:3 means width to height.
    if (cutType == 1) {
      layoutParams.height = DensityUtil.getScreenWidth();
    } else if (cutType == 2) {
      layoutParams.height = (int) (DensityUtil.getScreenWidth() * 3f / 4f);
    }
    mViewBind.layoutCutArea.setLayoutParams(layoutParams); //卡片尺寸区域

    mViewBind.viewExtra.setVisibility(View.GONE);
  }

  @Override
  protected void initViewModel() {
    // Starts the chosen source at once; any other request code launches nothing.
    if (40002 == requestCode) {
      openMediaPicker();
    } else if (40001 == requestCode) {
      ChooseOnlineHeadActivity.start(this, 40001);
    }
  }

  @Override
  public void onClickLeftBt(View v) {
    onBackPressed();
  }

  @Override
  public void onClickRightBt(View v) {
    //裁剪-保存
    if (TextUtils.isEmpty(imagePath)) {
      onBackPressed();
      return;
    }
    if (isImageLoading) {
      showToast("图片加载中,请稍后再试!");
      return;
    }

    // The crop rectangle is taken from layoutCutArea's own position, so this snapshot must share
    // its coordinate origin for the clip to land on the visible frame.
    Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutImage);
    bitmap = cropBitmap(bitmap);
    if (bitmap == null) {
      showToast("请换张图片再试！");
      return;
    }

    //保存图片
    saveBitmap(bitmap, imagePath + System.currentTimeMillis());
  }

  /**
   * 裁剪后的截图
   */
  public Bitmap cropBitmap(Bitmap bitmap) {
    // Returns null when there is no snapshot or the area does not fit inside it. For a 1080x1500
    // snapshot with area left 0, top 200, width 1080 and height 810, rows 200 to 1009 are kept. An
    // area reaching past the bitmap makes createBitmap throw, and the catch turns that into null.
    if (bitmap == null) {
      return null;
    }

    final int left = mViewBind.layoutCutArea.getLeft();
    final int top = mViewBind.layoutCutArea.getTop();
    final int width = mViewBind.layoutCutArea.getWidth();
    final int height = mViewBind.layoutCutArea.getHeight();
    LogUtils.debug("cutPicture:" + left + ", " + top + ", " + width + ", " + height);
    try {
      bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
    } catch (Exception e) {
      e.printStackTrace();
      bitmap = null;
    }
    return bitmap;
  }

  //保存图片
  private void saveBitmap(Bitmap bitmap, String fileName) {
    LogUtils.debug("saveBitmap:" + fileName);
    // Emits exactly one path and then completes. Writing runs on the io scheduler and the result
    // is handled on the main thread, where a non-empty path ends the page with RESULT_OK and an
    // empty one leaves it open with a toast.
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) throws Exception {
        e.onNext(
            ImageSaveUtils.saveBitmap(getActivity(), ImageSaveUtils.AVATAR_DIR, bitmap, fileName));
        e.onComplete();
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
          @Override
          public void accept(String filePath) throws Exception {
            LogUtils.debugWithTag("saveImage", "filePath:" + filePath);
            if (!filePath.equals("")) {
              Intent intent = new Intent();
              intent.putExtra("KEY_RESULT_PATH", filePath); //图片路径
              setResult(RESULT_OK, intent);
              finish();
            } else {
              ToastUtils.show("保存失败");
            }
          }
        });
  }

  /**
   * 选择图片文件
   */
  private void openMediaPicker() {
    // Thumbnails load through Glide at 300x300, with a gray color as both placeholder and error
    // image.
    MediaImagLoader imageLoader = new MediaImagLoader() {
      @Override
      public void displayImage(Context context, String uri, ImageView imageView) {
        LogUtils.info("MediaImagLoader", "path:" + uri);
        Glide.with(context)
            .load(uri)
            .apply(new RequestOptions().placeholder(R.color.common_gray_bg)
                .error(R.color.common_gray_bg).override(300, 300))
            .into(imageView);
      }
    };

    MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(this, imageLoader);
    // The picker allows a single image: media type 0, no camera, and at most one selection.
    builder.setMediaType(0);
    builder.setShowCamera(false);
    builder.setSingleSelect(true);
    builder.setMaxCount(1);
    builder.setMaxDuration(R.mipmap.common_ic_back);
    builder.setTitle("选择图片");
    builder.setTitleColor(R.color.common_white);
    builder.setButtonColor(R.color.mp_header_background);
    builder.setThemeStyle(R.color.mp_accent_color);
    MediaPickerConfig config = builder.build();
    // When a runtime check is needed, the picker opens only from the permission success callback.
    // Both branches use request code 40002, so the result comes back to onActivityResult.
    if (DeviceUtil2.needCheckPermission()) {
      PermissionHelper.INSTANCE.requestStoragePermission(getActivity(),
          new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
              MediaPickerActivity
                  .start(ChooseUserAvatarCutActivity.this.getActivity(), config, 40002, () -> true);
            }
          });
    } else {
      MediaPickerActivity.start(getActivity(), config, 40002, () -> true);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker branch turns the first path into a Uri through getFileUri, while the online
    // branch parses the returned URL as it is. A successful UCrop result is returned straight to
    // the caller. Every other case, including a cancelled crop or a source returning no data,
    // closes the page.
    if (requestCode == 40002 && data != null) {
      //选图片
      List<String> imgs = data.getStringArrayListExtra("media_result");
      LogUtils.info("onActivityResult", "总共选择文图片或视频" + imgs.size() + "个");
      // Only the first entry is used, which matches the single-select, max-one picker setup.
      imagePath = imgs.get(0);
      startCrop(getFileUri(this, new File(imagePath)), cutType);
    } else if (requestCode == 40001 && data != null) {
      imagePath = data.getStringExtra("KEY_ONLINE_URL");
      startCrop(Uri.parse(imagePath), cutType);
    } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
      final Uri resultUri = UCrop.getOutput(data);
      Intent intent = new Intent();
      intent.putExtra("KEY_RESULT_PATH", resultUri.getPath()); //图片路径
      setResult(RESULT_OK, intent);
      finish();
      return;
    } else {
      finish();
      return;
    }
    LogUtils.debug("load picPath:" + imagePath);
  }

  private void startCrop(Uri imgUri, int cutType) {
    //裁剪 UCrop.Options(Bitmap, format, 压缩比率，toolbar颜色)
    Uri desUri = Uri.fromFile(new File(getCacheDir(),
        "crop" + System.currentTimeMillis() + "jpg"));
    UCrop.Options options = new UCrop.Options();
    options.setCompressionFormat(Bitmap.CompressFormat.PNG); // format
    options.setCompressionQuality(90); // 压缩比率
    options.setToolbarColor(Color.WHITE); //toolbar颜色
    options.setStatusBarColor(Color.WHITE);
    options.setToolbarWidgetColor(Color.BLACK);
    // The bottom controls are hidden, so the ratio set from cutType below cannot be changed on the
    // crop screen.
    options.setHideBottomControls(true);

    //设置源uri以及目标uri
    UCrop uCrop = UCrop.of(imgUri, desUri);

    //比例
    switch (cutType) {
      case 1:
        uCrop.withAspectRatio(1, 1);
        break;
      case 2:
        uCrop.withAspectRatio(4, 3);
        break;
      default:
        uCrop.withAspectRatio(1, 1);
        break;
    }

    // Caps the output size. For example, a 2000x1500 region cropped at 4:3 comes out no larger
    // than 600x450.
    uCrop.withMaxResultSize(600, 600).withOptions(options).start(this);
  }

  /**
   * 通过FileProvider创建一个content类型的Uri
   */
  public Uri getFileUri(Context context, File file) {
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file);
    } else {
      uri = Uri.fromFile(file);
    }
    return uri;
  }

}
