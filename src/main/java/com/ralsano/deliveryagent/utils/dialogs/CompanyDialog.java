/*
 * Shows a company's logo, name and address and asks the user to confirm it before signing up.
 * newInstance keeps the Company both in a field and in the fragment arguments. onCreateDialog
 * fills the views, and Glide shows a default image while the logo loads. Cancel only dismisses the
 * dialog. Confirm stores the company in PrefsManager under PREF_COM_CODE, opens SignUpActivity and
 * then dismisses.
 */
package com.ralsano.deliveryagent.utils.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.ralsano.deliveryagent.DeliveryAgentApplication;
import com.ralsano.deliveryagent.R;
import com.ralsano.deliveryagent.data.models.Company;
import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity;
import com.ralsano.deliveryagent.utils.PrefsManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyDialog extends DialogFragment {
    CircleImageView imCompany;
    TextView btnConfirm, btnCancel, tvName, tvAddress;
    /**
     * Like prefsManager, held in a field that is lost if the fragment is recreated; the company is
     * kept in the arguments too, and onCreateDialog takes both back from there and the application.
     */
    private Company company;
    public static final String TAG = "CompanyDialog";
    PrefsManager prefsManager;

    public static CompanyDialog newInstance(Company company, PrefsManager prefsManager) {
        CompanyDialog frag = new CompanyDialog();
        frag.company = company;
        frag.prefsManager = prefsManager;
        Bundle args = new Bundle();
        // Putting it in the arguments lets the company outlive recreation, which the field alone
        // would not. putSerializable also requires Company to be Serializable.
        args.putSerializable("company", company);
        frag.setArguments(args);
        return frag;
    }

    private View v;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null field means the fragment was rebuilt without newInstance, so both values are
        // restored. When company is set, prefsManager is assumed to have been set alongside it.
        if (company == null) {
            company = (Company) requireArguments().getSerializable("company");
            // The cast assumes the application object is a DeliveryAgentApplication. Any other
            // application class throws ClassCastException here.
            prefsManager = ((DeliveryAgentApplication) requireActivity().getApplication()).getPrefsManager();
        }
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        v = layoutInflater.inflate(R.layout.company_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .create();
        imCompany = v.findViewById(R.id.imCompanyLogo);
        tvName = v.findViewById(R.id.tvCompanyName);
        tvAddress = v.findViewById(R.id.tvCompanyAddress);
        btnConfirm = v.findViewById(R.id.btnConfirm);
        btnCancel = v.findViewById(R.id.btnCancel);
        Glide.with(getContext()).load(company.getLogo())
                .placeholder(getContext().getDrawable(R.drawable.default_img))
        .into(imCompany);
        tvName.setText(company.getCompany_name());
        tvAddress.setText(company.getCompany_address());
        // A transparent window background hides the default dialog frame, so only the inflated
        // layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            // The whole Company object is saved under this key, not just a code. The save finishes
            // before SignUpActivity is started.
            prefsManager.save("PREF_COM_CODE", company);
            // The activity is started from the fragment's context without waiting for a result,
            // and the dialog is dismissed straight after.
            getContext().startActivity(new Intent(getContext(), SignUpActivity.class));
            dismiss();
        });
        return dialog;
    }

}
