/*
 * Exposes the map-view fragment's widgets: two task text views, a FrameLayout container, an info
 * panel with image and title, and one progress bar. bind fetches each by id from the inflated view
 * in a single constructor call. Because no variables or expressions exist, the data-binding hooks
 * do nothing and callers drive every view.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.fragment_map_view, written in the data binding compiler's generated form. */
public class FragmentMapViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView todayTasks;

  @NonNull
  public final TextView allTasks;

  /**
   * Only a FrameLayout container; this binding does not place any content inside it.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView imInfo;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three parameters are TextView, so swapping todayTasks, allTasks or titleInfo would compile but
   * point fields at the wrong views.
   */
  protected FragmentMapViewBinding(Object _bindingComponent, View _root,
      TextView todayTasks,
      TextView allTasks,
      FrameLayout mapView,
      LinearLayout infoLayout,
      ImageView imInfo,
      TextView titleInfo,
      ProgressBar progressBar) {
    // Zero observable local fields, so no change callback can fire.
    super(_bindingComponent, _root, 0);
    this.todayTasks = todayTasks;
    this.allTasks = allTasks;
    this.mapView = mapView;
    this.infoLayout = infoLayout;
    this.imInfo = imInfo;
    this.titleInfo = titleInfo;
    this.progressBar = progressBar;
    // Stores this binding on the root's tag for DataBindingUtil.getBinding.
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
    // No variables exist, so every id is rejected.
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
  public static FragmentMapViewBinding bind(@NonNull View view) {
    // Argument order matches the constructor one to one; each widget is cast to its parameter's
    // class on the way in.
    return new FragmentMapViewBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.todayTasks),
        view.findViewById(R.id.allTasks),
        view.findViewById(R.id.mapView),
        view.findViewById(R.id.infoLayout),
        view.findViewById(R.id.imInfo),
        view.findViewById(R.id.titleInfo),
        view.findViewById(R.id.progressBar));
  }
}
