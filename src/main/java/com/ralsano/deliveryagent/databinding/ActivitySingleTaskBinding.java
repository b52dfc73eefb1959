/*
 * Gathers the single-task screen's twenty widgets into public fields: navigation and action text
 * views, labels and values, two container layouts and a seek bar. bind looks each one up by id on
 * an inflated root and hands all of them to the constructor in one call. No variables or
 * expressions are held, so the data-binding hooks are all no-ops and callers fill the views
 * themselves.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_single_task, written in the data binding compiler's generated form. */
public class ActivitySingleTaskBinding extends ViewDataBinding {
  /**
   * Back, full-view, call, message, start and failure controls are all typed TextView, so callers
   * get only TextView methods on them.
   */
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
  public final TextView tvDisLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvCashLabel;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView tvDate;

  /**
   * Container layout; its children are not exposed through this binding, only the listed TextViews
   * are.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnMessage;

  /**
   * Exposed as RelativeLayout, so layout-specific calls on it depend on the view under this id
   * keeping that class.
   */
  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Typed SeekBar, so progress and listener APIs are available directly to callers.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnFailure;

  /**
   * Sixteen of the twenty parameters are TextView, so the compiler cannot catch two of them being
   * swapped; any reorder here must be mirrored in bind.
   */
  protected ActivitySingleTaskBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      TextView btnFullView,
      TextView tvTaskType,
      TextView tvAddress,
      TextView tvName,
      TextView tvDisLabel,
      TextView tvDescription,
      TextView tvRec,
      TextView tvPhone,
      TextView tvCashLabel,
      TextView tvCash,
      TextView labelTime,
      TextView tvDate,
      LinearLayout llAction,
      TextView btnCall,
      TextView btnMessage,
      RelativeLayout rlButton,
      SeekBar seekBar,
      TextView btnStart,
      TextView btnFailure) {
    // Zero observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnFullView = btnFullView;
    this.tvTaskType = tvTaskType;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvDisLabel = tvDisLabel;
    this.tvDescription = tvDescription;
    this.tvRec = tvRec;
    this.tvPhone = tvPhone;
    this.tvCashLabel = tvCashLabel;
    this.tvCash = tvCash;
    this.labelTime = labelTime;
    this.tvDate = tvDate;
    this.llAction = llAction;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.rlButton = rlButton;
    this.seekBar = seekBar;
    this.btnStart = btnStart;
    this.btnFailure = btnFailure;
    // Attaches this binding to the root view as its tag for later lookup with
    // DataBindingUtil.getBinding.
    setRootTag(_root);
  }

  /**
   * Empty because there are no bound expressions to mark for re-evaluation.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are recognized, so every call reports false.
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
  public static ActivitySingleTaskBinding bind(@NonNull View view) {
    // Every lookup searches the root's subtree by id; the result is cast to the matching
    // parameter's class, so a widget of another type under one of these ids throws
    // ClassCastException.
    return new ActivitySingleTaskBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.btnFullView),
        view.findViewById(R.id.tvTaskType),
        view.findViewById(R.id.tvAddress),
        view.findViewById(R.id.tvName),
        view.findViewById(R.id.tvDisLabel),
        view.findViewById(R.id.tvDescription),
        view.findViewById(R.id.tvRec),
        view.findViewById(R.id.tvPhone),
        view.findViewById(R.id.tvCashLabel),
        view.findViewById(R.id.tvCash),
        view.findViewById(R.id.labelTime),
        view.findViewById(R.id.tvDate),
        view.findViewById(R.id.llAction),
        view.findViewById(R.id.btnCall),
        view.findViewById(R.id.btnMessage),
        view.findViewById(R.id.rlButton),
        view.findViewById(R.id.seekBar),
        view.findViewById(R.id.btnStart),
        view.findViewById(R.id.btnFailure));
  }
}
