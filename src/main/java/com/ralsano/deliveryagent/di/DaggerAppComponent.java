/*
 * Wires the app's object graph. It builds providers for the Context, preferences, Gson, the HTTP
 * stack, the web API and a ViewModel factory, then injects them into the application, two
 * services, fourteen activities and three fragments. The builder takes the application instance,
 * which seeds initialize(). initialize() assigns providers in dependency order, so each factory
 * captures inputs that are already set. Each injectable Android class has a nested factory and
 * subcomponent pair, found at inject time through one class-keyed map used by every dispatching
 * injector. All subcomponents read the outer component's DoubleCheck-wrapped providers, so objects
 * such as PrefsManager and the ViewModel factory are single instances shared by everything
 * injected.
 */
package com.ralsano.deliveryagent.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.DeliveryAgentApplication;
import com.ralsano.deliveryagent.DeliveryAgentApplication_MembersInjector;
import com.ralsano.deliveryagent.data.apis.WebService;
import com.ralsano.deliveryagent.data.repos.UserRepository;
import com.ralsano.deliveryagent.data.repos.UserRepository_Factory;
import com.ralsano.deliveryagent.pushNotification.MessagingService;
import com.ralsano.deliveryagent.pushNotification.MessagingService_MembersInjector;
import com.ralsano.deliveryagent.services.GoogleService;
import com.ralsano.deliveryagent.services.GoogleService_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.home.HistoryActivity;
import com.ralsano.deliveryagent.ui.modules.home.HistoryActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity;
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.home.HomeFragment;
import com.ralsano.deliveryagent.ui.modules.home.HomeFragment_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel;
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel_Factory;
import com.ralsano.deliveryagent.ui.modules.home.MapViewFragment;
import com.ralsano.deliveryagent.ui.modules.home.MapViewFragment_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.login.LoginViewModel;
import com.ralsano.deliveryagent.ui.modules.login.LoginViewModel_Factory;
import com.ralsano.deliveryagent.ui.modules.login.OtpActivity;
import com.ralsano.deliveryagent.ui.modules.login.OtpActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.login.RegisterActivity;
import com.ralsano.deliveryagent.ui.modules.login.RegisterActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity;
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity;
import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.login.TermsAndConditionsActivity;
import com.ralsano.deliveryagent.ui.modules.login.TermsAndConditionsActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.profile.ProfileFragment;
import com.ralsano.deliveryagent.ui.modules.profile.ProfileFragment_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity;
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity;
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity;
import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity;
import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.ScannerActivity;
import com.ralsano.deliveryagent.ui.modules.tasks.ScannerActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.SignatureActivity;
import com.ralsano.deliveryagent.ui.modules.tasks.SignatureActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity;
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity_MembersInjector;
import com.ralsano.deliveryagent.ui.modules.tasks.TaskViewModel;
import com.ralsano.deliveryagent.ui.modules.tasks.TaskViewModel_Factory;
import com.ralsano.deliveryagent.utils.PrefsManager;
import com.ralsano.deliveryagent.utils.PrefsManager_Factory;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent and can only be obtained through builder(), because the constructor is
 * private and needs the application object. The suppressed unchecked and rawtypes warnings come
 * from the raw Provider casts. These casts widen providers of specific subcomponent factories, and
 * of specific ViewModels, to the common value types that the maps require.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the application handed to the builder. It is the root input from which the Context
  // provider, and through it SharedPreferences, is derived.
  private Provider<DeliveryAgentApplication> seedInstanceProvider;

  // This and the eighteen subcomponent-factory fields after it hold plain anonymous Providers, so
  // each get() returns a new, stateless factory object. They are read only when
  // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() puts them into its class-keyed map.
  private Provider<BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent.Factory> shortCodeActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_OtpActivity.OtpActivitySubcomponent.Factory> otpActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent.Factory> failureTaskActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent.Factory> singleTaskActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent.Factory> completeTaskActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<BindingsModule_MapViewFragment.MapViewFragmentSubcomponent.Factory> mapViewFragmentSubcomponentFactoryProvider;

  private Provider<BindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent.Factory> acceptRequestActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory> termsAndConditionsActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_SignatureActivity.SignatureActivitySubcomponent.Factory> signatureActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_HistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_ScannerActivity.ScannerActivitySubcomponent.Factory> scannerActivitySubcomponentFactoryProvider;

  private Provider<BindingsModule_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  // The two service entries sit in the same map as the activities and fragments, so the service
  // dispatcher locates them by the service's class just as the activity dispatcher does for
  // activities.
  private Provider<ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent.Factory> googleServiceSubcomponentFactoryProvider;

  // From here on, every provider except the three ViewModel ones and the map provider is wrapped
  // by DoubleCheck in initialize(). The first get() builds the object, and every later call, from
  // any subcomponent, returns that same instance.
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PrefsManager> prefsManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<UserRepository> userRepositoryProvider;

  // The three ViewModel providers are not wrapped by DoubleCheck. Each get() constructs a new
  // ViewModel around the one shared WebService.
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<TaskViewModel> taskViewModelProvider;

  // Holds providers rather than instances. It maps LoginViewModel.class, HomeViewModel.class and
  // TaskViewModel.class to their unscoped providers, so a lookup followed by get() yields a
  // freshly built ViewModel each time.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // One shared ViewModelProviderFactory built from the map above. viewModelFactoryProvider exposes
  // that same object under the ViewModelProvider.Factory type that injected classes declare.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // OkHttpClient, Retrofit and WebService form a chain. The client takes PrefsManager, Retrofit
  // takes that client plus the shared Gson, and WebService takes Retrofit. Each is built once.
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<WebService> webServiceProvider;

  // Private, so construction only happens in Builder.build(), after a missing application has
  // already been rejected. Every provider field is assigned here, before any inject() call can
  // read one.
  private DaggerAppComponent(DeliveryAgentApplication seedInstanceBuilder) {

    initialize(seedInstanceBuilder);
  }

  // Callers must pass the application to seedInstance() and then call build(). Calling build()
  // without it throws instead of returning a half-configured component.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new 19-entry map on every call. Each key is a concrete class to inject, and each
  // value is the provider of that class's subcomponent factory. Example: HomeActivity.class maps
  // to homeActivitySubcomponentFactoryProvider, whose get() returns a new
  // HomeActivitySubcomponentFactory; its create(activity) then yields the
  // HomeActivitySubcomponentImpl that fills the activity's fields. Making another class injectable
  // means adding its provider field, its assignment in initialize() and an entry here, and raising
  // the size hint.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The casts drop the specific factory types so the entries fit the shared value type. The size
    // hint 19 equals the number of put() calls.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(ShortCodeActivity.class, (Provider) shortCodeActivitySubcomponentFactoryProvider).put(OtpActivity.class, (Provider) otpActivitySubcomponentFactoryProvider).put(FailureTaskActivity.class, (Provider) failureTaskActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SingleTaskActivity.class, (Provider) singleTaskActivitySubcomponentFactoryProvider).put(CompleteTaskActivity.class, (Provider) completeTaskActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(MapViewFragment.class, (Provider) mapViewFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(AcceptRequestActivity.class, (Provider) acceptRequestActivitySubcomponentFactoryProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider).put(SignatureActivity.class, (Provider) signatureActivitySubcomponentFactoryProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentFactoryProvider).put(ScannerActivity.class, (Provider) scannerActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).put(GoogleService.class, (Provider) googleServiceSubcomponentFactoryProvider).build();
  }

  // Pairs the class-keyed map with an empty string-keyed map. A DispatchingAndroidInjector picks
  // the factory for the object's concrete class at inject time and throws when that class has no
  // entry, so an activity left out of the map cannot be injected.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built exactly like the activity dispatcher; only the type parameter differs. Each call creates
  // a separate dispatcher holding its own fresh copy of the map.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Typed for the framework android.app.Fragment, not the androidx Fragment. Activity
  // subcomponents reach this method through DaggerAppComponent.this to fill their
  // framework-fragment injector field.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // MessagingService and GoogleService are resolved through this dispatcher, using their class
  // keys in the shared map.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same construction again, typed for ContentProvider. It is handed to the application alongside
  // the other four dispatchers.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field exactly once. The subcomponent-factory providers come first and
  // capture nothing, so their relative order does not matter. The remaining lines must follow
  // dependency order, because each create() call stores whatever provider reference it receives at
  // that moment. For example, prefsManagerProvider needs sharedPreferencesProvider and
  // provideGsonProvider already assigned. Moving a line above its inputs would hand a null
  // provider to that factory.
  @SuppressWarnings("unchecked")
  private void initialize(final DeliveryAgentApplication seedInstanceBuilder) {
    // Anonymous Provider that returns a new ShortCodeActivitySubcomponentFactory. Because the
    // factory is an inner class, the subcomponent it creates can read this component's provider
    // fields.
    this.shortCodeActivitySubcomponentFactoryProvider = new Provider<BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent.Factory get() {
        return new ShortCodeActivitySubcomponentFactory();
      }
    };
    this.otpActivitySubcomponentFactoryProvider = new Provider<BindingsModule_OtpActivity.OtpActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_OtpActivity.OtpActivitySubcomponent.Factory get() {
        return new OtpActivitySubcomponentFactory();
      }
    };
    this.failureTaskActivitySubcomponentFactoryProvider = new Provider<BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent.Factory get() {
        return new FailureTaskActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<BindingsModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<BindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<BindingsModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.singleTaskActivitySubcomponentFactoryProvider = new Provider<BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent.Factory get() {
        return new SingleTaskActivitySubcomponentFactory();
      }
    };
    this.completeTaskActivitySubcomponentFactoryProvider = new Provider<BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent.Factory get(
          ) {
        return new CompleteTaskActivitySubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<BindingsModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
      @Override
      public BindingsModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    this.mapViewFragmentSubcomponentFactoryProvider = new Provider<BindingsModule_MapViewFragment.MapViewFragmentSubcomponent.Factory>() {
      @Override
      public BindingsModule_MapViewFragment.MapViewFragmentSubcomponent.Factory get() {
        return new MapViewFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<BindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public BindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.acceptRequestActivitySubcomponentFactoryProvider = new Provider<BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent.Factory get(
          ) {
        return new AcceptRequestActivitySubcomponentFactory();
      }
    };
    this.termsAndConditionsActivitySubcomponentFactoryProvider = new Provider<BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory get(
          ) {
        return new TermsAndConditionsActivitySubcomponentFactory();
      }
    };
    this.signatureActivitySubcomponentFactoryProvider = new Provider<BindingsModule_SignatureActivity.SignatureActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_SignatureActivity.SignatureActivitySubcomponent.Factory get() {
        return new SignatureActivitySubcomponentFactory();
      }
    };
    this.historyActivitySubcomponentFactoryProvider = new Provider<BindingsModule_HistoryActivity.HistoryActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_HistoryActivity.HistoryActivitySubcomponent.Factory get() {
        return new HistoryActivitySubcomponentFactory();
      }
    };
    this.scannerActivitySubcomponentFactoryProvider = new Provider<BindingsModule_ScannerActivity.ScannerActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_ScannerActivity.ScannerActivitySubcomponent.Factory get() {
        return new ScannerActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<BindingsModule_RegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public BindingsModule_RegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    // The two service factory providers follow the same pattern as the activity and fragment ones
    // above. They differ only in the ServiceBuilderModule types they return.
    this.messagingServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent.Factory get(
          ) {
        return new MessagingServiceSubcomponentFactory();
      }
    };
    this.googleServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent.Factory get() {
        return new GoogleServiceSubcomponentFactory();
      }
    };
    // InstanceFactory wraps the already-built application, so get() returns exactly the object
    // passed to seedInstance(), with no construction of its own.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceBuilder);
    // The Context depends only on the seed. DoubleCheck keeps it a single instance for the
    // component's lifetime.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(seedInstanceProvider));
    // SharedPreferences is derived from that Context. Because the Context provider is scoped, any
    // later preferences lookup reuses the same Context object.
    this.sharedPreferencesProvider = DoubleCheck.provider(AppModule_SharedPreferencesFactory.create(provideContextProvider));
    // Gson takes no inputs, so its position relative to the Context chain is free. It must still
    // be assigned before prefsManagerProvider and retrofitProvider capture it.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
    // PrefsManager combines preferences and Gson. Being scoped, the instance given to the
    // application, services, activities and fragments is one object, so anything it holds is seen
    // by all of them.
    this.prefsManagerProvider = DoubleCheck.provider(PrefsManager_Factory.create(sharedPreferencesProvider, provideGsonProvider));
    // UserRepository takes PrefsManager. Its first get() therefore builds PrefsManager,
    // SharedPreferences and the Context as a chain, in that dependency order.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(prefsManagerProvider));
    // The HTTP client takes PrefsManager as an input, which is why this assignment has to come
    // after prefsManagerProvider.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(prefsManagerProvider));
    // Retrofit receives the same Gson instance that PrefsManager uses, since provideGsonProvider
    // is scoped.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_RetrofitFactory.create(okHttpClientProvider, provideGsonProvider));
    // WebService is created once from Retrofit. The three ViewModel providers below all capture
    // this single provider.
    this.webServiceProvider = DoubleCheck.provider(NetworkModule_WebServiceFactory.create(retrofitProvider));
    // Left unscoped: every get() builds a new LoginViewModel around the one WebService.
    this.loginViewModelProvider = LoginViewModel_Factory.create(webServiceProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(webServiceProvider);
    this.taskViewModelProvider = TaskViewModel_Factory.create(webServiceProvider);
    // The size hint 3 matches the three put() calls. The keys are the ViewModel classes the
    // factory will be asked to create, and the raw casts widen each provider to
    // Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).build();
    // Wrapping in DoubleCheck makes the factory itself a single instance. It receives the map
    // provider rather than built ViewModels, so creating the factory constructs no ViewModel.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Exposes the same factory under ViewModelProvider.Factory. The raw cast bridges the module
    // factory's declared type to this field's type, and the second DoubleCheck keeps the returned
    // value single as well.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider) ViewModelsModule_ViewModelProviderFactoryFactory.create(viewModelProviderFactoryProvider));
  }

  // Fills the application's five dispatching injectors and its UserRepository and PrefsManager
  // fields. It needs a component already built around that application.
  @Override
  public void inject(DeliveryAgentApplication application) {
    injectDeliveryAgentApplication(application);
  }

  // The five dispatching injectors are set first, and setInjected runs only after all of them hold
  // values. UserRepository is then requested before PrefsManager; its first get() builds
  // PrefsManager as a dependency, so the following prefsManagerProvider.get() returns the cached
  // instance. Each dispatcher receives its own freshly built copy of the 19-entry map.
  private DeliveryAgentApplication injectDeliveryAgentApplication(DeliveryAgentApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    DeliveryAgentApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DeliveryAgentApplication_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    return instance;
  }

  // Rejects a null service with a NullPointerException before building the subcomponent that will
  // fill its fields.
  private final class MessagingServiceSubcomponentFactory implements ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent create(
        MessagingService service) {
      Preconditions.checkNotNull(service);
      return new MessagingServiceSubcomponentImpl(service);
    }
  }

  // The constructor ignores the service it receives. The subcomponent keeps no state and injects
  // purely from the outer component's scoped providers.
  private final class MessagingServiceSubcomponentImpl implements ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingService service) {

    }

    @Override
    public void inject(MessagingService service) {
      injectMessagingService(service);
    }

    /**
     * The service receives the same UserRepository and PrefsManager instances as the application,
     * since both providers are DoubleCheck-wrapped.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      MessagingService_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  // Same shape as the messaging service factory: a null GoogleService fails here rather than
  // inside injection.
  private final class GoogleServiceSubcomponentFactory implements ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent create(GoogleService service) {
      Preconditions.checkNotNull(service);
      return new GoogleServiceSubcomponentImpl(service);
    }
  }

  // Stateless like the other subcomponents. The service argument is only needed to satisfy the
  // factory signature.
  private final class GoogleServiceSubcomponentImpl implements ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent {
    private GoogleServiceSubcomponentImpl(GoogleService service) {

    }

    @Override
    public void inject(GoogleService service) {
      injectGoogleService(service);
    }

    /**
     * UserRepository is fetched before PrefsManager, but both calls return objects already cached
     * if the application was injected first.
     */
    private GoogleService injectGoogleService(GoogleService instance) {
      GoogleService_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      GoogleService_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  // Null-checks the activity and returns a new subcomponent. Because the map provider creates a
  // new factory per lookup, every injection runs through fresh, throwaway objects.
  private final class RegisterActivitySubcomponentFactory implements BindingsModule_RegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public BindingsModule_RegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  // Holds nothing of its own. All injected values come from the enclosing component's fields,
  // reached through the inner-class link.
  private final class RegisterActivitySubcomponentImpl implements BindingsModule_RegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {

    }

    /**
     * Builds an androidx Fragment dispatcher from the shared map. The method shadows the outer
     * getDispatchingAndroidInjectorOfFragment, which returns the framework Fragment type, so the
     * inject method qualifies the outer call with DaggerAppComponent.this to get the other one.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * The two base-class fragment injectors are filled first, then the activity's own fields.
     * PrefsManager and the ViewModel factory come from scoped providers, so every RegisterActivity
     * instance receives the same two objects.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RegisterActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null ScannerActivity is rejected before any subcomponent exists.
  private final class ScannerActivitySubcomponentFactory implements BindingsModule_ScannerActivity.ScannerActivitySubcomponent.Factory {
    @Override
    public BindingsModule_ScannerActivity.ScannerActivitySubcomponent create(ScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannerActivitySubcomponentImpl(activity);
    }
  }

  // Stateless; the activity argument is unused.
  private final class ScannerActivitySubcomponentImpl implements BindingsModule_ScannerActivity.ScannerActivitySubcomponent {
    private ScannerActivitySubcomponentImpl(ScannerActivity activity) {

    }

    /**
     * Same androidx dispatcher construction as in the other activity subcomponents, again with its
     * own copy of the 19-entry map per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ScannerActivity activity) {
      injectScannerActivity(activity);
    }

    /**
     * Apart from the two fragment injectors, this activity receives only the shared ViewModel
     * factory, not PrefsManager or UserRepository.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ScannerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Null check first, then a new HistoryActivity subcomponent.
  private final class HistoryActivitySubcomponentFactory implements BindingsModule_HistoryActivity.HistoryActivitySubcomponent.Factory {
    @Override
    public BindingsModule_HistoryActivity.HistoryActivitySubcomponent create(HistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryActivitySubcomponentImpl(activity);
    }
  }

  // Carries no reference to the activity after construction.
  private final class HistoryActivitySubcomponentImpl implements BindingsModule_HistoryActivity.HistoryActivitySubcomponent {
    private HistoryActivitySubcomponentImpl(HistoryActivity activity) {

    }

    /**
     * The returned dispatcher can inject any androidx fragment whose class is a key in the shared
     * map, such as HomeFragment or MapViewFragment.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    /**
     * Receives all three shared objects: PrefsManager, UserRepository and the ViewModel factory.
     * These are the same instances the application and services hold.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HistoryActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      HistoryActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      HistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Rejects a null SignatureActivity before creating the subcomponent.
  private final class SignatureActivitySubcomponentFactory implements BindingsModule_SignatureActivity.SignatureActivitySubcomponent.Factory {
    @Override
    public BindingsModule_SignatureActivity.SignatureActivitySubcomponent create(
        SignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignatureActivitySubcomponentImpl(activity);
    }
  }

  // Stateless wrapper around the outer providers.
  private final class SignatureActivitySubcomponentImpl implements BindingsModule_SignatureActivity.SignatureActivitySubcomponent {
    private SignatureActivitySubcomponentImpl(SignatureActivity activity) {

    }

    /**
     * A new map and dispatcher are built on every call, so two injected activities never share a
     * fragment dispatcher instance.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SignatureActivity activity) {
      injectSignatureActivity(activity);
    }

    /**
     * Like the scanner activity, only the ViewModel factory is injected beyond the fragment
     * injectors.
     */
    private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SignatureActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Null check, then a new TermsAndConditionsActivity subcomponent.
  private final class TermsAndConditionsActivitySubcomponentFactory implements BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory {
    @Override
    public BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent create(
        TermsAndConditionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TermsAndConditionsActivitySubcomponentImpl(activity);
    }
  }

  // The constructor discards the activity argument.
  private final class TermsAndConditionsActivitySubcomponentImpl implements BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivity activity) {

    }

    /**
     * Typed for androidx fragments, unlike the outer method of the same name.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(TermsAndConditionsActivity activity) {
      injectTermsAndConditionsActivity(activity);
    }

    /**
     * Injects PrefsManager and the ViewModel factory after the two fragment injectors.
     */
    private TermsAndConditionsActivity injectTermsAndConditionsActivity(
        TermsAndConditionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TermsAndConditionsActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      TermsAndConditionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null AcceptRequestActivity fails here with a NullPointerException.
  private final class AcceptRequestActivitySubcomponentFactory implements BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent.Factory {
    @Override
    public BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent create(
        AcceptRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AcceptRequestActivitySubcomponentImpl(activity);
    }
  }

  // No per-activity state is kept; injection reads only outer fields.
  private final class AcceptRequestActivitySubcomponentImpl implements BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent {
    private AcceptRequestActivitySubcomponentImpl(AcceptRequestActivity activity) {

    }

    /**
     * Shares the same 19-entry lookup used by every other dispatcher in this component.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(AcceptRequestActivity activity) {
      injectAcceptRequestActivity(activity);
    }

    /**
     * The ViewModel factory it receives produces a new ViewModel per request, because the
     * providers in its map are unscoped.
     */
    private AcceptRequestActivity injectAcceptRequestActivity(AcceptRequestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AcceptRequestActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      AcceptRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Rejects a null ProfileFragment before building its subcomponent.
  private final class ProfileFragmentSubcomponentFactory implements BindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public BindingsModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; the fragment argument is ignored.
  private final class ProfileFragmentSubcomponentImpl implements BindingsModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

    }

    /**
     * Supplies the dispatcher for the fragment's child fragments, built from the same shared map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Fragments fill only the child fragment injector, through DaggerFragment_MembersInjector.
     * Unlike the activities, they receive no framework-fragment injector. PrefsManager and the
     * ViewModel factory follow.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ProfileFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Null-checks the MapViewFragment and returns a new subcomponent.
  private final class MapViewFragmentSubcomponentFactory implements BindingsModule_MapViewFragment.MapViewFragmentSubcomponent.Factory {
    @Override
    public BindingsModule_MapViewFragment.MapViewFragmentSubcomponent create(MapViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapViewFragmentSubcomponentImpl(fragment);
    }
  }

  // The constructor keeps nothing from the fragment.
  private final class MapViewFragmentSubcomponentImpl implements BindingsModule_MapViewFragment.MapViewFragmentSubcomponent {
    private MapViewFragmentSubcomponentImpl(MapViewFragment fragment) {

    }

    /**
     * Child-fragment dispatcher with its own copy of the shared map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(MapViewFragment fragment) {
      injectMapViewFragment(fragment);
    }

    /**
     * Receives PrefsManager, UserRepository and the ViewModel factory after its child fragment
     * injector. All three are the single shared instances.
     */
    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MapViewFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      MapViewFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      MapViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null HomeFragment is rejected before injection starts.
  private final class HomeFragmentSubcomponentFactory implements BindingsModule_HomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public BindingsModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  // Holds no fields; everything comes from the enclosing component.
  private final class HomeFragmentSubcomponentImpl implements BindingsModule_HomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {

    }

    /**
     * Same construction as the other child-fragment dispatchers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Same field set as MapViewFragment: child injector, then PrefsManager, UserRepository and the
     * ViewModel factory.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HomeFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      HomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Null check, then a new CompleteTaskActivity subcomponent.
  private final class CompleteTaskActivitySubcomponentFactory implements BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent.Factory {
    @Override
    public BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent create(
        CompleteTaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompleteTaskActivitySubcomponentImpl(activity);
    }
  }

  // Stateless wrapper; the activity argument is unused.
  private final class CompleteTaskActivitySubcomponentImpl implements BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent {
    private CompleteTaskActivitySubcomponentImpl(CompleteTaskActivity activity) {

    }

    /**
     * androidx dispatcher built from the shared map on each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CompleteTaskActivity activity) {
      injectCompleteTaskActivity(activity);
    }

    /**
     * The ViewModel factory is set before PrefsManager and UserRepository here. Since all three
     * are independent scoped providers, this order changes nothing about which instances arrive.
     */
    private CompleteTaskActivity injectCompleteTaskActivity(CompleteTaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      CompleteTaskActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CompleteTaskActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      CompleteTaskActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }
  }

  // A null SingleTaskActivity fails before a subcomponent is made.
  private final class SingleTaskActivitySubcomponentFactory implements BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent.Factory {
    @Override
    public BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent create(
        SingleTaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SingleTaskActivitySubcomponentImpl(activity);
    }
  }

  // Keeps no reference to the activity.
  private final class SingleTaskActivitySubcomponentImpl implements BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent {
    private SingleTaskActivitySubcomponentImpl(SingleTaskActivity activity) {

    }

    /**
     * Fresh androidx fragment dispatcher per call, like the other activity subcomponents.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SingleTaskActivity activity) {
      injectSingleTaskActivity(activity);
    }

    /**
     * Receives the ViewModel factory and PrefsManager, but not UserRepository.
     */
    private SingleTaskActivity injectSingleTaskActivity(SingleTaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SingleTaskActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SingleTaskActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  // Null-checks the HomeActivity and returns a new subcomponent.
  private final class HomeActivitySubcomponentFactory implements BindingsModule_HomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public BindingsModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  // The constructor ignores the activity; injection needs only outer providers.
  private final class HomeActivitySubcomponentImpl implements BindingsModule_HomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity activity) {

    }

    /**
     * Lets fragments hosted by this activity, such as HomeFragment, find their own subcomponent
     * factories through the shared map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets both fragment injectors, then PrefsManager, UserRepository and the ViewModel factory.
     * Any fragment it hosts gets the same shared instances.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      HomeActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Rejects a null SignUpActivity before creating the subcomponent.
  private final class SignUpActivitySubcomponentFactory implements BindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public BindingsModule_SignUpActivity.SignUpActivitySubcomponent create(SignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  // Stateless; every value comes from the enclosing component.
  private final class SignUpActivitySubcomponentImpl implements BindingsModule_SignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity activity) {

    }

    /**
     * Same androidx dispatcher construction, with a new map per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * Receives PrefsManager and the ViewModel factory after the fragment injectors.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SignUpActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null SplashActivity fails here with a NullPointerException.
  private final class SplashActivitySubcomponentFactory implements BindingsModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public BindingsModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Holds nothing from the activity.
  private final class SplashActivitySubcomponentImpl implements BindingsModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    /**
     * androidx fragment dispatcher built from the shared map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Requests UserRepository but not PrefsManager. Even so, the first UserRepository get() builds
     * the shared PrefsManager, because the repository depends on it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Null check, then a new FailureTaskActivity subcomponent.
  private final class FailureTaskActivitySubcomponentFactory implements BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent.Factory {
    @Override
    public BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent create(
        FailureTaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FailureTaskActivitySubcomponentImpl(activity);
    }
  }

  // Stateless; the constructor argument is discarded.
  private final class FailureTaskActivitySubcomponentImpl implements BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent {
    private FailureTaskActivitySubcomponentImpl(FailureTaskActivity activity) {

    }

    /**
     * Builds its own androidx dispatcher copy on each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FailureTaskActivity activity) {
      injectFailureTaskActivity(activity);
    }

    /**
     * Only the ViewModel factory is injected beyond the fragment injectors.
     */
    private FailureTaskActivity injectFailureTaskActivity(FailureTaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      FailureTaskActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Rejects a null OtpActivity before any injection.
  private final class OtpActivitySubcomponentFactory implements BindingsModule_OtpActivity.OtpActivitySubcomponent.Factory {
    @Override
    public BindingsModule_OtpActivity.OtpActivitySubcomponent create(OtpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OtpActivitySubcomponentImpl(activity);
    }
  }

  // Keeps no per-activity state.
  private final class OtpActivitySubcomponentImpl implements BindingsModule_OtpActivity.OtpActivitySubcomponent {
    private OtpActivitySubcomponentImpl(OtpActivity activity) {

    }

    /**
     * Same shared-map dispatcher construction as the other activity subcomponents.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(OtpActivity activity) {
      injectOtpActivity(activity);
    }

    /**
     * Injects PrefsManager and the ViewModel factory after the two fragment injectors.
     */
    private OtpActivity injectOtpActivity(OtpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      OtpActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      OtpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null ShortCodeActivity fails here before a subcomponent is created.
  private final class ShortCodeActivitySubcomponentFactory implements BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent.Factory {
    @Override
    public BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent create(
        ShortCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShortCodeActivitySubcomponentImpl(activity);
    }
  }

  // The activity argument is unused; injection reads only outer providers.
  private final class ShortCodeActivitySubcomponentImpl implements BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent {
    private ShortCodeActivitySubcomponentImpl(ShortCodeActivity activity) {

    }

    /**
     * androidx fragment dispatcher with a fresh map for each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ShortCodeActivity activity) {
      injectShortCodeActivity(activity);
    }

    /**
     * The ViewModel factory is set before PrefsManager. Both come from scoped providers, so the
     * order does not change which instances are injected.
     */
    private ShortCodeActivity injectShortCodeActivity(ShortCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ShortCodeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ShortCodeActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
      return instance;
    }
  }

  // Collects the one required input, the application, and builds the component from it. A Builder
  // is not reused by any code here after build().
  private static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance() is called; build() refuses to proceed while it is null.
     */
    private DeliveryAgentApplication seedInstance;

    @Override
    public void seedInstance(DeliveryAgentApplication application) {
      // A null application is rejected immediately with a NullPointerException rather than
      // deferred to build().
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException naming DeliveryAgentApplication when seedInstance() was
      // never called.
      Preconditions.checkBuilderRequirement(seedInstance, DeliveryAgentApplication.class);
      // Each build() call creates a separate component with its own set of scoped providers. Two
      // components would therefore not share PrefsManager or any other single instance.
      return new DaggerAppComponent(seedInstance);
    }
  }
}
