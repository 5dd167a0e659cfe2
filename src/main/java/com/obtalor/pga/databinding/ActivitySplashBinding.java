/*
 * Binds the splash layout, whose RelativeLayout root holds one required TextView with id
 * app_version_textview. The inflate methods inflate R.layout.activity_splash and pass the root to
 * bind, which either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appVersionTextview;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appVersionTextview) {
        this.rootView = rootView;
        this.appVersionTextview = appVersionTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root, not parent, for bind to
        // use.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is only one lookup, so a missing app_version_textview, or a rootView that is not a
     * ViewGroup, always ends in the NullPointerException below.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.app_version_textview;
            TextView appVersionTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appVersionTextview == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after the lookup. A root of another type that holds
            // the TextView therefore throws ClassCastException here.
            return new ActivitySplashBinding((RelativeLayout) rootView, appVersionTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
