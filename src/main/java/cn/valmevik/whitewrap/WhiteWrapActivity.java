/*
 * Lets the user place a picture inside a white frame, pick one of several frame layouts, and save
 * the framed result to the album. Launch extras give an optional starting picture path and a
 * source tag; without a path a bundled image is shown, and a crop screen can supply a new one.
 * Each tapped mode runs loadImg, which sizes the canvas, sets the picture's margins and then loads
 * the picture with Glide; the shared isLoading flag blocks saving until that load settles. Saving
 * draws the canvas view into a bitmap on the main thread, writes it on an IO thread, and shows the
 * share dialog or a failure toast back on the main thread.
 */
package cn.valmevik.whitewrap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.valmevik.astro.AstroViewModel;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActWhiteWrapBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.MacAddressProvider;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;

import lordador.app.utils.ImageSaveUtils;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;
import lordador.ui.dialog.ShareDialog2;

import home.utils.ToolUsage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WhiteWrapActivity extends AppBaseActivity<ActWhiteWrapBinding, AstroViewModel> implements DataCallbacks.TitleBarClickListener {
    /**
     * Path of the picture to frame; null or empty selects the bundled fallback image in loadImg.
     * Set from the launch extra and replaced by a crop result in onActivityResult.
     */
    private String picturePath;
    /**
     * Backs the horizontal mode strip; the tabs swap its items between the square and rectangle
     * lists, and the item click and crop result read entries from it by position.
     */
    private MultiTypeAdapter<WhiteWrapParamConfig.WhiteWrapParamBean> multiTypeAdapter;
    private WhiteWrapParamConfig whiteWrapParamConfig = new WhiteWrapParamConfig();

    /**
     * Source tag from the launch intent, sent with the analytics event fired when the view is
     * built.
     */
    private String comeFrom;
    private boolean isLoading;
    private static final String KEY_COME_FROM = "KEY_COME_FROM";

    /**
     * Starts the screen with no picture path, so the bundled fallback image is framed first.
     */
    public static void openActivity(Context context, String comeFrom) {
        Intent intent = new Intent(context, WhiteWrapActivity.class);
        intent.putExtra(KEY_COME_FROM, comeFrom);
        context.startActivity(intent);

    }

    /**
     * Starts the screen framing the picture at filePath; the extra key "filePath" must match the
     * one initData reads.
     */
    public static void openActivity(Context context, String filePath,String comeFrom) {
        Intent intent = new Intent(context, WhiteWrapActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra(KEY_COME_FROM, comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_white_wrap;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Either extra may be absent, in which case getStringExtra returns null and the fields
        // stay null.
        if (getIntent() != null) {
            picturePath = getIntent().getStringExtra("filePath");
            comeFrom = getIntent().getStringExtra(KEY_COME_FROM);
        }
    }

    @Override
    protected void initView() {
        EventTracker.onEvent("Tool_021", EventParams.ofComeFrom(comeFrom));
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("白边图");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightIcon(R.drawable.ic_bubble_save);
        config.setTitleBarItem(item);
        // This activity is passed as the click listener, so the back and save icons reach
        // onClickLeftBt and onClickRightBt.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleConfig(config);
        mViewBind.selectPictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 40001 must match the check in onActivityResult, which reads the
                // cropped path and reloads the picture.
                CropActivity.startCrop(WhiteWrapActivity.this, 40001, 1, 2, 0);
            }
        });

        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBind.modeRecyclerView.setLayoutManager(linearLayoutManager);

        MultiTypeRegistry multiTypeRegistry = new MultiTypeRegistry();
        multiTypeRegistry.register(WhiteWrapParamConfig.WhiteWrapParamBean.class, new WhiteWrapModeAdapter(getActivity()));
        multiTypeAdapter = new MultiTypeAdapter<>(multiTypeRegistry);
        mViewBind.modeRecyclerView.setAdapter(multiTypeAdapter);
        // The square list is shown first; the initial loadImg at the end of this method reads item
        // 0, so the list must be set before it.
        multiTypeAdapter.setItems(whiteWrapParamConfig.getSquarePramList(), true);
        multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos, Object bean) {
                LogUtils.debug("切换模式:" + pos);
                // Only the layout changes here; picturePath stays the same, so the same picture is
                // reloaded into the new frame.
                loadImg(multiTypeAdapter.getItems().get(pos));
            }
        });
        mViewBind.squareTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBind.rectangleIndicator.setVisibility(View.INVISIBLE);
                mViewBind.squareIndicator.setVisibility(View.VISIBLE);
                // Switching tabs only swaps the mode list and indicator; the canvas keeps its
                // current mode until an entry is tapped.
                multiTypeAdapter.setItems(whiteWrapParamConfig.getSquarePramList(), true);
            }
        });

        mViewBind.rectangleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBind.squareIndicator.setVisibility(View.INVISIBLE);
                mViewBind.rectangleIndicator.setVisibility(View.VISIBLE);
                multiTypeAdapter.setItems(whiteWrapParamConfig.getRectanglePramList(), true);
            }
        });

        // Applies the first square mode at start-up so the canvas has a size and a picture before
        // any tap.
        loadImg(multiTypeAdapter.getItems().get(0));

    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        try {
            // When storage permission is needed the save waits for the grant callback; otherwise
            // it runs at once.
            if (DeviceUtil2.isPermissionRequired()) {
                PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The current time in milliseconds becomes the file name, so saves made in
                        // different milliseconds get different names.
                        String picName = String.valueOf(System.currentTimeMillis());
                        saveBitmap(picName);
                    }
                });
            } else {
                String picName = String.valueOf(System.currentTimeMillis());
                saveBitmap(picName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadImg(WhiteWrapParamConfig.WhiteWrapParamBean paramBean) {
        // While this is true, saving is refused. onResourceReady or onLoadFailed clears it.
        isLoading = true;
        int screenWidth = MacAddressProvider.getScreenWidth();
        // Width of the rectangle canvas as a fixed fraction of the screen width; for a 1080-pixel
        // screen this gives (int) 722.88 = 722, and the height below becomes (int) (722 / 9.0 *
        // 16) = 1283.
        int screenWidthWrap = (int) (screenWidth * 0.6693333333333333);
        // 9:16 canvas for the rectangle modes
        int screenHeightWrap = (int) (screenWidthWrap / 9.0 * 16);
        // Square modes use the full screen width in both directions; rectangle modes use the
        // narrower 9:16 box. Either way the canvas is centred in its parent.
        if (paramBean.isSquareBG()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mViewBind.canvasLayout.setLayoutParams(layoutParams);

        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidthWrap, screenHeightWrap);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mViewBind.canvasLayout.setLayoutParams(layoutParams);

        }
        LogUtils.debug("画布宽高:" + mViewBind.canvasLayout.getWidth() + " x " + mViewBind.canvasLayout.getHeight());
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Centring flags come from the mode and add RelativeLayout rules to the picture view on
        // top of the margins set below.
        if (paramBean.isCenterH()) {
            imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if (paramBean.isCenterV()) {
            imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        int left, top, right, bottom;
        // Margin fractions are scaled to pixels and truncated by the int cast. On the square
        // canvas both axes use the screen width, since its sides are equal; on the rectangle
        // canvas left and right use its width and top and bottom its height. Example:
        // 0.14933333333333335 on a 1080-pixel square gives (int) 161.28 = 161 pixels.
        if (paramBean.isSquareBG()) {
            left = (int) (screenWidth * paramBean.getLeft());
            top = (int) (screenWidth * paramBean.getTop());
            right = (int) (screenWidth * paramBean.getRight());
            bottom = (int) (screenWidth * paramBean.getBottom());
        } else {
            left = (int) (screenWidthWrap * paramBean.getLeft());
            top = (int) (screenHeightWrap * paramBean.getTop());
            right = (int) (screenWidthWrap * paramBean.getRight());
            bottom = (int) (screenHeightWrap * paramBean.getBottom());

        }
        imgParams.setMargins(left, top, right, bottom);
        mViewBind.pictureView.setLayoutParams(imgParams);
        LogUtils.debug("图片宽高:" + mViewBind.canvasLayout.getWidth() + " x " + mViewBind.canvasLayout.getHeight());
        LogUtils.debug("图片边距:" + paramBean.isSquareBG() + ":" + left + "," + top + "," + right + "," + bottom);
        // The image load is posted to the view's message queue rather than run inline, after the
        // new layout parameters have been set.
        mViewBind.pictureView.post(new Runnable() {
            @Override
            public void run() {
                Object picture;
                // Glide takes either the bundled resource id or the file path, so the model is
                // held as Object.
                if (TextUtils.isEmpty(picturePath)) {
                    picture = R.mipmap.bg_love_two;
                } else {
                    picture = picturePath;
                }
                Glide.with(WhiteWrapActivity.this).load(picture).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mViewBind.pictureView.setImageDrawable(resource);
                        // resetScale receives the picture view's size as it stands when the image
                        // arrives.
                        mViewBind.pictureView.resetScale(mViewBind.pictureView.getWidth(), mViewBind.pictureView.getHeight());
                        isLoading = false;
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failure also clears the flag, so a failed load does not keep blocking
                        // saves; the view keeps whatever it showed before.
                        isLoading = false;
                    }
                });
            }
        });
    }


    /**
     * Renders the view's current drawing into a new ARGB_8888 bitmap of the view's size. Returns
     * null if the view is null, or, after showing a toast, while a picture load is still running.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        if (isLoading) {
            ToastUtils.show("图片加载中,请稍后再试!");
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        // Shifts the canvas by the view's scroll offsets so the visible content lands at the
        // bitmap's origin.
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        return screenshot;

    }

    private void saveBitmap(String picName) {
        // Captures the whole canvas layout, not just the picture, so the white border is part of
        // the saved image. A null bitmap ends the save before any usage record or analytics event
        // is sent.
        Bitmap bm = loadBitmapFromView(mViewBind.canvasLayout);
        if (bm == null) {
            return;
        }
        ToolUsage.record("白边图");
        EventTracker.onEvent("Tool_022", EventParams.ofValue(""));
        EventTracker.onEvent("Tool_035", EventParams.ofAction("点击白边图保存"));
        // The file write runs on an IO thread and the result comes back on the main thread, where
        // the dialog and toast are shown. An empty result string is treated as a failed save.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                final String result = ImageSaveUtils.saveBitmap(getActivity(), ImageSaveUtils.ALBUM_DIR, bm, picName);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String saveImage) throws Exception {
                LogUtils.debug("saveImage", "filePath:" + saveImage);
                if (!saveImage.equals("")) {
                    final String msg = "已保存至相册文件\n" + ImageSaveUtils.ALBUM_DIR;
                    ShareDialog2.show(getActivity(), saveImage, true);
                } else {
                    ToastUtils.show("保存失败");
                }

            }
        });
    }

    /**
     * Configures the media picker for a single image without the camera, with Glide thumbnails
     * sized to 300 by 600 pixels and a grey placeholder, then starts it with REQUEST_CODE, after a
     * storage permission grant where one is required.
     */
    private void openImgSelect() {
        MediaImagLoader imageLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Log.d("MediaImagLoader", "path:" + path);
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions()
                                .error(R.color.common_gray_bg)
                                .placeholder(R.color.common_gray_bg)
                                .override(300, 600))
                        .into(imageView);
            }
        };

        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(this, imageLoader);
        builder.setMediaType(0);
        builder.setShowCamera(false);
        builder.setSingleSelect(true);
        builder.setMaxCount(1);
        builder.setMaxDuration(R.mipmap.common_ic_back);
        builder.setTitle("选择图片");
        builder.setTitleColor(R.color.common_white);
        builder.setButtonColor(R.color.mp_header_background);
        builder.setThemeStyle(R.color.mp_accent_color);
        final MediaPickerConfig config = builder.build();
        if (DeviceUtil2.isPermissionRequired()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    MediaPickerActivity.start(getActivity(), config, REQUEST_CODE, () -> true);
                }
            });
        } else {
            MediaPickerActivity.start(this, config, REQUEST_CODE, () -> true);
        }
    }

    /**
     * Request code passed to the media picker in openImgSelect.
     */
    private final int REQUEST_CODE = 200;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result with data is handled; the new path is framed with the
        // first entry of whichever mode list is currently shown.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 40001) {
                picturePath = data.getStringExtra("KEY_RESULT_PATH");
                loadImg(multiTypeAdapter.getItems().get(0));
            }
        }
    }
}
