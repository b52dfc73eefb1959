/*
 * Collects the profile fragment's widgets into final fields: a profile image, name and phone text,
 * a country code picker, three text views, and five pairs of image views, each with a separate
 * selected image. bind looks each one up by id on the inflated view. The binding holds no
 * variables, so showing one image or its selected partner per pair is left to callers.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hbb20.CountryCodePicker;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.fragment_profile, written in the data binding compiler's generated form. */
public class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvColor;

  /**
   * Each vehicle kind has two separate ImageView fields, a plain one and a Selected one; this
   * binding does not link them, so callers must switch both when changing a selection.
   */
  @NonNull
  public final ImageView imWalk;

  @NonNull
  public final ImageView imWalkSelected;

  @NonNull
  public final ImageView imCycle;

  @NonNull
  public final ImageView imCycleSelected;

  @NonNull
  public final ImageView imBike;

  @NonNull
  public final ImageView imBikeSelected;

  @NonNull
  public final ImageView imCar;

  @NonNull
  public final ImageView imCarSelected;

  @NonNull
  public final ImageView imTruck;

  @NonNull
  public final ImageView imTruckSelected;

  /**
   * Ten ImageView and five TextView parameters mean most accidental swaps compile cleanly; the
   * order must stay identical to bind, where plain and selected images alternate per pair.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root,
      ImageView imgProfile,
      TextView tvName,
      CountryCodePicker ccp,
      TextView tvPhone,
      TextView tvModel,
      TextView tvPlate,
      TextView tvColor,
      ImageView imWalk,
      ImageView imWalkSelected,
      ImageView imCycle,
      ImageView imCycleSelected,
      ImageView imBike,
      ImageView imBikeSelected,
      ImageView imCar,
      ImageView imCarSelected,
      ImageView imTruck,
      ImageView imTruckSelected) {
    // Zero local observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.imgProfile = imgProfile;
    this.tvName = tvName;
    this.ccp = ccp;
    this.tvPhone = tvPhone;
    this.tvModel = tvModel;
    this.tvPlate = tvPlate;
    this.tvColor = tvColor;
    this.imWalk = imWalk;
    this.imWalkSelected = imWalkSelected;
    this.imCycle = imCycle;
    this.imCycleSelected = imCycleSelected;
    this.imBike = imBike;
    this.imBikeSelected = imBikeSelected;
    this.imCar = imCar;
    this.imCarSelected = imCarSelected;
    this.imTruck = imTruck;
    this.imTruckSelected = imTruckSelected;
    // Tags the root so the binding can later be fetched from it with DataBindingUtil.getBinding.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no bound value can change.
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
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Ids are read in constructor order; a widget under an id whose class differs from its
    // parameter throws ClassCastException when cast.
    return new FragmentProfileBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.imgProfile),
        view.findViewById(R.id.tvName),
        view.findViewById(R.id.ccp),
        view.findViewById(R.id.tvPhone),
        view.findViewById(R.id.tvModel),
        view.findViewById(R.id.tvPlate),
        view.findViewById(R.id.tvColor),
        view.findViewById(R.id.imWalk),
        view.findViewById(R.id.imWalkSelected),
        view.findViewById(R.id.imCycle),
        view.findViewById(R.id.imCycleSelected),
        view.findViewById(R.id.imBike),
        view.findViewById(R.id.imBikeSelected),
        view.findViewById(R.id.imCar),
        view.findViewById(R.id.imCarSelected),
        view.findViewById(R.id.imTruck),
        view.findViewById(R.id.imTruckSelected));
  }
}
