/*
 * Binds one task row's widgets: outer card, a plain panel view, an inner layout, type, address and
 * name text, a time row with status image and date, a second row, and cash text. inflate creates
 * the row layout and its binding together, while bind wraps a view that is already inflated. No
 * variables exist, so callers fill each row by hand.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.item_task, written in the data binding compiler's generated form. */
public class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Typed as plain View, so only base View methods such as background or visibility are available
   * through it.
   */
  @NonNull
  public final View panel;

  @NonNull
  public final LinearLayout bigPanel;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * rLTime and rLOrTime are two separate RelativeLayout rows; the binding keeps their references
   * apart and sets nothing on either.
   */
  @NonNull
  public final RelativeLayout rLTime;

  @NonNull
  public final ImageView ivTimeStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RelativeLayout rLOrTime;

  @NonNull
  public final TextView tvCash;

  /**
   * Two LinearLayout, two RelativeLayout and five TextView parameters share types within groups,
   * so reordering must be mirrored exactly in bind.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root,
      LinearLayout cardLayout,
      View panel,
      LinearLayout bigPanel,
      TextView tvTaskType,
      TextView tvAddress,
      TextView tvName,
      RelativeLayout rLTime,
      ImageView ivTimeStatus,
      TextView tvDate,
      RelativeLayout rLOrTime,
      TextView tvCash) {
    // Zero observed fields are declared to the base class.
    super(_bindingComponent, _root, 0);
    this.cardLayout = cardLayout;
    this.panel = panel;
    this.bigPanel = bigPanel;
    this.tvTaskType = tvTaskType;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.rLTime = rLTime;
    this.ivTimeStatus = ivTimeStatus;
    this.tvDate = tvDate;
    this.rLOrTime = rLOrTime;
    this.tvCash = tvCash;
    // Puts this binding on the root's tag, so DataBindingUtil.getBinding on a recycled row returns
    // it.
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
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_task, root, attachToRoot);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View view) {
    // Every id lookup searches the given view's subtree and is cast to its parameter's class, so
    // the view must be the root of this row layout.
    return new ItemTaskBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.cardLayout),
        view.findViewById(R.id.panel),
        view.findViewById(R.id.bigPanel),
        view.findViewById(R.id.tvTaskType),
        view.findViewById(R.id.tvAddress),
        view.findViewById(R.id.tvName),
        view.findViewById(R.id.rLTime),
        view.findViewById(R.id.ivTimeStatus),
        view.findViewById(R.id.tvDate),
        view.findViewById(R.id.rLOrTime),
        view.findViewById(R.id.tvCash));
  }
}
