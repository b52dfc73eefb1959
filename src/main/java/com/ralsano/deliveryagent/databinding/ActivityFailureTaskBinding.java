/*
 * Wraps the inflated failure-task screen. bind finds three views by id under the given root, and
 * the constructor stores them and tags the root with this binding. With no variables, every update
 * hook from ViewDataBinding does nothing.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_failure_task, written in the data binding compiler's generated form. */
public class ActivityFailureTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listReasons;

  @NonNull
  public final Button btnSubmit;

  protected ActivityFailureTaskBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      RecyclerView listReasons,
      Button btnSubmit) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.listReasons = listReasons;
    this.btnSubmit = btnSubmit;
    // The tag lets DataBindingUtil.getBinding find this binding again from the root.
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
  public static ActivityFailureTaskBinding bind(@NonNull View view) {
    // findViewById returns null for an id missing under view, so view must be the inflated
    // activity_failure_task root.
    return new ActivityFailureTaskBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.listReasons),
        view.findViewById(R.id.btnSubmit));
  }
}
