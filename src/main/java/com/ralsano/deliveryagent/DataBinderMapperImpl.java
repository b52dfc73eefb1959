/*
 * Resolves an inflated view to its binding class by layout id, for the data binding runtime.
 * getDataBinder compares the id with eighteen R.layout constants and calls the matching binding's
 * static bind on the view. The other overrides answer as if no layout has a merge root, a
 * tag-named root or binding variables. The mapper in androidx.databinding adds this class in its
 * constructor, so these answers are what DataBindingUtil gets for the app's layouts.
 */
package com.ralsano.deliveryagent;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralsano.deliveryagent.databinding.ActivityAcceptRequestBinding;
import com.ralsano.deliveryagent.databinding.ActivityCompleteTaskBinding;
import com.ralsano.deliveryagent.databinding.ActivityFailureTaskBinding;
import com.ralsano.deliveryagent.databinding.ActivityHistoryBinding;
import com.ralsano.deliveryagent.databinding.ActivityHomeBinding;
import com.ralsano.deliveryagent.databinding.ActivityOtpBinding;
import com.ralsano.deliveryagent.databinding.ActivityRegisterBinding;
import com.ralsano.deliveryagent.databinding.ActivityScannerBinding;
import com.ralsano.deliveryagent.databinding.ActivityShortCodeBinding;
import com.ralsano.deliveryagent.databinding.ActivitySignUpBinding;
import com.ralsano.deliveryagent.databinding.ActivitySignatureBinding;
import com.ralsano.deliveryagent.databinding.ActivitySingleTaskBinding;
import com.ralsano.deliveryagent.databinding.ActivityTermsAndConditionsBinding;
import com.ralsano.deliveryagent.databinding.FailureReasonBinding;
import com.ralsano.deliveryagent.databinding.FragmentHomeBinding;
import com.ralsano.deliveryagent.databinding.FragmentMapViewBinding;
import com.ralsano.deliveryagent.databinding.FragmentProfileBinding;
import com.ralsano.deliveryagent.databinding.ItemTaskBinding;

/** Maps each data-bound layout of the app to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The component argument is ignored, because each bind call fetches DataBindingUtil's default
   * component itself. R.layout ids are distinct, so the order of the tests does not change the
   * result. For example, R.layout.item_task fails the first ten tests and reaches
   * ItemTaskBinding.bind on the eleventh.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_otp) return ActivityOtpBinding.bind(view);
    if (layoutId == R.layout.activity_sign_up) return ActivitySignUpBinding.bind(view);
    if (layoutId == R.layout.activity_register) return ActivityRegisterBinding.bind(view);
    if (layoutId == R.layout.activity_home) return ActivityHomeBinding.bind(view);
    if (layoutId == R.layout.fragment_home) return FragmentHomeBinding.bind(view);
    if (layoutId == R.layout.fragment_map_view) return FragmentMapViewBinding.bind(view);
    if (layoutId == R.layout.fragment_profile) return FragmentProfileBinding.bind(view);
    if (layoutId == R.layout.activity_accept_request) return ActivityAcceptRequestBinding.bind(view);
    if (layoutId == R.layout.activity_single_task) return ActivitySingleTaskBinding.bind(view);
    if (layoutId == R.layout.activity_complete_task) return ActivityCompleteTaskBinding.bind(view);
    if (layoutId == R.layout.item_task) return ItemTaskBinding.bind(view);
    if (layoutId == R.layout.failure_reason) return FailureReasonBinding.bind(view);
    if (layoutId == R.layout.activity_short_code) return ActivityShortCodeBinding.bind(view);
    if (layoutId == R.layout.activity_terms_and_conditions) return ActivityTermsAndConditionsBinding.bind(view);
    if (layoutId == R.layout.activity_history) return ActivityHistoryBinding.bind(view);
    if (layoutId == R.layout.activity_failure_task) return ActivityFailureTaskBinding.bind(view);
    if (layoutId == R.layout.activity_signature) return ActivitySignatureBinding.bind(view);
    if (layoutId == R.layout.activity_scanner) return ActivityScannerBinding.bind(view);
    // Any id not listed yields null, which the runtime takes as a layout this mapper does not
    // bind, so a new data-bound layout is never bound until it gets its own test above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  /**
   * 0 is never a valid resource id, so returning it means no layout for any tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The layouts carry no "layout/..._0" root tags, so no tag names a layout.
    return 0;
  }

  /**
   * Null is returned for every id, since there is no variable name to map it to.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no binding variables.
    return null;
  }
}
