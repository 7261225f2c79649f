/*
 * Backs a ViewPager with one fragment per sticker category, each made by StickerPageFactory from
 * the category and the caller's origin tag. updateData rebuilds the whole fragment list and
 * notifies the pager, and getItemPosition makes the pager recreate every page on that
 * notification.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.valmevik.bubble.entity.RecommendVipStickerInfo;
import cn.valmevik.bubble.ui.v2.fragment.sticker.StickerPageFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment per sticker category. Page titles come from the latest list passed to updateData.
 */
public class StickerTabViewpagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> mFragmentList;

    private List<RecommendVipStickerInfo> dataList;
    private String mComeFrom;

    public StickerTabViewpagerAdapter(FragmentManager fm, List<RecommendVipStickerInfo> data, String comefrom) {
        super(fm);
        dataList = data;
        // Must be assigned before updateData runs, because the factory reads it for every page it
        // builds.
        mComeFrom = comefrom;
        updateData(data);
    }

    public void updateData(List<RecommendVipStickerInfo> data) {
        ArrayList<Fragment> list = new ArrayList<>();
        int actual = data.size();
        for (int i = 0; i < actual; i++) {
            RecommendVipStickerInfo item = data.get(i);
            Fragment fragment = StickerPageFactory.create(item, mComeFrom);
            list.add(fragment);
        }
        // The titles and the fragments come from the same list, so each page's title stays aligned
        // with its fragment by index.
        dataList = data;
        setFragmentList(list);
    }


    private void setFragmentList(ArrayList<Fragment> fragmentList) {
        if (mFragmentList != null) {
            // Clearing empties the old list object, so any code still holding a reference to it
            // sees no fragments.
            mFragmentList.clear();
        }
        this.mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dataList.get(position).getName_tc();
    }


    @Override
    public int getItemPosition(Object o) {
        // POSITION_NONE for every page makes the pager drop all pages after notifyDataSetChanged,
        // so the new fragments replace the old ones.
        return POSITION_NONE;
    }
}
