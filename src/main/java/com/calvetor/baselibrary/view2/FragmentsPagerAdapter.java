/*
 * Serves support fragments from a list to a ViewPager. The page count is the fragment list's size,
 * and titles are read by index from a parallel list.
 */
package com.calvetor.baselibrary.view2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of support fragments, each with its title.
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list or one shorter than the fragments gives a null title instead of
        // throwing. For example, with 3 fragments and 2 titles, page 2 has no title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
