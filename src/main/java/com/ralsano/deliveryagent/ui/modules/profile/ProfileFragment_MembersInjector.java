/*
 * Fills the dependency fields of a ProfileFragment from three providers: the child fragment
 * injector stored by its DaggerFragment parent class, a PrefsManager and a
 * ViewModelProvider.Factory. A caller builds it once through create or the constructor, then calls
 * injectMembers on each fragment instance. The static inject methods let a caller set one field
 * from a value it already holds.
 */
package com.ralsano.deliveryagent.ui.modules.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(childFragmentInjectorProvider, prefsManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks every provider for a value with get, so nothing is fetched until a fragment is
   * injected. The parent's child injector is set first, then the fragment's own fields. A null
   * provider fails here with a NullPointerException, not in the constructor.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrefsManager(ProfileFragment instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
