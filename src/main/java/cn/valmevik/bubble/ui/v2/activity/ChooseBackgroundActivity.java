/*
 * Lets the user choose a background from three pages (solid colour, recommended, favourites) or
 * from a cropped album image, then hands the choice back to whoever started this screen. start
 * launches it for a result and passes the crop type and origin as extras. initData copies those
 * extras into fields, and setupPager and onClick read those fields. A pick from the album goes to
 * CropActivity and returns through onActivityResult. Every chosen background leaves through
 * setResultAndFinish.
 */
package cn.valmevik.bubble.ui.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import lordador.analytics.EventTracker;
import cn.valmevik.bubble.ui.v2.fragment.background.BackgroundFragment;
import cn.valmevik.bubble.ui.v2.fragment.background.ColorBackgroundFragment;
import cn.valmevik.bubble.ui.v2.fragment.background.FavoriteBackgroundFragment;
import cn.valmevik.bubble.ui.v2.adapter.StickerBackgroundPanelPagerAdapter;
import cn.valmevik.bubble.ui.v2.adapter.TabLayoutRedOrGrayAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityChooseBackgroundBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.BaseViewModel;

import lordador.ui.activity.CropActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 选择背景
 */
public class ChooseBackgroundActivity extends AppBaseActivity<ActivityChooseBackgroundBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Defaults to 2, the same fallback initData uses. Every value derived from it maps 2 to 6 and
     * any other value to 1.
     */
    private int cropType = 2;
    private String comeFrom;

    /**
     * Starts the screen for a result under request code 60001, so the caller must match that code
     * in its own onActivityResult. The two extras are read back under the same keys in initData.
     */
    public static void start(Activity activity, int cropType, String comeFrom) {
        Intent intent = new Intent(activity, ChooseBackgroundActivity.class);
        intent.putExtra("ARG_CROP_TYPE", cropType);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        activity.startActivityForResult(intent, 60001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_background;
    }

    @Override
    protected void initData() {
        cropType = getIntent().getIntExtra("ARG_CROP_TYPE", 2);
        comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
    }

    @Override
    protected void initView() {
        // setupPager passes comeFrom and values derived from cropType into the fragments, so
        // initData must already have filled those fields.
        bindClickListeners();
        setupPager();
        setupTabs();
    }

    @Override
    protected void initViewModel() {
    }

    private void setupPager() {
        //背景页数据
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ColorBackgroundFragment.newInstance(this.comeFrom, false));
        // The recommended and favourite pages get the derived value. With cropType 2 they receive
        // 6. With 1 or any other value they receive 1.
        fragments.add(BackgroundFragment.newInstance(
                this.cropType == (2) ? 6 : 1,
                this.comeFrom, false));
        fragments.add(FavoriteBackgroundFragment.newInstance(
                this.cropType == (2) ? 6 : 1));
        //背景pager
        StickerBackgroundPanelPagerAdapter backgroundPagerAdapter =
                new StickerBackgroundPanelPagerAdapter(getSupportFragmentManager());
        backgroundPagerAdapter.setFragments(fragments);
        mViewBind.viewPager.setAdapter(backgroundPagerAdapter);
    }

    private void setupTabs() {
        List<String> backgroundTabInfoList = new ArrayList<>();
        // The three labels are added in the same order as the pages built in setupPager, so tab
        // index i selects pager item i.
        if (backgroundTabInfoList.size() == 0) {
            backgroundTabInfoList.add("纯色");
            backgroundTabInfoList.add("推荐");
            backgroundTabInfoList.add("收藏");
        }
        //背景tab
        CommonNavigator backgroundCommonNavigator = new CommonNavigator(this);
        backgroundCommonNavigator.setAdjustMode(true);
        TabLayoutRedOrGrayAdapter backgroundTabLayoutRedOrGrayAdapter =
                new TabLayoutRedOrGrayAdapter(backgroundTabInfoList);
        backgroundTabLayoutRedOrGrayAdapter.setOnTabSelectListener(new TabLayoutRedOrGrayAdapter.OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // Tapping a tab moves the pager, and ViewPagerHelper.bind below moves the
                // indicator when the pager is swiped. Together they keep both views on the same
                // index.
                mViewBind.viewPager.setCurrentItem(index);
            }
        });
        backgroundCommonNavigator.setAdapter(backgroundTabLayoutRedOrGrayAdapter);
        mViewBind.magicIndicator.setNavigator(backgroundCommonNavigator);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }

    private void bindClickListeners() {
        mViewBind.btnOpenAlbum.setOnClickListener(this);
        mViewBind.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_open_album:
                EventTracker.onEvent("background_local_use", 0);
                // Uses request code 40001, which onActivityResult accepts. The last argument
                // follows the same rule as the pages: 6 when cropType is 2, otherwise 1.
                CropActivity.startCrop(this, 40001, 1, 2,
                        this.cropType == (2) ? 6 : 1);
                break;
        }
    }

    /**
     * Single exit for a chosen background. It puts the path and type under fixed extra keys and
     * finishes with RESULT_OK, so the caller started through start receives both.
     */
    public void setResultAndFinish(int backgroundType, String backgroundPath) {
        Intent intent = new Intent();
        intent.putExtra("ARG_BACKGROUND_PATH", backgroundPath);
        intent.putExtra("ARG_BACKGROUND_TYPE", backgroundType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored and the screen stays open. For 40001 or 40002
        // the cropped path is returned with type 3; if the extra is absent, a null path is passed
        // on as is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 40001:
                case 40002: {
                    String path = data.getStringExtra("KEY_RESULT_PATH");
                    setResultAndFinish(3, path);
                }
                break;
            }
        }
    }
}
