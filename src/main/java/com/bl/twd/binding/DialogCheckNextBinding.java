/*
 * Holds typed references into the dialog_check_next layout: the root LinearLayout, a CheckBox, an
 * inner LinearLayout and the compileContent TextView. inflate builds the view tree from the layout
 * and passes it to bind, which looks up each child by ID and either returns a filled holder or
 * throws. The fields are final, so one holder keeps pointing at the same views for its whole life.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogCheckNextBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout checkNextLayout;

    @NonNull
    public final TextView compileContent;

    @NonNull
    private final LinearLayout rootView;

    private DialogCheckNextBinding(@NonNull LinearLayout linearLayout,
            @NonNull CheckBox checkBox2, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.checkBox = checkBox2;
        this.checkNextLayout = linearLayout2;
        this.compileContent = textView;
    }

    @NonNull
    public static DialogCheckNextBinding bind(@NonNull View view) {
        // i records the ID of the first missing child so the error names that exact view. The
        // checks run in the order checkBoxId, checknextbtn, compileContent, so if both
        // checknextbtn and compileContent are absent, only checknextbtn is reported.
        int i;
        CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.checkBoxId);
        if (checkBox2 != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.checknextbtn);
            if (linearLayout != null) {
                TextView textView = (TextView) view.findViewById(R.id.compileContent);
                if (textView != null) {
                    // The root is cast to LinearLayout, so a root of another type makes bind fail
                    // with ClassCastException.
                    return new DialogCheckNextBinding((LinearLayout) view, checkBox2, linearLayout, textView);
                }
                i = R.id.compileContent;
            } else {
                i = R.id.checknextbtn;
            }
        } else {
            i = R.id.checkBoxId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCheckNextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCheckNextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout params. If z is true the view
        // is added afterwards, and a null parent then throws at addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_check_next, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
