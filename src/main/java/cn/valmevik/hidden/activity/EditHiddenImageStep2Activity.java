/*
 * Second step: the user picks the background image, then the hidden image is generated from the
 * step-one path and this one, and the preview opens. Image picking mirrors step one: a crop under
 * 40001 sets bottomImagePath, and a cut-out result under 30012 is cropped again under 40001.
 * Pressing Preview runs HiddenImageGenerator on an RxJava io thread and delivers the resulting
 * path on the main thread. The generating flag refuses repeat taps until the stream ends, and the
 * stored Disposable lets onDestroy stop a run still in flight.
 */
package cn.valmevik.hidden.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lordador.analytics.EventTracker;
import cn.valmevik.hidden.generator.HiddenImageGenerator;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEditHiddenImageStep2Binding;
import com.bumptech.glide.Glide;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.analytics.EventParams;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.CropActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ui.JianTuV2Activity;

public class EditHiddenImageStep2Activity extends AppBaseActivity<ActEditHiddenImageStep2Binding, AppBaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Path from step one, read once in initView and passed unchanged to the generator.
     */
    private String topUrl;

    private int imageType = 1;
    /**
     * Starts as the decimal string of the default background drawable's resource id, so Preview
     * works without a pick.
     */
    private String bottomImagePath;
    /**
     * True from the start of generateImage until onError or onComplete, which keeps a second run
     * from starting.
     */
    private boolean generating = false;
    /**
     * Handle taken in onSubscribe, kept so onDestroy can dispose of an unfinished run.
     */
    private Disposable subscription;

    /**
     * topUrl is the step-one image path, stored under the top_url extra.
     */
    public static void start(Context context, int type, String topUrl) {
        Intent intent = new Intent(context, EditHiddenImageStep2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("top_url", topUrl);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        imageType = getIntent().getIntExtra("type", 1);
        topUrl = getIntent().getStringExtra("top_url");
        // Same type split as step one: 1 picks the image-mode drawables and hides the cut-out
        // button.
        if (imageType == 1) {
            mViewBind.previewImage.setImageResource(R.drawable.bg_hide_imag_two);
            bottomImagePath = String.valueOf(R.drawable.bg_hide_imag_two);
            // 隐藏图不显示剪图按钮
            mViewBind.toJianTu.setVisibility(View.INVISIBLE);
            mViewBind.chooseImage.setImageResource(R.drawable.ic_choose_bottom_image);
        } else {
            mViewBind.previewImage.setImageResource(R.drawable.bg_hide_text_two);
            bottomImagePath = String.valueOf(R.drawable.bg_hide_text_two);
            // 隐藏字显示剪图按钮
            mViewBind.toJianTu.setVisibility(View.VISIBLE);
            mViewBind.chooseImage.setImageResource(R.drawable.ic_choose_text_image);
        }
        setupTitleBar();
        bindClickListeners();
    }

    private void setupTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_FF7685);
        titleBarItem.setTitle(imageType == 1 ? "隐藏图" : "隐藏文字");
        titleBarItem.setLeftVisibility(View.VISIBLE);
        titleBarItem.setRightText("预览");
        titleBarItem.setLeftText("上一步");
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    private void bindClickListeners() {
        mViewBind.toJianTu.setOnClickListener(this);
        mViewBind.chooseImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_to_jiantu:
                EventTracker.track("HIDDEN_IMAGE_ENTER_JIANTU");
                JianTuV2Activity.start(this, true, 30012, "编辑隐藏图第二步");
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(21, 21001, "", 0));
                break;
            case R.id.iv_choose_image:
                CropActivity.startCrop(this, 40001, 1, 1, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // Checks run in order: a background path must exist, then no run may be in progress. Each
        // failed check only shows a toast.
        if (!TextUtils.isEmpty(bottomImagePath)) {
            if (!generating) {
                EventTracker.track("Tool_018", EventParams.createWithValue(""));
                EventTracker.track("Tool_035", EventParams.createWithCount("点击隐藏图保存数"));
                EventTracker.track("HIDDEN_IMAGE_PREVIEW");
                generateImage();
            } else {
                ToastUtil.show("正在生成隐藏图请不要重复点击");
            }
        } else {
            ToastUtil.show("请选择后景图");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 40001) {
                // A result without the path extra leaves bottomImagePath null, and the Preview
                // check then rejects it.
                bottomImagePath = data.getStringExtra("KEY_RESULT_PATH");
                Glide.with(this).load(bottomImagePath).into(mViewBind.previewImage);
            } else if (requestCode == 30012) {
                String url = data.getStringExtra("jiantu_url");
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.show("图片选择失败请重试");
                } else {
                    // Cut-out output is cropped before use and returns under 40001 to the branch
                    // above.
                    CropActivity.startCropForPath(this, 40001, 3, 1, url);
                }
            }
        }
    }

    private void generateImage() {
        // Set before the dialog and the subscription, so a tap arriving during setup is already
        // refused.
        generating = true;
        mDialogFactory.showLoading("正在生成隐藏图...", false);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on the io scheduler. The generator gets this activity plus both paths and
                // returns the output path, where an empty result means failure.
                String path = HiddenImageGenerator.getInstance().generate(EditHiddenImageStep2Activity.this, topUrl, bottomImagePath);
                if (TextUtils.isEmpty(path)) {
                    // An empty path becomes an error, so onError shows the toast, dismisses the
                    // loading dialog and clears the flag.
                    emitter.onError(new Throwable("生成隐藏图失败请重试"));
                } else {
                    emitter.onNext(path);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored for onDestroy.
                subscription = d;
            }

            @Override
            public void onNext(String path) {
                // Opens the preview on the main thread. The loading dialog is closed in
                // onComplete, which the emitter sends right after onNext.
                showPreview(path);
            }

            @Override
            public void onError(Throwable e) {
                mDialogFactory.dismissLoading();
                ToastUtil.show("生成隐藏图失败请重试");
                generating = false;
            }

            @Override
            public void onComplete() {
                mDialogFactory.dismissLoading();
                // Clearing the flag lets the user generate again, for example after returning from
                // the preview.
                generating = false;
            }

            private void showPreview(String path) {
                PreviewHiddenImageActivity.start(EditHiddenImageStep2Activity.this, path);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery to this destroyed activity. A null subscription means no run
        // was ever started.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_hidden_image_step_2;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
