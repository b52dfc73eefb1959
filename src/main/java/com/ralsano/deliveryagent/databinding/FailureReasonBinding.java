/*
 * Binds the failure-reason layout's card container, reason text and reason image to final fields.
 * Callers either inflate the layout through inflate, which returns the binding directly, or wrap
 * an existing view with bind. No variables exist, so every rebinding hook is inert.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.failure_reason, written in the data binding compiler's generated form. */
public class FailureReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ImageView imReason;

  protected FailureReasonBinding(Object _bindingComponent, View _root,
      LinearLayout cardLayout,
      TextView tvReason,
      ImageView imReason) {
    // Registers zero observed fields with the base class.
    super(_bindingComponent, _root, 0);
    this.cardLayout = cardLayout;
    this.tvReason = tvReason;
    this.imReason = imReason;
    // Lets DataBindingUtil.getBinding on the root return this instance later.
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
    // Every variable id is refused because none is declared.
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
  public static FailureReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding in one step; with attachToRoot false the root is
    // only used for layout parameters and the new view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.failure_reason, root, attachToRoot);
  }

  @NonNull
  public static FailureReasonBinding bind(@NonNull View view) {
    // Use this when the view is already inflated; each id is looked up inside that view's subtree
    // and cast to its parameter's class.
    return new FailureReasonBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.cardLayout),
        view.findViewById(R.id.tvReason),
        view.findViewById(R.id.imReason));
  }
}
