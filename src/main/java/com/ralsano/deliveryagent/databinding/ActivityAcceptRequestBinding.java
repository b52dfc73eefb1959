/*
 * Wraps the inflated accept-request screen. bind looks up seventeen views by id under the given
 * root and passes them, in constructor parameter order, to the constructor. The constructor keeps
 * them as public final fields and tags the root with the binding. No variables are declared, so
 * every update hook from ViewDataBinding does nothing or returns false, and the fields never
 * change once bind returns.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;
import com.ralsano.deliveryagent.designs.SlideView;

/** Binding for R.layout.activity_accept_request, written in the data binding compiler's generated form. */
public class ActivityAcceptRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnFullView;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCashLabel;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout llSliders;

  /**
   * SlideView is the app's own widget. The cast happens at the call in bind, so a view of another
   * type under R.id.acceptSlider fails there with a ClassCastException.
   */
  @NonNull
  public final SlideView acceptSlider;

  @NonNull
  public final SlideView rejectSlider;

  @NonNull
  public final LinearLayout btnActions;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnOk;

  protected ActivityAcceptRequestBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      TextView btnFullView,
      TextView tvTaskType,
      TextView tvAddress,
      TextView tvName,
      TextView tvCashLabel,
      TextView tvCash,
      TextView tvDateLabel,
      TextView tvDate,
      SeekBar seekBar,
      LinearLayout llSliders,
      SlideView acceptSlider,
      SlideView rejectSlider,
      LinearLayout btnActions,
      Button btnAccept,
      Button btnReject,
      Button btnOk) {
    // The 0 tells ViewDataBinding there are no observable fields to track, which matches
    // onFieldChange handling none.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnFullView = btnFullView;
    this.tvTaskType = tvTaskType;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvCashLabel = tvCashLabel;
    this.tvCash = tvCash;
    this.tvDateLabel = tvDateLabel;
    this.tvDate = tvDate;
    this.seekBar = seekBar;
    this.llSliders = llSliders;
    this.acceptSlider = acceptSlider;
    this.rejectSlider = rejectSlider;
    this.btnActions = btnActions;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnOk = btnOk;
    // Stores this binding as a tag on the root, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Returns false for every id, which tells the caller the variable is not part of this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Empty because no expressions are bound, so executing pending bindings never changes a view.
   */
  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivityAcceptRequestBinding bind(@NonNull View view) {
    // view must be the root of activity_accept_request, because findViewById searches only that
    // tree and returns null for an id it does not contain.
    return new ActivityAcceptRequestBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.btnFullView),
        view.findViewById(R.id.tvTaskType),
        view.findViewById(R.id.tvAddress),
        view.findViewById(R.id.tvName),
        view.findViewById(R.id.tvCashLabel),
        view.findViewById(R.id.tvCash),
        view.findViewById(R.id.tvDateLabel),
        view.findViewById(R.id.tvDate),
        view.findViewById(R.id.seekBar),
        view.findViewById(R.id.llSliders),
        view.findViewById(R.id.acceptSlider),
        view.findViewById(R.id.rejectSlider),
        view.findViewById(R.id.btnActions),
        view.findViewById(R.id.btnAccept),
        view.findViewById(R.id.btnReject),
        view.findViewById(R.id.btnOk));
  }
}
