/*
 * Wraps the inflated code-entry screen. bind finds three views by id under the given root, and the
 * constructor stores them and tags the root with this binding. No variables exist, so the update
 * hooks from ViewDataBinding do nothing.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_otp, written in the data binding compiler's generated form. */
public class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  /**
   * Declared as EditText, so the entered code is read from the widget; the binding keeps no copy.
   */
  @NonNull
  public final EditText pvOtp;

  @NonNull
  public final TextView txtResendOtp;

  protected ActivityOtpBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      EditText pvOtp,
      TextView txtResendOtp) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.pvOtp = pvOtp;
    this.txtResendOtp = txtResendOtp;
    // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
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
  public static ActivityOtpBinding bind(@NonNull View view) {
    // Each lookup searches only under view and yields null for an id not found there.
    return new ActivityOtpBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.pvOtp),
        view.findViewById(R.id.txtResendOtp));
  }
}
