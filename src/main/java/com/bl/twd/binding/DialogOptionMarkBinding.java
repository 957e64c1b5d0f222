/*
 * Collects the views of the dialog_option_mark layout into one object with a RelativeLayout root.
 * Callers reach bind either directly or through inflate. bind looks up seven children in a fixed
 * order, stopping at the first missing one and throwing an exception that names its ID. Every
 * field is final, so the instance keeps pointing at the views it was built with for its whole
 * life.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogOptionMarkBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;

    /**
     * customInput is an EditText, so the layout element under m_custom_et must be an EditText or a
     * subclass of it.
     */
    @NonNull
    public final EditText customInput;

    @NonNull
    public final LinearLayout defaultLayout;

    @NonNull
    public final TextView defaultText;

    /**
     * Only found here; nothing in this class sets an adapter on the grid.
     */
    @NonNull
    public final GridView markGrid;

    @NonNull
    public final TextView sureText;

    /**
     * Exposed through getRoot with the RelativeLayout type, which the cast in bind assumes the
     * layout's top element has.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * The order matches the lookups in bind. Three parameters are TextViews (default, sure and
     * title), so keeping them in sequence is what puts each one in the right field.
     */
    private DialogOptionMarkBinding(@NonNull RelativeLayout relativeLayout,
                                    @NonNull ImageView imageView,
                                    @NonNull EditText editText,
                                    @NonNull LinearLayout linearLayout,
                                    @NonNull TextView textView,
                                    @NonNull GridView gridView,
                                    @NonNull TextView textView5,
                                    @NonNull TextView textView6) {
        this.root = relativeLayout;
        this.closeIcon = imageView;
        this.customInput = editText;
        this.defaultLayout = linearLayout;
        this.defaultText = textView;
        this.markGrid = gridView;
        this.sureText = textView5;
        this.titleText = textView6;
    }

    @NonNull
    public static DialogOptionMarkBinding bind(@NonNull View view) {
        // i tracks the current ID through the nested checks. For example, if m_mark_gv is missing,
        // the checks fall through with i equal to R.id.m_mark_gv, and m_sure_tv and m_title_tv are
        // never searched.
        int i = R.id.m_close_iv;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.m_custom_et;
            EditText editText = (EditText) view.findViewById(i);
            if (editText != null) {
                i = R.id.m_default_ll;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                if (linearLayout != null) {
                    i = R.id.m_default_tv;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.m_mark_gv;
                        GridView gridView = (GridView) view.findViewById(i);
                        if (gridView != null) {
                            i = R.id.m_sure_tv;
                            TextView textView5 = (TextView) view.findViewById(i);
                            if (textView5 != null) {
                                i = R.id.m_title_tv;
                                TextView textView6 = (TextView) view.findViewById(i);
                                if (textView6 != null) {
                                    // Reached only when all seven lookups succeed.
                                    return new DialogOptionMarkBinding((RelativeLayout) view, imageView, editText, linearLayout, textView, gridView, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogOptionMarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogOptionMarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view itself. A true z makes addView attach the root before
        // bind runs, so if bind then throws, the view is still left in viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_option_mark, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
