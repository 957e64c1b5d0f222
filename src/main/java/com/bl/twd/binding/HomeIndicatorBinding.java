/*
 * Binds layout_home_indicator, a LinearLayout root holding an ImageView and a TextView, into a
 * holder with final references. inflate loads the layout and delegates to bind, which stops with
 * the name of the first missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class HomeIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView indicatorImage;

    @NonNull
    public final TextView indicatorText;

    /**
     * The parameters share the field names, so the this. prefix is what sends each value to its
     * field rather than back to the parameter.
     */
    private HomeIndicatorBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView indicatorImage,
            @NonNull TextView indicatorText
    ) {
        this.rootLayout = rootLayout;
        this.indicatorImage = indicatorImage;
        this.indicatorText = indicatorText;
    }

    /**
     * Searches home_indicator_ima first, then home_indicator_text. If the image is found but the
     * text is not, id has already moved to home_indicator_text, and that is the name reported. The
     * root must be a LinearLayout, and each child must match the type it is cast to.
     */
    @NonNull
    public static HomeIndicatorBinding bind(@NonNull View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.id.home_indicator_ima;
        ImageView indicatorImage2 = (ImageView) view.findViewById(R.id.home_indicator_ima);
        if (indicatorImage2 != null) {
            id = R.id.home_indicator_text;
            TextView indicatorText2 = (TextView) view.findViewById(R.id.home_indicator_text);
            if (indicatorText2 != null) {
                return new HomeIndicatorBinding((LinearLayout) view, indicatorImage2, indicatorText2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with the parent only for layout parameters and attaches through addView when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static HomeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
