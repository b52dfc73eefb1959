/*
 * Wraps the inflated complete-task screen. bind looks up eighteen views by id under the given
 * root, and the constructor stores them as public final fields and tags the root with this
 * binding. Callers read and write the widgets through these fields. No variables are declared, so
 * the update hooks from ViewDataBinding are empty or return false, and nothing becomes dirty after
 * construction.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_complete_task, written in the data binding compiler's generated form. */
public class ActivityCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSuccess;

  @NonNull
  public final TextView btnFailure;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final LinearLayout addNote;

  @NonNull
  public final ImageView imNote;

  /**
   * Declared as EditText, so typed notes are read from the widget itself; the binding keeps only
   * the reference.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final ImageView imPhoto;

  @NonNull
  public final LinearLayout addSignature;

  @NonNull
  public final ImageView imSignature;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final LinearLayout addBar;

  @NonNull
  public final ImageView imBar;

  @NonNull
  public final Button btnSubmit;

  protected ActivityCompleteTaskBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      TextView btnSuccess,
      TextView btnFailure,
      TextView tvReason,
      LinearLayout addNote,
      ImageView imNote,
      EditText etNotes,
      LinearLayout addPhoto,
      ImageView imImage,
      LinearLayout layoutPhoto,
      ImageView imPhoto,
      LinearLayout addSignature,
      ImageView imSignature,
      LinearLayout layoutSign,
      ImageView imSign,
      LinearLayout addBar,
      ImageView imBar,
      Button btnSubmit) {
    // Zero observable fields are passed, matching onFieldChange, which handles none.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnSuccess = btnSuccess;
    this.btnFailure = btnFailure;
    this.tvReason = tvReason;
    this.addNote = addNote;
    this.imNote = imNote;
    this.etNotes = etNotes;
    this.addPhoto = addPhoto;
    this.imImage = imImage;
    this.layoutPhoto = layoutPhoto;
    this.imPhoto = imPhoto;
    this.addSignature = addSignature;
    this.imSignature = imSignature;
    this.layoutSign = layoutSign;
    this.imSign = imSign;
    this.addBar = addBar;
    this.imBar = imBar;
    this.btnSubmit = btnSubmit;
    // Tags the root so DataBindingUtil.getBinding on that view returns this object.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, since with no variables nothing here can become dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Every variable id is refused, because the layout declares none.
   */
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
  public static ActivityCompleteTaskBinding bind(@NonNull View view) {
    // The argument order must match the constructor's parameters. Views of the same type, such as
    // the ImageViews imPhoto and imSign, would still compile if swapped, but would land in each
    // other's fields.
    return new ActivityCompleteTaskBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.btnSuccess),
        view.findViewById(R.id.btnFailure),
        view.findViewById(R.id.tvReason),
        view.findViewById(R.id.addNote),
        view.findViewById(R.id.imNote),
        view.findViewById(R.id.etNotes),
        view.findViewById(R.id.addPhoto),
        view.findViewById(R.id.imImage),
        view.findViewById(R.id.layoutPhoto),
        view.findViewById(R.id.imPhoto),
        view.findViewById(R.id.addSignature),
        view.findViewById(R.id.imSignature),
        view.findViewById(R.id.layoutSign),
        view.findViewById(R.id.imSign),
        view.findViewById(R.id.addBar),
        view.findViewById(R.id.imBar),
        view.findViewById(R.id.btnSubmit));
  }
}
