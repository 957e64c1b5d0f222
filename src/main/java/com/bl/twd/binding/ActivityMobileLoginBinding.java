/*
 * Binds the mobile login screen, whose root is a ScrollView, to typed fields for its fourteen
 * child views. Both inflate overloads end in bind, which resolves every child by id in turn. bind
 * throws a NullPointerException naming the first id it cannot find, and only builds the object
 * once all lookups succeed. Callers then read the input fields, buttons and link texts directly
 * from the public fields.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final RelativeLayout accountRl;
    @NonNull
    public final ImageView choiceIv;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final FrameLayout flTitle;
    /**
     * Declared as GradientView, so the view under m_login_tv must be that type or a subclass.
     * findViewById's generic return is cast to it when assigned in bind.
     */
    @NonNull
    public final GradientView loginTv;
    @NonNull
    public final LinearLayout mobileLl;
    @NonNull
    public final LinearLayout oneLoginLl;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final LinearLayout qq;
    @NonNull
    public final TextView userStatement;
    @NonNull
    public final LinearLayout wx;
    @NonNull
    public final LinearLayout xiaomi;

    /**
     * The parameter order, starting with flTitle, differs from the field order, and the call in
     * bind follows the parameters. Five LinearLayout, two EditText and several TextView parameters
     * share types, so a swapped argument would still compile and quietly bind the wrong view.
     */
    private ActivityMobileLoginBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout flTitle, @NonNull RelativeLayout accountRl, @NonNull ImageView choiceIv,
            @NonNull EditText codeEt, @NonNull TextView codeTv, @NonNull GradientView loginTv,
            @NonNull LinearLayout mobileLl, @NonNull LinearLayout oneLoginLl,
            @NonNull EditText phoneEt, @NonNull TextView privacy, @NonNull LinearLayout qq,
            @NonNull TextView userStatement, @NonNull LinearLayout wx, @NonNull LinearLayout xiaomi) {
        this.rootView = rootView;
        this.accountRl = accountRl;
        this.choiceIv = choiceIv;
        this.codeEt = codeEt;
        this.codeTv = codeTv;
        this.flTitle = flTitle;
        this.loginTv = loginTv;
        this.mobileLl = mobileLl;
        this.oneLoginLl = oneLoginLl;
        this.phoneEt = phoneEt;
        this.privacy = privacy;
        this.qq = qq;
        this.userStatement = userStatement;
        this.wx = wx;
        this.xiaomi = xiaomi;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container.
     */
    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false so that bind sees the root itself
     * and not the parent. When attachToParent is true the root is added afterwards, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants. The labelled block lets any failed lookup
     * jump to the shared error path below with id still set to the failing resource. Because
     * checks run top to bottom, only the first missing view is reported even if several are
     * absent.
     */
    @NonNull
    public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flTitle;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.m_account_rl;
            RelativeLayout accountRl = rootView.findViewById(id);
            if (accountRl == null) {
                break missingId;
            }

            id = R.id.m_choice_iv;
            ImageView choiceIv = rootView.findViewById(id);
            if (choiceIv == null) {
                break missingId;
            }

            id = R.id.m_code_et;
            EditText codeEt = rootView.findViewById(id);
            if (codeEt == null) {
                break missingId;
            }

            id = R.id.m_code_tv;
            TextView codeTv = rootView.findViewById(id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.m_login_tv;
            GradientView loginTv = rootView.findViewById(id);
            if (loginTv == null) {
                break missingId;
            }

            id = R.id.m_mobile_ll;
            LinearLayout mobileLl = rootView.findViewById(id);
            if (mobileLl == null) {
                break missingId;
            }

            id = R.id.m_one_login_ll;
            LinearLayout oneLoginLl = rootView.findViewById(id);
            if (oneLoginLl == null) {
                break missingId;
            }

            id = R.id.m_phone_et;
            EditText phoneEt = rootView.findViewById(id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = rootView.findViewById(id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.qq;
            LinearLayout qq = rootView.findViewById(id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.user_statement;
            TextView userStatement = rootView.findViewById(id);
            if (userStatement == null) {
                break missingId;
            }

            id = R.id.wx;
            LinearLayout wx = rootView.findViewById(id);
            if (wx == null) {
                break missingId;
            }

            id = R.id.xiaomi;
            LinearLayout xiaomi = rootView.findViewById(id);
            if (xiaomi == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups are non-null. A root that is not a
            // ScrollView fails here with ClassCastException rather than NullPointerException.
            return new ActivityMobileLoginBinding((ScrollView) rootView, flTitle, accountRl, choiceIv,
                    codeEt, codeTv, loginTv, mobileLl, oneLoginLl, phoneEt, privacy, qq,
                    userStatement, wx, xiaomi);
        }
        // The message uses the full resource name of the id left by the last assignment before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
