/*
 * Sets the mChildFragmentInjector field of a DaggerBottomSheetDialogFragment. injectMembers pulls
 * a DispatchingAndroidInjector<Fragment> from the provider and passes it to the static
 * injectMChildFragmentInjector, which writes the field directly.
 */
package com.ralsano.deliveryagent.di;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBottomSheetDialogFragment> {
  /**
   * Read on every injectMembers call, so each injection gets whatever instance this provider
   * yields at that time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  public DaggerBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(mChildFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
  }

  public static void injectMChildFragmentInjector(DaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Fragment> mChildFragmentInjector) {
    // Direct assignment requires the field to be visible from this package, and any earlier value
    // is overwritten.
    instance.mChildFragmentInjector = mChildFragmentInjector;
  }
}
