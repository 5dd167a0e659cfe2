/*
 * Binds the fragment_terms layout, whose FrameLayout root holds one NonSwipeableViewPager. inflate
 * inflates unattached, adds the view to the parent on request and calls bind.
 */
package com.obtalor.gt.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.obtalor.gt.pager.NonSwipeableViewPager;
import com.obtalor.gt.terms.R;

public final class FragmentTermsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final NonSwipeableViewPager nonSwipeableViewPager;

    private FragmentTermsBinding(FrameLayout rootView, NonSwipeableViewPager nonSwipeableViewPager) {

        this.rootView = rootView;
        this.nonSwipeableViewPager = nonSwipeableViewPager;
    }

    /**
     * Returns the FrameLayout that bind received as rootView.
     */
    public FrameLayout getRoot() {

        return this.rootView;
    }

    public static FragmentTermsBinding inflate(LayoutInflater inflater) {

        return inflate(
                inflater,
                (ViewGroup) null,
                false);
    }

    public static FragmentTermsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // attachToRoot stays false so bind receives the layout's own root. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_terms,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermsBinding bind(View rootView) {

        // With only one required view, the error branch can only name non_swipeable_view_pager.
        int id = R.id.non_swipeable_view_pager;
        NonSwipeableViewPager nonSwipeableViewPager = rootView.findViewById(R.id.non_swipeable_view_pager
        );
        // A null lookup throws NullPointerException carrying the full resource name of the id.
        if (nonSwipeableViewPager == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            //noinspection ConstantConditions
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            //noinspection ConstantConditions
            return new FragmentTermsBinding((FrameLayout) rootView, nonSwipeableViewPager);
        }
    }
}
