/*
 * Shows the steps for following an account. It displays the user's ID, and one button copies that
 * ID with a "fire" prefix to the clipboard. Another button writes a bundled QR code image as a
 * JPEG into a Pictures folder on an IO thread and asks the media scanner to index it. A toast then
 * reports whether the save worked. The left title button goes back, and there is no right-button
 * action.
 */
package lordador.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActWxShuomingBinding;
import com.common.AppContextHolder;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import find.util.LoadingDialogUtil;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.MediaScannerHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.MessageFormat;

public class WxShuoMingActivity extends AppBaseActivity<ActWxShuomingBinding, BaseViewModel2> implements DataCallbacks.TitleBarClickListener {
    public static void start(Context context) {
        Intent starter = new Intent(context, WxShuoMingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("关注微信公众号步骤");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
        // The ID is shown without the prefix that the copy button adds.
        mViewBind.userIdView.setText(MessageFormat.format("您的ID:{0}", UserInfoSPUtils.getInstance().getUserId()));
        mViewBind.copyIdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies "fire" followed by the ID; an ID of 123 gives "fire123". The toast tells
                // the user to send this text in the account's chat.
                LoadingDialogUtil.copyToClipboard(getActivity(), "fire" + UserInfoSPUtils.getInstance().getUserId());
                ToastUtil.show("复制成功,在公众号中回复");
            }
        });
        mViewBind.saveQrCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // subscribe runs on Schedulers.io() and there is no observeOn, so the Observer
                // callbacks below, including the toasts, also run on that IO thread.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Decodes the drawable from resources on each tap, so each save writes a
                        // fresh copy.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_wx_gongzonghao_qrcode);
                        // Targets a Pictures folder under StorageHelper's root path. mkdir creates
                        // only this last folder, so the root must already exist.
                        File file = new File(StorageHelper.PathUtils.getRootPath(true), Environment.DIRECTORY_PICTURES);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        // Uses the current time in milliseconds as the file name, so repeated
                        // saves make separate files.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File imageFile = new File(file, fileName);
                        FileOutputStream fos = new FileOutputStream(imageFile);
                        //通过io流的方式来压缩保存图片
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        // The stream is flushed and closed before the scan starts, so the scanner
                        // reads the finished file.
                        fos.flush();
                        fos.close();
                        // Registers the new file with the media scanner so the image can appear in
                        // the gallery. The empty listener means the scan's completion is not
                        // waited for.
                        new MediaScannerHelper(AppContextHolder.getContext(), imageFile, new MediaScannerHelper.OnScanFinishListener() {
                            @Override
                            public void onScanFinish() {

                            }
                        });
                        // Completing triggers the "saved" toast; any exception thrown above goes
                        // to onError and the failure toast instead.
                        emitter.onComplete();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<String>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String string) {
                                onSaved(string);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure in decoding, creating the folder or writing the file
                                // ends up here.
                                ToastUtil.show("保存失败请重试！");
                            }

                            @Override
                            public void onComplete() {
                                ToastUtil.show("已保存至相册");
                            }

                            public void onSaved(String string) {

                            }
                        });
            }
        });
    }

    @Override
    public void onClickLeftBt(View leftBt) {
        onBackPressed();
    }

    /**
     * No right icon is set in initView, so this has nothing to do.
     */
    @Override
    public void onClickRightBt(View rightBt) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_wx_shuoming;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
