/*
 * Wraps the terms screen's back text view, title and content text views in final fields, found by
 * id in bind from an inflated root. The binding holds no variables, so its update hooks never act.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_terms_and_conditions, written in the data binding compiler's generated form. */
public class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      TextView tvTitle,
      TextView tvContent) {
    // Zero local observable fields, so nothing here can schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    // Tags the root so DataBindingUtil.getBinding can return this binding for it.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing can become pending, so the answer is always false.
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
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    // All three parameters are TextView, so the lookup order must match the constructor exactly or
    // titles and content swap without a compile error.
    return new ActivityTermsAndConditionsBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.tvTitle),
        view.findViewById(R.id.tvContent));
  }
}
