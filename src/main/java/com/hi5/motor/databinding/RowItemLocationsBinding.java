package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

/**
 * A view binding class for the layout {@code row_item_locations.xml}.
 */
public final class RowItemLocationsBinding implements ViewBinding {
    /**
     * The root view of the layout hierarchy.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A TextView to display a location name.
     */
    @NonNull
    public final TextView txtLocationName;

    /**
     * Private, so instances come only from bind. bind checks that the one required view exists.
     */
    private RowItemLocationsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView txtLocationName) {
        this.rootView = rootView;
        this.txtLocationName = txtLocationName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this view binding class without a parent.
     *
     * @param inflater The layout inflater used to inflate the layout tree.
     * @return A new instance of this view binding class.
     */
    @NonNull
    public static RowItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached row without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of this view binding class. If <code>attachToParent</code>
     * is true, the inflated layout hierarchy will be attached to the given <code>parent</code>
     * as a child. Otherwise the root of the layout hierarchy is not attached to any
     * parent.
     *
     * @param inflater       The layout inflater used to inflate the layout tree.
     * @param parent         The parent of the inflated layout tree to which the
     *                       inflated layout hierarchy will be attached, if needed.
     * @param attachToParent True if the inflated layout hierarchy should be attached
     *                       to the <code>parent</code>, false otherwise.
     * @return A new instance of this view binding class.
     */
    @NonNull
    public static RowItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent's layout params still apply. The root is
        // then added to the parent by hand. With attachToParent true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.row_item_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through bind, so an inflated layout without txtLocationName fails here too.
        return bind(root);
    }

    @NonNull
    public static RowItemLocationsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to the error path. A successful lookup
        // returns from inside the block.
        missingId:{
            id = R.id.txtLocationName;
            TextView txtLocationName = rootView.findViewById(id);
            if (txtLocationName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new RowItemLocationsBinding(
                (RelativeLayout) rootView,
                txtLocationName);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    }
}
