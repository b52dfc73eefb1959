/*
 * Wraps the inflated registration screen. bind finds twenty-six views by id under the given root,
 * and the constructor keeps them as public final fields and tags the root with this binding. The
 * binding has no variables, so it links no widgets together and updates nothing by itself. Input
 * values, the choice among the five RelativeLayout groups and the radio choice are all read or set
 * by the caller through these fields.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hbb20.CountryCodePicker;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_register, written in the data binding compiler's generated form. */
public class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView btnCamera;

  /**
   * Declared as EditText, so the entered value is read from the widget, as with tvPhone, tvModel,
   * tvPlate and tvColor.
   */
  @NonNull
  public final EditText tvName;

  /**
   * CountryCodePicker comes from the com.hbb20 library, and the binding only keeps a reference to
   * it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvModel;

  @NonNull
  public final EditText tvPlate;

  @NonNull
  public final EditText tvColor;

  /**
   * Each of the five RelativeLayout groups comes with a plain ImageView and a Selected ImageView.
   * The binding stores all of them but ties no state between them, so showing one group as chosen
   * is left to the caller.
   */
  @NonNull
  public final RelativeLayout rlWalk;

  @NonNull
  public final ImageView imWalk;

  @NonNull
  public final ImageView imWalkSelected;

  @NonNull
  public final RelativeLayout rlCycle;

  @NonNull
  public final ImageView imCycle;

  @NonNull
  public final ImageView imCycleSelected;

  @NonNull
  public final RelativeLayout rlMoterCycle;

  @NonNull
  public final ImageView imBike;

  @NonNull
  public final ImageView imBikeSelected;

  @NonNull
  public final RelativeLayout rlCab;

  @NonNull
  public final ImageView imCar;

  @NonNull
  public final ImageView imCarSelected;

  @NonNull
  public final RelativeLayout rlTempo;

  @NonNull
  public final ImageView imTruck;

  @NonNull
  public final ImageView imTruckSelected;

  /**
   * The two RadioButtons are found separately by id. Whether checking one clears the other depends
   * on their parent in the layout, which the binding does not touch.
   */
  @NonNull
  public final RadioButton rdEmploy;

  @NonNull
  public final RadioButton rdFreelcr;

  @NonNull
  public final Button btnRegister;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root,
      ImageView imgProfile,
      TextView btnCamera,
      EditText tvName,
      CountryCodePicker ccp,
      EditText tvPhone,
      EditText tvModel,
      EditText tvPlate,
      EditText tvColor,
      RelativeLayout rlWalk,
      ImageView imWalk,
      ImageView imWalkSelected,
      RelativeLayout rlCycle,
      ImageView imCycle,
      ImageView imCycleSelected,
      RelativeLayout rlMoterCycle,
      ImageView imBike,
      ImageView imBikeSelected,
      RelativeLayout rlCab,
      ImageView imCar,
      ImageView imCarSelected,
      RelativeLayout rlTempo,
      ImageView imTruck,
      ImageView imTruckSelected,
      RadioButton rdEmploy,
      RadioButton rdFreelcr,
      Button btnRegister) {
    // Zero observable fields, matching onFieldChange, which handles none.
    super(_bindingComponent, _root, 0);
    this.imgProfile = imgProfile;
    this.btnCamera = btnCamera;
    this.tvName = tvName;
    this.ccp = ccp;
    this.tvPhone = tvPhone;
    this.tvModel = tvModel;
    this.tvPlate = tvPlate;
    this.tvColor = tvColor;
    this.rlWalk = rlWalk;
    this.imWalk = imWalk;
    this.imWalkSelected = imWalkSelected;
    this.rlCycle = rlCycle;
    this.imCycle = imCycle;
    this.imCycleSelected = imCycleSelected;
    this.rlMoterCycle = rlMoterCycle;
    this.imBike = imBike;
    this.imBikeSelected = imBikeSelected;
    this.rlCab = rlCab;
    this.imCar = imCar;
    this.imCarSelected = imCarSelected;
    this.rlTempo = rlTempo;
    this.imTruck = imTruck;
    this.imTruckSelected = imTruckSelected;
    this.rdEmploy = rdEmploy;
    this.rdFreelcr = rdFreelcr;
    this.btnRegister = btnRegister;
    // The root tag lets DataBindingUtil.getBinding return this binding for the root view.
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
   * Always false, because the layout declares no variables.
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
   * Empty because no expressions are bound, so nothing in the views changes on a rebind.
   */
  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Twenty-six arguments follow the constructor's parameter order. Swapping two of the same
    // type, such as imWalk and imWalkSelected, would still compile but put each view in the
    // other's field. An id absent under view gives null.
    return new ActivityRegisterBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.imgProfile),
        view.findViewById(R.id.btnCamera),
        view.findViewById(R.id.tvName),
        view.findViewById(R.id.ccp),
        view.findViewById(R.id.tvPhone),
        view.findViewById(R.id.tvModel),
        view.findViewById(R.id.tvPlate),
        view.findViewById(R.id.tvColor),
        view.findViewById(R.id.rlWalk),
        view.findViewById(R.id.imWalk),
        view.findViewById(R.id.imWalkSelected),
        view.findViewById(R.id.rlCycle),
        view.findViewById(R.id.imCycle),
        view.findViewById(R.id.imCycleSelected),
        view.findViewById(R.id.rlMoterCycle),
        view.findViewById(R.id.imBike),
        view.findViewById(R.id.imBikeSelected),
        view.findViewById(R.id.rlCab),
        view.findViewById(R.id.imCar),
        view.findViewById(R.id.imCarSelected),
        view.findViewById(R.id.rlTempo),
        view.findViewById(R.id.imTruck),
        view.findViewById(R.id.imTruckSelected),
        view.findViewById(R.id.rdEmploy),
        view.findViewById(R.id.rdFreelcr),
        view.findViewById(R.id.btnRegister));
  }
}
