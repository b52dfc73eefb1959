/*
 * Provides typed access to the home fragment's widgets: two task text views, a swipe-refresh
 * layout wrapping a RecyclerView, an info panel with image and title, and two progress bars. bind
 * finds each by id on the inflated fragment view. No variables are held, so callers set list
 * adapters, refresh listeners and visibility themselves.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.fragment_home, written in the data binding compiler's generated form. */
public class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This and allTasks are plain TextViews; any selection state is set by callers.
   */
  @NonNull
  public final TextView todayTasks;

  @NonNull
  public final TextView allTasks;

  /**
   * Swipe-refresh container; its refreshing flag and listener are managed by callers, not by this
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView listTasks;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView imInfo;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Second ProgressBar field, kept distinct from progressBar because both ids exist in the layout.
   */
  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Three TextView and two ProgressBar parameters share types, so swapping within either group
   * compiles but mis-wires fields; keep in step with bind.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root,
      TextView todayTasks,
      TextView allTasks,
      SwipeRefreshLayout swipeLayout,
      RecyclerView listTasks,
      LinearLayout infoLayout,
      ImageView imInfo,
      TextView titleInfo,
      ProgressBar progressBar,
      ProgressBar progressBar2) {
    // Zero observed local fields are passed to the base constructor.
    super(_bindingComponent, _root, 0);
    this.todayTasks = todayTasks;
    this.allTasks = allTasks;
    this.swipeLayout = swipeLayout;
    this.listTasks = listTasks;
    this.infoLayout = infoLayout;
    this.imInfo = imInfo;
    this.titleInfo = titleInfo;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    // Tags the root for later retrieval via DataBindingUtil.getBinding.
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
    // Returns false for every id, since no variables are declared.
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
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Lookups run in constructor parameter order; each result is cast to that parameter's class,
    // so a mismatched widget under an id throws ClassCastException.
    return new FragmentHomeBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.todayTasks),
        view.findViewById(R.id.allTasks),
        view.findViewById(R.id.swipeLayout),
        view.findViewById(R.id.listTasks),
        view.findViewById(R.id.infoLayout),
        view.findViewById(R.id.imInfo),
        view.findViewById(R.id.titleInfo),
        view.findViewById(R.id.progressBar),
        view.findViewById(R.id.progressBar2));
  }
}
