/*
 * Shows the user's avatar, level badge, nickname and a grid of honors passed in through the
 * launching intent, then renders that content area to a PNG and hands it to QQ, QZone, WeChat or
 * WeChat Moments sharing. start packs the honor list and level image into extras, initData reads
 * them back with fallbacks, and initView builds the title bar, wires the four share buttons and
 * fills the header and grid. Each share tap re-captures the view and writes it to the same file.
 * onResume reads each share helper's share time and shows a success toast when the user returns
 * more than 3 seconds after it.
 */
package cn.valmevik.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.valmevik.mine.adapter.HonorAdapter;
import cn.valmevik.mine.bean.HonorListBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActShareHonorBinding;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.qq.QQShareUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.app.utils.ImageSaveUtils;
import lordador.utils.WeChatShareUtils;

import java.util.ArrayList;

public class ShareHonorActivity extends BaseActivity<ActShareHonorBinding, BaseViewModel>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    private static final String TAG = "ShareHonorActivity";
    private HonorAdapter honorAdapter;
    private ArrayList<HonorListBean> honorList;
    private String levelImg;
    private com.tencent.tauth.IUiListener qqShareListener;
    private WeChatShareUtils weChatShareUtils;
    private QQShareUtils qqShareUtils;

    /**
     * The extra keys "shareHonor" and "level_img" must match the ones initData reads. The list
     * travels as a Serializable extra, so every HonorListBean in it must itself be serializable.
     */
    public static void start(Context context, ArrayList<HonorListBean> honorList, String levelImg) {
        Intent intent = new Intent(context, ShareHonorActivity.class);
        intent.putExtra("shareHonor", honorList);
        intent.putExtra("level_img", levelImg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_share_honor;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // A missing extra falls back to an empty list or an empty string, so setupHonorGrid and
        // loadUserInfo never get a null list or image path from here.
        if (getIntent() != null && getIntent().hasExtra("shareHonor")) {
            honorList = (ArrayList<HonorListBean>) getIntent().getSerializableExtra("shareHonor");
        } else {
            honorList = new ArrayList<>();
        }

        if (getIntent() != null && getIntent().hasExtra("level_img")) {
            levelImg = getIntent().getStringExtra("level_img");
        } else {
            levelImg = "";
        }
    }

    @Override
    protected void initView() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_2B262F);
        item.setBackgroundColor(R.color.font_color_FF7685);
        item.setTitle("晒头衔");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightVisibility(View.GONE);
        item.setDividerVisibility(View.GONE);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);

        mViewBind.tvShareQq.setOnClickListener(this);
        mViewBind.tvShareZone.setOnClickListener(this);
        mViewBind.tvShareWeChat.setOnClickListener(this);
        mViewBind.tvShareCircle.setOnClickListener(this);

        loadUserInfo();
        setupHonorGrid();
    }

    private void loadUserInfo() {
        String avatar = UserInfoSPUtils.getInstance().getQQAvatar();
        ImageLoader.getInstance().displayCircle(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatar), R.mipmap.img_not_loggin, mViewBind.ivAvatar);
        ImageLoader.getInstance().display(levelImg, R.drawable.ic_level_1, mViewBind.ivLevel);
        // An empty or null QQ nickname is replaced by a fixed anonymous-user label.
        mViewBind.tvNickname.setText(TextUtils.isEmpty(UserInfoSPUtils.getInstance().getQQNickName()) ? "匿名用户" : UserInfoSPUtils.getInstance().getQQNickName());
    }

    private void setupHonorGrid() {
        // One column per honor, at most three; one column when the list is empty
        int spanCount = 1;
        if (honorList.size() > 0) {
            // For example, 2 honors give 2 columns, and 5 honors give 3 columns wrapped over two
            // rows.
            spanCount = honorList.size() < 3 ? honorList.size() : 3;
        }
        honorAdapter = new HonorAdapter(this, honorList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        mViewBind.rvHonor.setLayoutManager(layoutManager);
        mViewBind.rvHonor.setAdapter(honorAdapter);
    }


    @Override
    public void onClick(View v) {
        // The snapshot and file write happen before the switch, so they run on every click,
        // including ids that match no case. The file name is fixed, so each share overwrites the
        // previous image in the share folder.
        Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutShareContent);
        String shareImgPath = ImageSaveUtils.saveBitmap(StorageHelper.PathUtils.getRootPath(true) + "share/",
                "honor_share.png", bitmap, true);
        String title = "换头像、切照片、设壁纸。帮你美化QQ，提升人气。快来下载体验吧。";
        String content = "小精灵美化";
        switch (v.getId()) {
            case R.id.tv_share_qq:
                // The last argument only selects the branch inside the share helpers: 0 is QQ, 1
                // is QZone, 2 is WeChat and 3 is Moments.
                shareToQQ(shareImgPath, title, content, 0);
                break;
            case R.id.tv_share_zone:
                shareToQQ(shareImgPath, title, content, 1);
                break;
            case R.id.tv_share_we_chat:
                shareToWeChat(shareImgPath, title, content, 2);
                break;
            case R.id.tv_share_circle:
                shareToWeChat(shareImgPath, title, content, 3);
                break;
        }
    }

    /**
     * The long slogan goes into summary and the short label into title. isLocal(true) marks imgUrl
     * as the local file path saved in onClick. A platform value other than 2 or 3 builds the
     * helper but shares nothing.
     */
    private void shareToWeChat(String imgUrl, String title, String content, int platform) {
        weChatShareUtils = new WeChatShareUtils.Builder()
                .summary(title)
                .title(content)
                .isLocal(true)
                .imgUrl(imgUrl)
                .build(getActivity());
        if (platform == 2) {
            weChatShareUtils.shareImgToWeChatOrCircle();
        } else if (platform == 3) {
            weChatShareUtils.shareImgToCircle();
        }
    }

    private void shareToQQ(String imgUrl, String title, String content, int tag) {
        // All three callbacks are empty, so nothing here reacts to the SDK result; the success
        // toast comes from the timing check in onResume instead.
        qqShareListener = new com.tencent.tauth.IUiListener() {
            @Override
            public void onComplete(Object response) {

            }

            @Override
            public void onError(com.tencent.tauth.UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        };
        // A new helper replaces the previous one on every QQ or QZone tap, so onResume only checks
        // the share time of the latest QQ share.
        qqShareUtils = new QQShareUtils.Builder()
                .imgUrl(imgUrl)
                .title(content)
                .summary(title)
                .build();
        if (tag == 0) {
            qqShareUtils.share2QQ(getActivity(), true, qqShareListener);
        } else if (tag == 1) {
            qqShareUtils.shareQZone(getActivity(), qqShareListener);
        }
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initViewModel here creates no view model, so the detach runs only if mViewModel was set
        // elsewhere.
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back more than 3 seconds after a share was started counts as a successful share
        if (qqShareUtils != null && qqShareUtils.getShareTime() != 0 && System.currentTimeMillis() - qqShareUtils.getShareTime() > 3000) {
            ToastUtil.show("分享成功");
            qqShareUtils.setShareTime(0);
        }

        // This check is independent of the QQ check above, and resetting the time to 0 keeps the
        // toast from repeating on later resumes.
        if (weChatShareUtils != null && weChatShareUtils.getShareTime() != 0 && System.currentTimeMillis() - weChatShareUtils.getShareTime() > 3000) {
            ToastUtil.show("分享成功");
            weChatShareUtils.setShareTime(0);
        }
    }
}
