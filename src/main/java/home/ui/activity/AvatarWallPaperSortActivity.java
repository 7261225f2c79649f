/*
 * Hosts a category screen for avatars or wallpapers. The int extra "PAGE_TYPE_KEY" picks the title
 * and is passed to RevealWallSortFragment, which fills fl_content. initData must set pageType
 * before initView runs, because both the title bar and the fragment read it.
 */
package home.ui.activity;

import android.content.Intent;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActAvatarWallpagerSortBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import post.multi.mvp.view.fragment.RevealWallSortFragment;

public class AvatarWallPaperSortActivity extends AppBaseActivity<ActAvatarWallpagerSortBinding,
        BaseViewModel> {

    /**
     * A value of 1 gives the avatar title and 2 the wallpaper title; any other value gives a
     * generic title. It defaults to 1 when the extra is missing and stays 0 when there is no
     * intent.
     */
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_avatar_wallpager_sort;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra("PAGE_TYPE_KEY", 1);
        }
    }

    private void setupTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        String title;
        switch (pageType) {
            case 1:
                title = "头像分类";
                break;
            case 2:
                title = "壁纸分类";
                break;
            default:
                title = "分类";
                break;
        }
        item.setTitle(title);
        item.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(item);
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        setupTitleBar();
        // replace keeps a single fragment in fl_content. commitAllowingStateLoss lets the commit
        // go through even after the state has been saved, at the cost that the transaction may not
        // be restored.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.fl_content, RevealWallSortFragment.newInstance(pageType, ""))
                .commitAllowingStateLoss();
    }
}
