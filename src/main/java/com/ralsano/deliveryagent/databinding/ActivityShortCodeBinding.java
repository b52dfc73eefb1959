/*
 * Gives the short-code screen typed access to its back text view, code input and submit button,
 * found by id in bind. With no variables or expressions, the binding only carries view references
 * and never schedules work.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_short_code, written in the data binding compiler's generated form. */
public class ActivityShortCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText etShortCode;

  @NonNull
  public final Button btnSubmit;

  protected ActivityShortCodeBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      EditText etShortCode,
      Button btnSubmit) {
    // Zero observed fields means nothing in this binding can later trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.etShortCode = etShortCode;
    this.btnSubmit = btnSubmit;
    // Tagging the root lets DataBindingUtil.getBinding recover this instance from the view alone.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no variable or field can ever become dirty here.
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
  public static ActivityShortCodeBinding bind(@NonNull View view) {
    // Each findViewById result takes its type from the matching constructor parameter, so an id on
    // a widget of another class throws ClassCastException here.
    return new ActivityShortCodeBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.etShortCode),
        view.findViewById(R.id.btnSubmit));
  }
}
