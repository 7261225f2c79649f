/*
 * Supplies pager fragments from an internal list that setFragment replaces and addFragment
 * extends, each call refreshing the pager.
 */
package find.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelletia.library.nicedialog.BaseNiceDialog;

import java.util.ArrayList;
import java.util.List;

public class CategoriesTabStateAdapter extends FragmentStatePagerAdapter {

    /**
     * Callers' elements are copied into this list, so later changes to a caller's list do not
     * change the pages.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public CategoriesTabStateAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragment(List<Fragment> list) {
        mFragmentList.clear();
        mFragmentList.addAll(list);
        notifyDataSetChanged();
    }

    public void addFragment(List<BaseNiceDialog> list) {
        mFragmentList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (null != mFragmentList && mFragmentList.size() > position) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    // always rebuild pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
