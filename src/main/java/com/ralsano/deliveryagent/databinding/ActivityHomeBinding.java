/*
 * Wraps the inflated home screen. bind looks up sixteen views by id under the given root, and the
 * constructor stores them as public final fields and tags the root with this binding. The layout
 * has no variables, so the update hooks from ViewDataBinding never change a view, and every state
 * change goes through these widget references.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_home, written in the data binding compiler's generated form. */
public class ActivityHomeBinding extends ViewDataBinding {
  /**
   * findViewById also checks the view it is called on, so this lookup works whether
   * R.id.drawerLayout is on the root or below it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView btnNav;

  @NonNull
  public final LinearLayout onDutyToggle;

  /**
   * Its checked state lives in the SwitchCompat itself, and the binding mirrors nothing from it.
   */
  @NonNull
  public final SwitchCompat dutySwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView mapView;

  /**
   * Held as a plain reference; the binding sets no adapter on the ViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ImageView imProfile;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ImageView imTask;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView llLogout;

  protected ActivityHomeBinding(Object _bindingComponent, View _root,
      DrawerLayout drawerLayout,
      LinearLayout content,
      TextView btnNav,
      LinearLayout onDutyToggle,
      SwitchCompat dutySwitch,
      TextView tvTitle,
      ImageView mapView,
      ViewPager viewPager,
      LinearLayout drawer,
      LinearLayout llProfile,
      ImageView imProfile,
      TextView tvProfile,
      LinearLayout llTask,
      ImageView imTask,
      TextView tvTask,
      TextView llLogout) {
    // The 0 declares no observable fields, matching onFieldChange, which returns false.
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.content = content;
    this.btnNav = btnNav;
    this.onDutyToggle = onDutyToggle;
    this.dutySwitch = dutySwitch;
    this.tvTitle = tvTitle;
    this.mapView = mapView;
    this.viewPager = viewPager;
    this.drawer = drawer;
    this.llProfile = llProfile;
    this.imProfile = imProfile;
    this.tvProfile = tvProfile;
    this.llTask = llTask;
    this.imTask = imTask;
    this.tvTask = tvTask;
    this.llLogout = llLogout;
    // Tags the root so DataBindingUtil.getBinding can map the view back to this object.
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
   * Returns false for any id, meaning the variable is not handled here.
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
  public static ActivityHomeBinding bind(@NonNull View view) {
    // The arguments follow the constructor's parameter order, and a view that is not the
    // activity_home root would leave missing lookups as null.
    return new ActivityHomeBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.drawerLayout),
        view.findViewById(R.id.content),
        view.findViewById(R.id.btnNav),
        view.findViewById(R.id.onDutyToggle),
        view.findViewById(R.id.dutySwitch),
        view.findViewById(R.id.tvTitle),
        view.findViewById(R.id.mapView),
        view.findViewById(R.id.viewPager),
        view.findViewById(R.id.drawer),
        view.findViewById(R.id.llProfile),
        view.findViewById(R.id.imProfile),
        view.findViewById(R.id.tvProfile),
        view.findViewById(R.id.llTask),
        view.findViewById(R.id.imTask),
        view.findViewById(R.id.tvTask),
        view.findViewById(R.id.llLogout));
  }
}
