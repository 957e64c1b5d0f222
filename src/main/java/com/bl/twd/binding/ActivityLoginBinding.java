/*
 * Gives typed access to the views of the activity_login layout. Either inflate overload builds the
 * layout and passes it to bind, or a caller hands an existing view straight to bind. bind looks up
 * ten children by ID in a fixed order and stores them, with the root cast to LinearLayout, in the
 * final fields of one instance. A missing child stops construction with an exception naming that
 * ID, so every public field is non-null once an instance exists.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final ImageView choiceIcon;

    @NonNull
    public final LinearLayout mobileLayout;

    @NonNull
    public final LinearLayout oneLoginLayout;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final LinearLayout qqLayout;

    /**
     * Private, and reachable only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout titleFrame;

    @NonNull
    public final TextView userStatementText;

    /**
     * The layout must declare the GradientView class from the baseutils library under the wx ID,
     * or the cast in bind fails.
     */
    @NonNull
    public final GradientView wxView;

    @NonNull
    public final LinearLayout xiaomiLayout;

    /**
     * Parameters follow the order in which bind finds the views, not the field order. Five are
     * LinearLayouts and two are TextViews, so swapping two of them would still compile but wire a
     * field to the wrong view.
     */
    private ActivityLoginBinding(@NonNull LinearLayout linearLayout,
                                 @NonNull FrameLayout frameLayout,
                                 @NonNull RelativeLayout relativeLayout,
                                 @NonNull ImageView imageView,
                                 @NonNull LinearLayout linearLayout2,
                                 @NonNull LinearLayout linearLayout3,
                                 @NonNull TextView textView,
                                 @NonNull LinearLayout linearLayout4,
                                 @NonNull TextView textView2,
                                 @NonNull GradientView gradientView,
                                 @NonNull LinearLayout linearLayout5) {
        this.root = linearLayout;
        this.titleFrame = frameLayout;
        this.accountLayout = relativeLayout;
        this.choiceIcon = imageView;
        this.oneLoginLayout = linearLayout2;
        this.mobileLayout = linearLayout3;
        this.privacyText = textView;
        this.qqLayout = linearLayout4;
        this.userStatementText = textView2;
        this.wxView = gradientView;
        this.xiaomiLayout = linearLayout5;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // i always holds the ID looked up last, so the exception below names the first child that
        // is missing. If mobile is absent, for example, i stays R.id.mobile and the later IDs are
        // never tried.
        int i = R.id.flTitle;
        // findViewById searches the view and its descendants. A widget of the wrong type throws
        // ClassCastException here instead of the missing-view exception.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.m_account_rl;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
            if (relativeLayout != null) {
                i = R.id.m_choice_iv;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    i = R.id.m_one_login_ll;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                        i = R.id.mobile;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                        if (linearLayout2 != null) {
                            i = R.id.privacy;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                i = R.id.qq;
                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i);
                                if (linearLayout3 != null) {
                                    i = R.id.user_statement;
                                    TextView textView2 = (TextView) view.findViewById(i);
                                    if (textView2 != null) {
                                        i = R.id.wx;
                                        GradientView gradientView = (GradientView) view.findViewById(i);
                                        if (gradientView != null) {
                                            i = R.id.xiaomi;
                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(i);
                                            if (linearLayout4 != null) {
                                                // The root itself is cast to LinearLayout, so bind
                                                // needs the top view of this layout, not one of its
                                                // children.
                                                return new ActivityLoginBinding((LinearLayout) view, frameLayout, relativeLayout, imageView, linearLayout, linearLayout2, textView, linearLayout3, textView2, gradientView, linearLayout4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout parameters from XML are not applied, and the caller
        // must add getRoot() to a hierarchy itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only so that the inflater can build layout parameters for the root.
        // Attaching is left to the addView below, which needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
