/*
 * Exposes the signature screen's back text view, signature pad and clear and save buttons as final
 * fields, set once from an inflated root by bind. The class holds no variables, so nothing is ever
 * rebound.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_signature, written in the data binding compiler's generated form. */
public class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  protected ActivitySignatureBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      SignaturePad signaturePad,
      Button btnClear,
      Button btnSave) {
    // The trailing zero tells the base class there are no local observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.signaturePad = signaturePad;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    // After this tag, DataBindingUtil.getBinding on the root returns this instance.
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

  /**
   * Runs when the base class executes pending bindings; with no expressions there is nothing to
   * write into the views.
   */
  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View view) {
    // The two Button parameters share a type, so swapping the btnClear and btnSave lookups would
    // compile yet cross-wire the fields.
    return new ActivitySignatureBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.signaturePad),
        view.findViewById(R.id.btnClear),
        view.findViewById(R.id.btnSave));
  }
}
