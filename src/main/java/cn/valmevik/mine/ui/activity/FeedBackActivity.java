/*
 * Collects a text feedback and at most one picture and submits them through FeedBackViewModel. A
 * single FeedBackInfo, created in initData, holds the picture path from the media picker result
 * and the text set at submit time. The picker is opened with request code 1000, which
 * onActivityResult matches. A submit passes debounce, network and empty-text checks, and a
 * cancellable loading dialog covers the request until success closes the page.
 */
package cn.valmevik.mine.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.valmevik.mine.viewmodel.FeedBackViewModel;
import mine.main.net.FeedBackInfo;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActFeedbackBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;

import find.util.LoadingDialogUtil;

import java.io.File;
import java.util.ArrayList;

public class FeedBackActivity extends AppBaseActivity <ActFeedbackBinding,FeedBackViewModel>
        implements View.OnClickListener,
        DataCallbacks.TitleBarClickListener {



    /**
     * Filled across calls: setPic in showPicture and setContent on each submit. A later picture
     * replaces the earlier path.
     */
    private FeedBackInfo feedBackInfo;


    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }




    @Override
    protected int getLayoutId() {
        return R.layout.act_feedback;
    }
    @Override
    protected void initData() {
        feedBackInfo = new FeedBackInfo();
    }

    @Override
    protected void initView() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitle("");
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(titleBarItem);
        config.setCallbacks( new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);//通知mBinding
        mViewBind.buttonSubmit.setOnClickListener(this);
        mViewBind.ivAdd.setOnClickListener(this);
        mViewBind.buttonAdd.setOnClickListener(this);
        mViewBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only swaps the submit background between on and off. The button stays clickable, and
            // empty text is rejected in onClick.
            @Override
            public void afterTextChanged(Editable s) {

                if(TextUtils.isEmpty(mViewBind.etContent.getText().toString())){
                    mViewBind.buttonSubmit.setBackground(getResources().getDrawable(R.drawable.bg_feedback_commit_off));
                }else{
                    mViewBind.buttonSubmit.setBackground(getResources().getDrawable(R.drawable.bg_feedback_commit_on));
                }
            }
        });
    }

    /**
     * Asks for storage permission first when DeviceUtil2 says it is needed, then opens the picker
     * for a single image.
     */
    private void choosePicture() {
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                        @Override public void onRequestPermissionSuccess() {
                            FeedBackActivity.this.openMediaPicker(false, 1);
                        }
                    });
        } else {
            openMediaPicker(false, 1);
        }
    }
    private void openMediaPicker(boolean isSelectCover, int maxCount) {
        // Loads picker thumbnails with Glide, showing a gray color while loading or on failure and
        // sizing the image to 300x600.
        MediaImagLoader imageLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Log.d("MediaImagLoader", "path:" + path);
                Glide.with( context ).load( path )
                        .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg).override(300, 600))
                        .into( imageView );
            }
        };
        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(this, imageLoader);
        // Cover mode picks one item of media type 1. Otherwise the picker allows multi-select of
        // type 0 up to maxCount, which choosePicture sets to 1.
        if (isSelectCover) {
            builder.setMediaType(1);
            builder.setSingleSelect(true);
            builder.setTitle("");
            builder.setExtraFlags(50);
            builder.setMaxCount(1);
        } else {
            builder.setMediaType(0);
            builder.setSingleSelect(false);
            builder.setMaxCount(maxCount);
            builder.setTitle("");
        }
        builder.setShowCamera(false);
        builder.setMaxDuration(R.mipmap.common_ic_back);
        builder.setTitleColor(R.color.common_white);
        builder.setButtonColor(R.color.mp_header_background);
        builder.setThemeStyle(R.color.mp_accent_color);
        final MediaPickerConfig config = builder.build();
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                        @Override public void onRequestPermissionSuccess() {
                            MediaPickerActivity.start(FeedBackActivity.this.getActivity(), config, 1000, () -> true);
                        }
                    });
        } else {
            // Request code 1000 must match the check in onActivityResult.
            MediaPickerActivity.start(getActivity(), config, 1000, () -> true);
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel = new FeedBackViewModel();
        mViewModel.attachView(new BasePresenterCallback<Object>() {
            // Cancelling the loading dialog also cancels the pending request.
            @Override public void _onStart() {
                LoadingDialogUtil.show(FeedBackActivity.this.getActivity(), "", true)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override public void onCancel(DialogInterface dialog) {
                                if (FeedBackActivity.this.mViewModel != null) {
                                    FeedBackActivity.this.mViewModel.cancelRequest();
                                }
                            }
                        });
            }

            // Closes the dialog; onBackPressed then hides the keyboard and leaves the page.
            @Override public void _onSuccess(Object data) {

                LoadingDialogUtil.dismiss();
                ToastUtils.show("");
                onBackPressed();
            }

            @Override public void _onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
                LoadingDialogUtil.dismiss();
            }
        });
    }


    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:
                // The debounce runs first, so a second tap within 1000 ms returns before any check
                // or request.
                if(ClickUtils.isFastClick(1000)){
                    return;
                }
                String content = mViewBind.etContent.getText().toString();
                if(!NetworkUtils.isConnected(this)){
                    ToastUtils.showWarning("");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showWarning("请先输入您的意见");
                    return;
                }
                // Any picture path is already in feedBackInfo from showPicture; only the text is
                // set here.
                feedBackInfo.setContent(content);
                mViewModel.setFeedBackInfo(feedBackInfo);
                // refreshData sends the request, and _onStart then shows the loading dialog.
                mViewModel.refreshData();
                break;

            // Both the placeholder button and the shown picture open the picker, so tapping the
            // picture chooses a replacement.
            case R.id.iv_add:
            case R.id.button_add:
                choosePicture();
                break;
        }

    }

    @Override
    public void onBackPressed() {

        // Hides the input's soft keyboard so it does not stay open after the page closes.
        KeyboardUtil.hideSoftInput(mViewBind.etContent);
        super.onBackPressed();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // A null intent leaves the current picture and feedBackInfo unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == 1000) {
            ArrayList<String> result = data.getStringArrayListExtra("media_result");
            // Only the first path is used, which matches the single-image limit set in
            // choosePicture.
            if (result.size() > 0) {
                showPicture( result.get( 0 ) );
            }
        }
    }

    private void showPicture(String path) {
        feedBackInfo.setPic(path);
        // INVISIBLE keeps the add button's space in the layout while ivAdd shows the chosen file.
        mViewBind.buttonAdd.setVisibility(View.INVISIBLE);
        mViewBind.ivAdd.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().load(new File(path), mViewBind.ivAdd);
    }

}
