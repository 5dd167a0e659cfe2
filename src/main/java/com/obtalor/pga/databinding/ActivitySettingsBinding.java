/*
 * Binds the settings screen's layout to typed references so callers reach each widget through a
 * field. Callers either inflate the layout through inflate, or hand an already inflated tree to
 * bind. bind finds every required view by id in a fixed order and builds the object only when all
 * are present. Two entries, the filter group and the toolbar, are themselves wrapped in their own
 * binding classes, so callers reach their children through those objects. Nothing is looked up
 * again after construction, and every field is final, so the references keep pointing at the same
 * views for the life of the object.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view of the settings layout. The only way to obtain an
 * instance is through the static inflate and bind methods, which guarantee that every field is
 * non-null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and exposed through getRoot. bind casts the
     * view it receives to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView devManualTextView;

    @NonNull
    public final TextView deviceNameTextview;

    @NonNull
    public final TextView energyLabelsTextView;

    /**
     * Stores the binding object that bind builds over the view with id filter_group, rather than
     * the raw view. Widgets inside that sub-layout are therefore reached through this object's own
     * fields.
     */
    @NonNull
    public final ChangeFilterGroupBinding filterGroup;

    @NonNull
    public final RadioButton filterMode1;

    @NonNull
    public final RadioButton filterMode2;

    @NonNull
    public final RadioGroup filterModeRadio;

    /**
     * A ConstraintLayout Group is not drawn itself; it applies visibility and elevation changes to
     * the views it references. That lets code show or hide a set of filter widgets through this
     * one reference.
     */
    @NonNull
    public final Group filterSettingsTypeGroup;

    @NonNull
    public final TextView filterTitle;

    @NonNull
    public final TextView filterTypeFilteringType;

    @NonNull
    public final TextView filterTypeTitle;

    @NonNull
    public final LinearLayout filterTypesContainer;

    /**
     * A ConstraintLayout Barrier positions itself at the outer edge of the views it references.
     * Other views can constrain against it, so they follow the filter type container's size.
     */
    @NonNull
    public final Barrier filterTypesContainerBarrier;

    @NonNull
    public final RadioButton filteringType1;

    @NonNull
    public final RadioButton filteringType2;

    @NonNull
    public final RadioButton filteringType3;

    @NonNull
    public final RadioGroup filteringTypeRadio;

    @NonNull
    public final TextView fwRevisionTextview;

    @NonNull
    public final ImageView hoodPowerImageView;

    /**
     * A nested ConstraintLayout inside the root. Unlike the root, it is stored as a public field.
     */
    @NonNull
    public final ConstraintLayout info;

    @NonNull
    public final TextView installManualTextView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final ImageView removeImageView;

    @NonNull
    public final TextView removeTitle;

    @NonNull
    public final ImageView renameDeviceImageView;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ImageView shareImageView;

    @NonNull
    public final View shareSeparator;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final TextView title;

    /**
     * Like filterGroup, holds a nested binding that bind built from the view with id
     * toolbar_layout, not the raw view.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final TextView userManualTextView;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     * The parameter order must match the argument order of the single call in bind, because many
     * parameters share a type and a swap would not fail to compile.
     */
    private ActivitySettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView devManualTextView,
            @NonNull TextView deviceNameTextview,
            @NonNull TextView energyLabelsTextView,
            @NonNull ChangeFilterGroupBinding filterGroup,
            @NonNull RadioButton filterMode1,
            @NonNull RadioButton filterMode2,
            @NonNull RadioGroup filterModeRadio,
            @NonNull Group filterSettingsTypeGroup,
            @NonNull TextView filterTitle,
            @NonNull TextView filterTypeFilteringType,
            @NonNull TextView filterTypeTitle,
            @NonNull LinearLayout filterTypesContainer,
            @NonNull Barrier filterTypesContainerBarrier,
            @NonNull RadioButton filteringType1,
            @NonNull RadioButton filteringType2,
            @NonNull RadioButton filteringType3,
            @NonNull RadioGroup filteringTypeRadio,
            @NonNull TextView fwRevisionTextview,
            @NonNull ImageView hoodPowerImageView,
            @NonNull ConstraintLayout info,
            @NonNull TextView installManualTextView,
            @NonNull View line1,
            @NonNull View line2,
            @NonNull View line3,
            @NonNull View line4,
            @NonNull ImageView removeImageView,
            @NonNull TextView removeTitle,
            @NonNull ImageView renameDeviceImageView,
            @NonNull AppCompatButton saveButton,
            @NonNull ImageView shareImageView,
            @NonNull View shareSeparator,
            @NonNull TextView shareTitle,
            @NonNull TextView title,
            @NonNull ToolbarBinding toolbarLayout,
            @NonNull TextView userManualTextView) {
        this.rootView = rootView;
        this.devManualTextView = devManualTextView;
        this.deviceNameTextview = deviceNameTextview;
        this.energyLabelsTextView = energyLabelsTextView;
        this.filterGroup = filterGroup;
        this.filterMode1 = filterMode1;
        this.filterMode2 = filterMode2;
        this.filterModeRadio = filterModeRadio;
        this.filterSettingsTypeGroup = filterSettingsTypeGroup;
        this.filterTitle = filterTitle;
        this.filterTypeFilteringType = filterTypeFilteringType;
        this.filterTypeTitle = filterTypeTitle;
        this.filterTypesContainer = filterTypesContainer;
        this.filterTypesContainerBarrier = filterTypesContainerBarrier;
        this.filteringType1 = filteringType1;
        this.filteringType2 = filteringType2;
        this.filteringType3 = filteringType3;
        this.filteringTypeRadio = filteringTypeRadio;
        this.fwRevisionTextview = fwRevisionTextview;
        this.hoodPowerImageView = hoodPowerImageView;
        this.info = info;
        this.installManualTextView = installManualTextView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.removeImageView = removeImageView;
        this.removeTitle = removeTitle;
        this.renameDeviceImageView = renameDeviceImageView;
        this.saveButton = saveButton;
        this.shareImageView = shareImageView;
        this.shareSeparator = shareSeparator;
        this.shareTitle = shareTitle;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        this.userManualTextView = userManualTextView;
    }

    /**
     * Required by ViewBinding. It returns the same root view that was passed to bind, so an
     * activity can pass it to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. Layout parameters in the layout's root are
     * then resolved without a parent, and the caller must add the returned root to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and then binds it. When attachToParent is
     * true, parent must not be null, because it is dereferenced directly.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the layout's own root instead of parent. bind
        // then receives the root it expects, and parent is still used to work out layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Adds the inflated root by hand only when the caller asked for it, giving the same
            // end state as attaching during inflation.
            parent.addView(root);
        }
        // Any required view absent from the freshly inflated layout makes bind throw here, before
        // a binding is returned.
        return bind(root);
    }

    /**
     * Binds an existing view tree. rootView must be a ConstraintLayout that contains every
     * required id. Otherwise the method throws instead of returning a partial binding.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up. After a break it names the view that was
        // missing, which the error message after the block reports.
        int id;
        // The labelled block serves as a single exit for the failure path. Every null check breaks
        // out of it, and only the final return inside it produces a binding.
        missingId: {
            id = R.id.dev_manual_textView;
            // ViewBindings.findChildViewById searches the views below rootView for the id and
            // returns null if none is found. Each local takes the declared widget type through a
            // generic return, so the wrong type in the layout surfaces as a ClassCastException,
            // not as null.
            TextView devManualTextView = ViewBindings.findChildViewById(rootView, id);
            if (devManualTextView == null) {
                break missingId;
            }

            id = R.id.device_name_textview;
            TextView deviceNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTextview == null) {
                break missingId;
            }

            id = R.id.energy_labels_textView;
            TextView energyLabelsTextView = ViewBindings.findChildViewById(rootView, id);
            if (energyLabelsTextView == null) {
                break missingId;
            }

            id = R.id.filter_group;
            // Looked up as a plain View, because only the nested binding built on the next line is
            // kept.
            View filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }
            // Builds the nested binding at once, before the rest of the lookups. A failure inside
            // that binding therefore happens before the views listed after filter_group are
            // checked.
            ChangeFilterGroupBinding binding_filterGroup = ChangeFilterGroupBinding.bind(filterGroup);

            // Lookups run in a fixed sequence and stop at the first miss. For example, if
            // filter_mode1 is absent, the three earlier views and filter_group are found, id
            // becomes R.id.filter_mode1, and the break sends the error naming it. Views later in
            // the list are then not checked at all.
            id = R.id.filter_mode1;
            RadioButton filterMode1 = ViewBindings.findChildViewById(rootView, id);
            if (filterMode1 == null) {
                break missingId;
            }

            id = R.id.filter_mode2;
            RadioButton filterMode2 = ViewBindings.findChildViewById(rootView, id);
            if (filterMode2 == null) {
                break missingId;
            }

            id = R.id.filter_mode_radio;
            RadioGroup filterModeRadio = ViewBindings.findChildViewById(rootView, id);
            if (filterModeRadio == null) {
                break missingId;
            }

            id = R.id.filter_settings_type_group;
            Group filterSettingsTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingsTypeGroup == null) {
                break missingId;
            }

            id = R.id.filter_title;
            TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterTitle == null) {
                break missingId;
            }

            id = R.id.filter_type_filtering_type;
            TextView filterTypeFilteringType = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeFilteringType == null) {
                break missingId;
            }

            id = R.id.filter_type_title;
            TextView filterTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeTitle == null) {
                break missingId;
            }

            id = R.id.filter_types_container;
            LinearLayout filterTypesContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterTypesContainer == null) {
                break missingId;
            }

            id = R.id.filter_types_container_barrier;
            Barrier filterTypesContainerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (filterTypesContainerBarrier == null) {
                break missingId;
            }

            id = R.id.filtering_type1;
            RadioButton filteringType1 = ViewBindings.findChildViewById(rootView, id);
            if (filteringType1 == null) {
                break missingId;
            }

            id = R.id.filtering_type2;
            RadioButton filteringType2 = ViewBindings.findChildViewById(rootView, id);
            if (filteringType2 == null) {
                break missingId;
            }

            id = R.id.filtering_type3;
            RadioButton filteringType3 = ViewBindings.findChildViewById(rootView, id);
            if (filteringType3 == null) {
                break missingId;
            }

            id = R.id.filtering_type_radio;
            RadioGroup filteringTypeRadio = ViewBindings.findChildViewById(rootView, id);
            if (filteringTypeRadio == null) {
                break missingId;
            }

            id = R.id.fw_revision_textview;
            TextView fwRevisionTextview = ViewBindings.findChildViewById(rootView, id);
            if (fwRevisionTextview == null) {
                break missingId;
            }

            id = R.id.hood_power_imageView;
            ImageView hoodPowerImageView = ViewBindings.findChildViewById(rootView, id);
            if (hoodPowerImageView == null) {
                break missingId;
            }

            id = R.id.info;
            ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.install_manual_textView;
            TextView installManualTextView = ViewBindings.findChildViewById(rootView, id);
            if (installManualTextView == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.remove_imageView;
            ImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
            if (removeImageView == null) {
                break missingId;
            }

            id = R.id.remove_title;
            TextView removeTitle = ViewBindings.findChildViewById(rootView, id);
            if (removeTitle == null) {
                break missingId;
            }

            id = R.id.rename_device_imageView;
            ImageView renameDeviceImageView = ViewBindings.findChildViewById(rootView, id);
            if (renameDeviceImageView == null) {
                break missingId;
            }

            id = R.id.save_button;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.share_imageView;
            ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.share_separator;
            View shareSeparator = ViewBindings.findChildViewById(rootView, id);
            if (shareSeparator == null) {
                break missingId;
            }

            id = R.id.share_title;
            TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // As with filter_group, only the nested binding made from this view is stored.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = R.id.user_manual_textView;
            TextView userManualTextView = ViewBindings.findChildViewById(rootView, id);
            if (userManualTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout, even though all children were found.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, devManualTextView,
                    deviceNameTextview, energyLabelsTextView, binding_filterGroup, filterMode1,
                    filterMode2, filterModeRadio, filterSettingsTypeGroup, filterTitle,
                    filterTypeFilteringType, filterTypeTitle, filterTypesContainer,
                    filterTypesContainerBarrier, filteringType1, filteringType2, filteringType3,
                    filteringTypeRadio, fwRevisionTextview, hoodPowerImageView, info,
                    installManualTextView, line1, line2, line3, line4, removeImageView, removeTitle,
                    renameDeviceImageView, saveButton, shareImageView, shareSeparator, shareTitle,
                    title, binding_toolbarLayout, userManualTextView);
        }
        // Resources.getResourceName turns the numeric id into a name of the form
        // package:type/entry, so the message reads as a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException carrying the resource name. This
        // exception type, rather than a custom one, is what callers catching failures from bind or
        // inflate will see.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
