/*
 * Pages a ViewPager through a replaceable list of fragments. updateData swaps in a new list and
 * notifies the pager; getItemPosition then marks fragments that are no longer listed as gone.
 * instantiateItem replaces any fragment the manager returns for a position with the list's own
 * instance, and destroyItem removes fragments that left the list instead of detaching them.
 * saveState returns null, so no adapter state is saved.
 */
package home.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import talvilia.lib.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private static final String TAG = BaseFragmentAdapter.class.getSimpleName();

    protected List<BaseFragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;

    public BaseFragmentAdapter(FragmentManager fragmentManager, List<BaseFragment> fragmentList) {
        super(fragmentManager);
        this.mFragmentManager = fragmentManager;
        // A null list leaves the adapter empty instead of failing. updateData treats null the same
        // way and keeps the current pages.
        if (fragmentList == null) {
            return;
        }
        mFragments.addAll(fragmentList);
    }

    public void updateData(List<BaseFragment> fragmentList) {
        if (fragmentList == null) {
            return;
        }
        mFragments.clear();
        mFragments.addAll(fragmentList);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return isEmpty() ? null : mFragments.get(position);
    }

    @Override
    public int getCount() {
        return isEmpty() ? 0 : mFragments.size();
    }

    public boolean isEmpty() {
        return mFragments == null;
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;    // 获取Fragment Object
        // Returning POSITION_NONE makes ViewPager destroy this page and instantiate it again,
        // which is how fragments dropped by updateData get replaced.
        if (!(fragment.isAdded() && mFragments.contains(fragment))) {    // 判断fragment是否已添加且在集合中
            return PagerAdapter.POSITION_NONE;    // 返回POSITION_NONE，强制解绑控件
        }
        // Listed fragments report their new index, so ViewPager can move them without recreating
        // them.
        return mFragments.indexOf(fragment);
    }

    /***
     * 系统创建的Fragment与mFragments持有的Fragment不一致时，改用mFragments中的Fragment
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment mCurrentFragment = (Fragment) super.instantiateItem(container, position);
        Fragment mFragment = mFragments.get(position);
        // They match only when the fragment the manager found by tag, or created through getItem,
        // is the list's own instance for this position.
        if (mCurrentFragment == mFragment) {
            return mCurrentFragment;
        } else {
            // Commit the pending attach of the fragment found by tag, so it can be removed here.
            super.finishUpdate(container);
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(mCurrentFragment);
            // The list's fragment is added straight into the pager container and committed at
            // once, so it is attached before it is returned.
            transaction.add(container.getId(), mFragment).commitNowAllowingStateLoss();
            mCurrentFragment = mFragment;
            return mCurrentFragment;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragmentRemoved = (Fragment) object;
        // Fragments still in the list take the default path for pages scrolled out of range.
        // Fragments no longer listed are removed from the manager entirely.
        if (mFragments.contains(fragmentRemoved)) {
            super.destroyItem(container, position, object);
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragmentRemoved).commitNowAllowingStateLoss();
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
