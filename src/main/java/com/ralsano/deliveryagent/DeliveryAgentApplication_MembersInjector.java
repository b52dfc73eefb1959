/*
 * Sets the members of DeliveryAgentApplication for Dagger. The constructor, or create, stores
 * seven providers, and injectMembers takes one value from each and writes it into the instance.
 * The five framework injectors go in through DaggerApplication's own injector helpers. The app's
 * prefsManager and userRepository fields are written by the static injectPrefsManager and
 * injectUserRepository, which assign the fields directly, so those fields must stay visible within
 * this package.
 */
package com.ralsano.deliveryagent;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.ralsano.deliveryagent.data.repos.UserRepository;
import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills in the inherited DaggerApplication injectors, raises its injected flag, and then sets the
 * application's own prefsManager and userRepository fields.
 */
public final class DeliveryAgentApplication_MembersInjector implements MembersInjector<DeliveryAgentApplication> {
  /**
   * The providers are only stored here and none is called before injectMembers, so building this
   * injector creates no dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeliveryAgentApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type to the
   * caller.
   */
  public static MembersInjector<DeliveryAgentApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeliveryAgentApplication_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider, prefsManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(DeliveryAgentApplication instance) {
    // Each provider's get() runs once per call to injectMembers. Whether repeated injections
    // receive the same object depends on how that provider is bound.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // This call comes after all five injectors are set and before the app's own fields, so the
    // flag goes up only once the inherited injectors are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check: whatever the provider returned, null included, is
   * stored as it is.
   */
  public static void injectPrefsManager(DeliveryAgentApplication instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectUserRepository(DeliveryAgentApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
