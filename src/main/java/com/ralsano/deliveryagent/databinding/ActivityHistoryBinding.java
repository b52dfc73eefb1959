/*
 * Wraps the inflated history screen. bind finds three views by id under the given root, and the
 * constructor keeps them as fields and tags the root with this binding. No variables are declared,
 * so the update hooks from ViewDataBinding are empty or return false.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_history, written in the data binding compiler's generated form. */
public class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvTotalCash;

  /**
   * No adapter is attached here; the binding only stores the RecyclerView found by id.
   */
  @NonNull
  public final RecyclerView listTasks;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      TextView tvTotalCash,
      RecyclerView listTasks) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.tvTotalCash = tvTotalCash;
    this.listTasks = listTasks;
    // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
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
  public static ActivityHistoryBinding bind(@NonNull View view) {
    // view must be the layout root, since each lookup searches only its tree.
    return new ActivityHistoryBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.tvTotalCash),
        view.findViewById(R.id.listTasks));
  }
}
