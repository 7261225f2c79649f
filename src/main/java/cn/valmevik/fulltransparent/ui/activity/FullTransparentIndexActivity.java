/*
 * Hosts two theme tabs, an animated-theme list and an image-theme page, in a ViewPager with a
 * MagicIndicator tab strip, plus back, album-crop and settings buttons. start() puts a source tag
 * in the intent, initData reads it, and initView binds the clicks, builds the pager, caches the
 * feature flag and logs event "Tool_008" with that source. A crop result (request 40001) opens the
 * settings screen in mode 2 with the cropped image path, and a 3012 result re-reads the feature
 * flag.
 */
package cn.valmevik.fulltransparent.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import cn.valmevik.fulltransparent.config.FeatureConfig;
import cn.valmevik.fulltransparent.ui.fragment.ImageThemeFragment;
import cn.valmevik.fulltransparent.ui.fragment.ThemeListFragment;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.IndexBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.adapter.FragmentTabAdapter;
import lordador.ui.activity.CropActivity;

import home.ui.effects.BoldTranstionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FullTransparentIndexActivity extends AppBaseActivity<IndexBinding, AppBaseRxViewModel> implements View.OnClickListener {


    /**
     * Cached copy of FeatureConfig.isEnabled(), set in initView and refreshed when a 3012 result
     * arrives.
     */
    private boolean transparentEnabled = false;
    /**
     * Source tag from the KEY_COME_FROM extra, passed to EventParams.fromSource; stays null when
     * the intent or extra is missing.
     */
    private String comeFrom;


    public static void start(Context context,String comeFrom){
        Intent intent = new Intent(context, FullTransparentIndexActivity.class);
        // Activities, services and the Application are all ContextWrappers, so nearly every caller
        // gets FLAG_ACTIVITY_NEW_TASK; that flag is what lets a non-Activity context start this
        // screen.
        if (context instanceof ContextWrapper) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_full_transparent_index;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null){
            comeFrom = intent.getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        bindClickListeners();
        initPager();
        transparentEnabled = FeatureConfig.isEnabled();
        EventTracker.onEvent("Tool_008",EventParams.fromSource(comeFrom));
    }

    private void bindClickListeners() {
        mViewBind.c.setOnClickListener(this);
        mViewBind.f.setOnClickListener(this);
        mViewBind.d.setOnClickListener(this);

    }

    private void initPager() {
        // fragments and titles are parallel lists matched by index: 0 is ThemeListFragment (args
        // 1, 0, "") titled animated themes, and 1 is ImageThemeFragment titled image themes.
        List<Fragment> fragments = new ArrayList<>(3);
        fragments.add(ThemeListFragment.newInstance(1, 0, ""));
        fragments.add(ImageThemeFragment.newInstance());

        List<String> titles = new ArrayList<>(3);
        titles.add("动态主题");
        titles.add("图片主题");
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        mViewBind.g.setAdapter(adapter);
        adapter.setData(fragments,titles);

        initTabIndicator(titles);
    }

    /**
     * The navigator's tab count follows the titles list, and tapping title i moves ViewPager g to
     * page i.
     */
    private void initTabIndicator(List<String> titles){
        mViewBind.e.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldTranstionPagerTitleView titleView = new BoldTranstionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                // Normal and selected colours are equal, so a selected tab is marked only by the
                // title view's own behaviour and the line indicator, not by colour.
                titleView.setNormalColor(Color.parseColor("#2B262F"));
                titleView.setSelectedColor(Color.parseColor("#2B262F"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewBind.g.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 30dp line whatever the title width; the 3dp radius
                // fully rounds the 3dp-high line's ends, and the accelerate/decelerate pair makes
                // it stretch and shrink while sliding.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return indicator;
            }
        });

        mViewBind.e.setNavigator(commonNavigator);
        commonNavigator.setAdjustMode(true);
        // Forwards the pager's scroll and selection callbacks to the strip so the indicator
        // follows swipes as well as taps.
        ViewPagerHelper.bind(mViewBind.e, mViewBind.g);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_toolbar_album:
                // 40001 is the crop request code handled in onActivityResult
                CropActivity.startCrop(this, 40001, 1, 2, 6);
                break;
            case R.id.iv_setting:
                // The settings button passes mode 3 with an empty path and video id 0, whereas a
                // finished crop uses mode 2 with the image path.
                FullTransparentSettingActivity.startWithVideoId(this, 3, "", 0);
                break;
            default:
                break;
        }
    }

    /**
     * onActivityResult calls this with mode 2 and the cropped path; the arguments go to
     * startWithVideoId unchanged.
     */
    public void openSetting(int mode, String imagePath, int videoId){
        FullTransparentSettingActivity.startWithVideoId(this, mode, imagePath, videoId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is re-read for any result code, so a cancelled return still refreshes it.
        if (requestCode == 3012) {
            transparentEnabled = FeatureConfig.isEnabled();
        } else if (requestCode == 40001 && resultCode == Activity.RESULT_OK && data != null) {
            openSetting(2, data.getStringExtra("KEY_RESULT_PATH"),0);
        }
    }
}
