/*
 * Pager adapter that serves a fragment list supplied by the caller and reports zero pages until
 * setFragments is called. It can also tear the fragments down by calling each one's onDestroy and
 * dropping the list.
 */
package com.pelletia.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BubbleEditTextPanelPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mViews;

    public BubbleEditTextPanelPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return mViews.get(i);
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    public void setFragments(List<Fragment> views) {
        // Keeps the caller's list reference, not a copy.
        mViews = views;
    }

    public void onDestroy() {
        try {
            if (mViews == null || mViews.isEmpty()) return;
            for (Fragment frag : mViews) {
                frag.onDestroy();
            }
            // After this, getCount returns 0.
            mViews = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
