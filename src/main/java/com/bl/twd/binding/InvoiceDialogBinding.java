/*
 * Binds the dialog_invoice layout: a LinearLayout root and 24 descendant views (12 EditTexts, 7
 * TextViews, 2 ImageViews, 3 LinearLayouts), each exposed as a public final field. Both inflate
 * overloads build the tree and pass it to bind. bind looks up every view by id in a fixed order
 * and either constructs the binding with all of them or throws for the first absent id. The
 * constructor is private and only bind calls it, so no field is null once an instance exists.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class InvoiceDialogBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Field names do not match the layout ids: this one comes from apply_for, closeIcon from
     * close_iv, and so on. When tracing a field to the layout, go by the id used in bind.
     */
    @androidx.annotation.NonNull
    public final TextView applyForText;

    @androidx.annotation.NonNull
    public final ImageView closeIcon;

    /**
     * The eight enterprise EditTexts come from ids ending in _et, such as enterprise_address_et.
     * This class only holds the references and never reads or writes their text.
     */
    @androidx.annotation.NonNull
    public final EditText enterpriseAddress;

    @androidx.annotation.NonNull
    public final EditText enterpriseBank;

    @androidx.annotation.NonNull
    public final EditText enterpriseBankNum;

    /**
     * Bound from enterprise_ll. It is required like the inputs, so removing this container from
     * the layout breaks bind even if its child views remain.
     */
    @androidx.annotation.NonNull
    public final LinearLayout enterpriseLayout;

    @androidx.annotation.NonNull
    public final EditText enterpriseMailbox;

    @androidx.annotation.NonNull
    public final EditText enterpriseName;

    @androidx.annotation.NonNull
    public final EditText enterpriseNum;

    @androidx.annotation.NonNull
    public final EditText enterprisePhone;

    @androidx.annotation.NonNull
    public final EditText enterpriseTax;

    /**
     * Bound from heading_type_enterprise, and headingPersonText from heading_type_person; the
     * field names drop the word type.
     */
    @androidx.annotation.NonNull
    public final TextView headingEnterpriseText;

    @androidx.annotation.NonNull
    public final TextView headingPersonText;

    /**
     * Bound from input_disable_iv; it and closeIcon are the only ImageViews.
     */
    @androidx.annotation.NonNull
    public final ImageView inputDisableIcon;

    /**
     * The four person EditTexts come from person_card_et, person_mailbox_et, person_name_et and
     * person_num_et, and personLayout comes from person_ll.
     */
    @androidx.annotation.NonNull
    public final EditText personCard;

    @androidx.annotation.NonNull
    public final LinearLayout personLayout;

    @androidx.annotation.NonNull
    public final EditText personMailbox;

    @androidx.annotation.NonNull
    public final EditText personName;

    @androidx.annotation.NonNull
    public final EditText personNum;

    /**
     * Bound from status_ll, with statusText from status_tv and titleText from title_tv.
     */
    @androidx.annotation.NonNull
    public final LinearLayout statusLayout;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Bound from tvOrdinary, and professionalTab from tvProfessional. These two ids are camel case
     * while the rest use underscores, so a search for ordinary_tab finds nothing.
     */
    @androidx.annotation.NonNull
    public final TextView ordinaryTab;

    @androidx.annotation.NonNull
    public final TextView professionalTab;

    /**
     * Arguments are positional and many share a type. Swapping two EditText or TextView arguments,
     * here or in the call in bind, still compiles but points a field at the wrong view. Keep this
     * parameter order and the argument order in bind identical.
     */
    private InvoiceDialogBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
                                 @androidx.annotation.NonNull TextView applyForText,
                                 @androidx.annotation.NonNull ImageView closeIcon,
                                 @androidx.annotation.NonNull EditText enterpriseAddress,
                                 @androidx.annotation.NonNull EditText enterpriseBank,
                                 @androidx.annotation.NonNull EditText enterpriseBankNum,
                                 @androidx.annotation.NonNull LinearLayout enterpriseLayout,
                                 @androidx.annotation.NonNull EditText enterpriseMailbox,
                                 @androidx.annotation.NonNull EditText enterpriseName,
                                 @androidx.annotation.NonNull EditText enterpriseNum,
                                 @androidx.annotation.NonNull EditText enterprisePhone,
                                 @androidx.annotation.NonNull EditText enterpriseTax,
                                 @androidx.annotation.NonNull TextView headingEnterpriseText,
                                 @androidx.annotation.NonNull TextView headingPersonText,
                                 @androidx.annotation.NonNull ImageView inputDisableIcon,
                                 @androidx.annotation.NonNull EditText personCard,
                                 @androidx.annotation.NonNull LinearLayout personLayout,
                                 @androidx.annotation.NonNull EditText personMailbox,
                                 @androidx.annotation.NonNull EditText personName,
                                 @androidx.annotation.NonNull EditText personNum,
                                 @androidx.annotation.NonNull LinearLayout statusLayout,
                                 @androidx.annotation.NonNull TextView statusText,
                                 @androidx.annotation.NonNull TextView titleText,
                                 @androidx.annotation.NonNull TextView ordinaryTab,
                                 @androidx.annotation.NonNull TextView professionalTab) {
        this.rootLayout = rootLayout;
        this.applyForText = applyForText;
        this.closeIcon = closeIcon;
        this.enterpriseAddress = enterpriseAddress;
        this.enterpriseBank = enterpriseBank;
        this.enterpriseBankNum = enterpriseBankNum;
        this.enterpriseLayout = enterpriseLayout;
        this.enterpriseMailbox = enterpriseMailbox;
        this.enterpriseName = enterpriseName;
        this.enterpriseNum = enterpriseNum;
        this.enterprisePhone = enterprisePhone;
        this.enterpriseTax = enterpriseTax;
        this.headingEnterpriseText = headingEnterpriseText;
        this.headingPersonText = headingPersonText;
        this.inputDisableIcon = inputDisableIcon;
        this.personCard = personCard;
        this.personLayout = personLayout;
        this.personMailbox = personMailbox;
        this.personName = personName;
        this.personNum = personNum;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.titleText = titleText;
        this.ordinaryTab = ordinaryTab;
        this.professionalTab = professionalTab;
    }

    @androidx.annotation.NonNull
    public static InvoiceDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InvoiceDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach, so it returns the
        // dialog root. Manual attaching follows, and it needs a non-null parent when
        // attachToParent is true.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static InvoiceDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Every lookup sets id before calling findViewById, so after a break the variable names
        // the view that failed. Checks run in field order, so if both close_iv and status_tv are
        // missing, only close_iv is reported.
        missingId:
        {
            id = R.id.apply_for;
            // findViewById searches rootView and all its descendants, so each view may sit at any
            // depth under the root, including inside enterprise_ll or person_ll.
            TextView applyFor = rootView.findViewById(id);
            if (applyFor == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.enterprise_address_et;
            // The target type comes from the declared variable: a view with this id that is not an
            // EditText throws ClassCastException at this line instead of reaching the null check.
            EditText enterpriseAddressEt = rootView.findViewById(id);
            if (enterpriseAddressEt == null) {
                break missingId;
            }

            id = R.id.enterprise_bank_et;
            EditText enterpriseBankEt = rootView.findViewById(id);
            if (enterpriseBankEt == null) {
                break missingId;
            }

            id = R.id.enterprise_bank_num_et;
            EditText enterpriseBankNumEt = rootView.findViewById(id);
            if (enterpriseBankNumEt == null) {
                break missingId;
            }

            id = R.id.enterprise_ll;
            // LinearLayout containers are looked up with the same pattern as the inputs. A
            // container and the views inside it are found independently, not through one another.
            LinearLayout enterpriseLl = rootView.findViewById(id);
            if (enterpriseLl == null) {
                break missingId;
            }

            id = R.id.enterprise_mailbox_et;
            EditText enterpriseMailboxEt = rootView.findViewById(id);
            if (enterpriseMailboxEt == null) {
                break missingId;
            }

            id = R.id.enterprise_name_et;
            EditText enterpriseNameEt = rootView.findViewById(id);
            if (enterpriseNameEt == null) {
                break missingId;
            }

            id = R.id.enterprise_num_et;
            EditText enterpriseNumEt = rootView.findViewById(id);
            if (enterpriseNumEt == null) {
                break missingId;
            }

            id = R.id.enterprise_phone_et;
            EditText enterprisePhoneEt = rootView.findViewById(id);
            if (enterprisePhoneEt == null) {
                break missingId;
            }

            id = R.id.enterprise_tax_et;
            EditText enterpriseTaxEt = rootView.findViewById(id);
            if (enterpriseTaxEt == null) {
                break missingId;
            }

            id = R.id.heading_type_enterprise;
            TextView headingTypeEnterprise = rootView.findViewById(id);
            if (headingTypeEnterprise == null) {
                break missingId;
            }

            id = R.id.heading_type_person;
            TextView headingTypePerson = rootView.findViewById(id);
            if (headingTypePerson == null) {
                break missingId;
            }

            id = R.id.input_disable_iv;
            ImageView inputDisableIv = rootView.findViewById(id);
            if (inputDisableIv == null) {
                break missingId;
            }

            id = R.id.person_card_et;
            // As with enterprise_ll, the person inputs are not looked up through person_ll; each
            // is found from rootView directly.
            EditText personCardEt = rootView.findViewById(id);
            if (personCardEt == null) {
                break missingId;
            }

            id = R.id.person_ll;
            LinearLayout personLl = rootView.findViewById(id);
            if (personLl == null) {
                break missingId;
            }

            id = R.id.person_mailbox_et;
            EditText personMailboxEt = rootView.findViewById(id);
            if (personMailboxEt == null) {
                break missingId;
            }

            id = R.id.person_name_et;
            EditText personNameEt = rootView.findViewById(id);
            if (personNameEt == null) {
                break missingId;
            }

            id = R.id.person_num_et;
            EditText personNumEt = rootView.findViewById(id);
            if (personNumEt == null) {
                break missingId;
            }

            id = R.id.status_ll;
            LinearLayout statusLl = rootView.findViewById(id);
            if (statusLl == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tvOrdinary;
            TextView tvOrdinary = rootView.findViewById(id);
            if (tvOrdinary == null) {
                break missingId;
            }

            id = R.id.tvProfessional;
            // Last lookup; passing it means all 24 ids resolved.
            TextView tvProfessional = rootView.findViewById(id);
            if (tvProfessional == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds. The cast requires the layout root to be a
            // LinearLayout.
            return new InvoiceDialogBinding((LinearLayout) rootView, applyFor, closeIv,
                    enterpriseAddressEt, enterpriseBankEt, enterpriseBankNumEt, enterpriseLl,
                    enterpriseMailboxEt, enterpriseNameEt, enterpriseNumEt, enterprisePhoneEt,
                    enterpriseTaxEt, headingTypeEnterprise, headingTypePerson, inputDisableIv,
                    personCardEt, personLl, personMailboxEt, personNameEt, personNumEt, statusLl,
                    statusTv, titleTv, tvOrdinary, tvProfessional);
        }
        // getResourceName returns the package:type/entry form, so the message reads like Missing
        // required view with ID: <package>:id/close_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout rather than View, so callers get layout-specific
        // methods without casting.
        return rootLayout;
    }
}
