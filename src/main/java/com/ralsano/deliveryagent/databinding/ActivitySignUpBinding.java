/*
 * Collects the sign-up screen's widgets into public fields: a back text view, a logo row with
 * image and text, a country code picker, the phone input, the send button and two text views. bind
 * finds each by id on an inflated root and passes them in one constructor call. The binding keeps
 * no variables, so its rebinding overrides do nothing.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hbb20.CountryCodePicker;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_sign_up, written in the data binding compiler's generated form. */
public class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * The field and its id are both bnBack, unlike the btnBack used by other screens in this
   * package.
   */
  @NonNull
  public final TextView bnBack;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ImageView imCompanyLogo;

  @NonNull
  public final TextView logo;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Four of the nine parameters are TextView, so swapping two of them still compiles but points
   * fields at the wrong widgets; keep this order in step with bind.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root,
      TextView bnBack,
      LinearLayout llLogo,
      ImageView imCompanyLogo,
      TextView logo,
      CountryCodePicker ccp,
      EditText etPhoneNumber,
      Button btnSendOtp,
      TextView tvTermsAndConditions,
      TextView txtSignUp) {
    // No observed local fields are registered, matching the empty change handling below.
    super(_bindingComponent, _root, 0);
    this.bnBack = bnBack;
    this.llLogo = llLogo;
    this.imCompanyLogo = imCompanyLogo;
    this.logo = logo;
    this.ccp = ccp;
    this.etPhoneNumber = etPhoneNumber;
    this.btnSendOtp = btnSendOtp;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txtSignUp = txtSignUp;
    // Makes this binding retrievable later from the root view through DataBindingUtil.getBinding.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, since the binding declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    // The argument order here must line up with the constructor's parameters one to one; a lookup
    // whose widget is of a different class than its parameter fails with ClassCastException.
    return new ActivitySignUpBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.bnBack),
        view.findViewById(R.id.llLogo),
        view.findViewById(R.id.imCompanyLogo),
        view.findViewById(R.id.logo),
        view.findViewById(R.id.ccp),
        view.findViewById(R.id.etPhoneNumber),
        view.findViewById(R.id.btnSendOtp),
        view.findViewById(R.id.tvTermsAndConditions),
        view.findViewById(R.id.txtSignUp));
  }
}
