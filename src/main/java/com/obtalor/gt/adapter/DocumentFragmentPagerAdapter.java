package com.obtalor.gt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per terms document, in the order added. getItem returns the very fragment that was
 * added, so its state can be read back.
 */
public final class DocumentFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    private final List<String> titles = new ArrayList<>();

    public DocumentFragmentPagerAdapter(FragmentManager fragmentManager) {

        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The pager is told at once, since it refuses a page count that changed unannounced.
     */
    public final void add(Fragment fragment, String title) {

        this.fragments.add(fragment);
        this.titles.add(title);
        notifyDataSetChanged();
    }

    public Fragment getItem(int position) {

        return this.fragments.get(position);
    }

    public int getCount() {

        return this.fragments.size();
    }

    public CharSequence getPageTitle(int position) {

        return this.titles.get(position);
    }
}
