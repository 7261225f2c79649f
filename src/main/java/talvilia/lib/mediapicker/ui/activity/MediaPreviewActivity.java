/*
 * A full-screen pager over the media list shared through MediaCacheManager under "all_image",
 * where the user checks or unchecks the current item within a limit and sends the checked list
 * back. initData reads the cache and intent extras; initView sets the "n/total" label and click
 * listeners; initViewModel builds the adapter and jumps to the start page. Page changes and check
 * clicks both go through updateCheckState, which keeps the check box and done label in step with
 * checkedList. The back button, the done button and the hardware back key all leave through
 * finishWithResult, and JzvdStd video playback follows the activity's resume, pause and destroy.
 */
package talvilia.lib.mediapicker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.common.ToastUtils;
import com.tencent.picker.R;
import com.tencent.picker.databinding.ActivityMediaPreviewBinding;

import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.mediapicker.util.MediaCacheManager;
import talvilia.lib.mediapicker.util.ToastHelper;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.adapter.MediaPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaPreviewActivity extends BaseActivity<ActivityMediaPreviewBinding, BaseViewModel2> implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private List<MediaBean> mediaList;
    /**
     * Starts as the caller's "check_list" extra; the click and refresh code reads it without a
     * null check, so the caller must supply it.
     */
    private List<MediaBean> checkedList;
    private int checkIndex;
    private int checkLimit;

    private MediaPagerAdapter pagerAdapter;
    private MediaPickerConfig mediaConfig;
    private boolean defaultFlag = true;
    /**
     * Makes onCreateView add the status bar tint view once, although that callback runs for every
     * inflated view.
     */
    private boolean statusBarAdded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_preview;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Asks the platform for its own "status_bar_height" dimension; a lookup that fails returns
        // 0, giving a zero-height tint view.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (statusBarAdded) {
            return super.onCreateView(name, context, attrs);
        }
        statusBarAdded = true;
        // 透明状态栏
        Window window = getWindow();
        // A translucent status bar lets the decor view draw under it, so a view as tall as the
        // status bar, pinned to the top, paints picker_primary behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBarTintView = new View(window.getContext());
        int statusBarHeight = getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        statusBarTintView.setBackgroundColor(getResources().getColor(R.color.picker_primary));
        decorView.addView(statusBarTintView);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void initData() {
        // A missing cache entry gives an empty list, so the pager shows nothing instead of failing
        // on null.
        Object obj = MediaCacheManager.getInstance().get("all_image");
        if (null == obj) {
            mediaList = new ArrayList<>();
        } else {
            mediaList = (List<MediaBean>) obj;
        }
        checkedList = getIntent().getParcelableArrayListExtra("check_list");
        checkIndex = getIntent().getIntExtra("check_index", 0);
        checkLimit = getIntent().getIntExtra("check_limit", 1);
        mediaConfig = getIntent().getParcelableExtra("keyMediaConfig");
    }

    @Override
    protected void initView() {
        if (null != mediaList && mediaList.size() > 0) {
            mViewBind.indexText.setText(String.format(Locale.CHINA, "%d/%d",
                    checkIndex + 1, mediaList.size()));
        }
        mViewBind.viewPager.setOnPageChangeListener(this);
        mViewBind.backLayout.setOnClickListener(this);
        mViewBind.doneLayout.setOnClickListener(this);
        mViewBind.checkLayout.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        pagerAdapter = new MediaPagerAdapter(this, mediaList, mediaConfig);
        mViewBind.viewPager.setAdapter(pagerAdapter);
        // Keeps four pages on each side of the current one alive.
        mViewBind.viewPager.setOffscreenPageLimit(4);
        mViewBind.viewPager.setCurrentItem(checkIndex, true);
        // Index 0 is already the current page, so setCurrentItem fires no onPageSelected and the
        // check state is refreshed here instead.
        if (checkIndex == 0) {
            updateCheckState(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_layout) {
            finishWithResult("返回");
        } else if (id == R.id.done_layout) {
            // The done label is only disabled, not this layout, so an empty selection still
            // reaches here and shows a toast.
            if (checkedList.size() > 0) {
                finishWithResult("完成");
            } else {
                ToastHelper.show("请至少选择一个");
            }
        } else if (id == R.id.check_layout) {
            // The size check runs before every branch, so an oversized video can be neither added
            // nor removed here; extraFlags is read as a limit in megabytes.
            if (isVideoTooLarge()) {
                ToastUtils.showMessage(String.format(Locale.CHINA, "选择视频大于%dM,请重新选择",
                        mediaConfig.extraFlags));
                return;
            }
            if (mViewBind.checkView.isChecked()) {
                checkedList.remove(mediaList.get(mViewBind.viewPager.getCurrentItem()));
                updateCheckState(mViewBind.viewPager.getCurrentItem());
            } else if (mediaConfig.cameraTaken) {
                checkedList.clear();
                checkedList.add(mediaList.get(mViewBind.viewPager.getCurrentItem()));
                updateCheckState(mViewBind.viewPager.getCurrentItem());
            } else if (checkedList.size() < checkLimit) {
                checkedList.add(mediaList.get(mViewBind.viewPager.getCurrentItem()));
                updateCheckState(mViewBind.viewPager.getCurrentItem());
            } else {
                ToastUtils.show("您最多只能选" + checkLimit + "张照片");
            }
        }
    }

    private boolean isVideoTooLarge() {
        if (mediaConfig != null && mediaList != null && mediaList.size() > 0) {
            final int maxSize = mediaConfig.extraFlags;
            final int size = mediaList.size();
            final int index = mViewBind.viewPager.getCurrentItem();
            // The index guard keeps get() in range. A maxSize of 0 or less turns the check off. As
            // an example, 20 gives a threshold of 20 × 1024 × 1024 = 20,971,520 bytes of the file.
            if (size > index && maxSize > 0) {
                MediaBean mediaBean = mediaList.get(index);
                if (mediaBean != null
                        && mediaBean.isVideo()
                        && new File(mediaBean.getPath()).length() > (maxSize * 1024 * 1024)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void finishWithResult(String str) {
        Intent intent = new Intent();
        // The list is copied into a new ArrayList, the type this extra needs, and "back_type"
        // carries the label of the button that closed the page.
        intent.putParcelableArrayListExtra("media_result", new ArrayList<>(checkedList));
        intent.putExtra("back_type", str);
        setResult(2337, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult("返回");
            // The key is handled here and super is not called for back, so leaving always goes
            // through finishWithResult.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For example, position 2 in a list of 10 shows "3/10".
        mViewBind.indexText.setText((position + 1) + "/" + mediaList.size());
        updateCheckState(position);
    }

    private void updateCheckState(int index) {
        // The bounds guard stops an index past the end of the list from reaching get().
        if (mediaList == null || mediaList.size() <= index) return;
        mViewBind.checkView.setChecked(checkedList.contains(mediaList.get(index)));
        // With items checked, the label shows count over limit, such as "完成(2/9)"; an empty
        // selection shows the bare label, disabled.
        if (checkedList.size() == 0) {
            mViewBind.doneText.setText("完成");
            mViewBind.doneText.setEnabled(false);
        } else {
            mViewBind.doneText.setText("完成" + "(" + checkedList.size() + "/" + checkLimit + ")");
            mViewBind.doneText.setEnabled(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception from the player is printed and ignored, so lifecycle changes go on.
            JzvdStd.goOnPlayOnResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            JzvdStd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
    }
}
