/*
 * Binds the change_filter_group layout, whose ConstraintLayout root contains an ImageView, a
 * separator View and a title TextView. Unlike the other bindings, it also exposes the root as a
 * public field, and bind casts the root before any child lookup. The three children are then
 * checked in order, and the first missing one is named in a NullPointerException.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ChangeFilterGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView and getRoot(). bind assigns the root itself to this field rather
     * than looking up a child.
     */
    @NonNull
    public final ConstraintLayout changeFilterGroup;

    @NonNull
    public final ImageView changeFilterImageView;

    @NonNull
    public final View changeFilterSeparator;

    @NonNull
    public final TextView changeFilterTitle;

    private ChangeFilterGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout changeFilterGroup,
            @NonNull ImageView changeFilterImageView, @NonNull View changeFilterSeparator,
            @NonNull TextView changeFilterTitle) {
        this.rootView = rootView;
        this.changeFilterGroup = changeFilterGroup;
        this.changeFilterImageView = changeFilterImageView;
        this.changeFilterSeparator = changeFilterSeparator;
        this.changeFilterTitle = changeFilterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_filter_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeFilterGroupBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // This cast runs before any id is assigned, which compiles because no break precedes
            // it. A root that is not a ConstraintLayout throws ClassCastException here, before any
            // missing-view check.
            ConstraintLayout changeFilterGroup = (ConstraintLayout) rootView;

            id = R.id.change_filter_imageView;
            ImageView changeFilterImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (changeFilterImageView == null) {
                break missingId;
            }

            id = R.id.change_filter_separator;
            // No cast is applied: the separator is held as a plain View, so a view of any type
            // with this id is accepted.
            View changeFilterSeparator = ViewBindings.findChildViewById(rootView, id);
            if (changeFilterSeparator == null) {
                break missingId;
            }

            id = R.id.change_filter_title;
            TextView changeFilterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeFilterTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here. Both casts yield the same object, so getRoot()
            // == changeFilterGroup.
            return new ChangeFilterGroupBinding((ConstraintLayout) rootView, changeFilterGroup,
                    changeFilterImageView, changeFilterSeparator, changeFilterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
