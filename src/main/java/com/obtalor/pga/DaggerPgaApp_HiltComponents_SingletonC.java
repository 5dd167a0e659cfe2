package com.obtalor.pga;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.obtalor.pga.client.Client;
import com.obtalor.pga.client.PgaMqttClient;
import com.obtalor.pga.client.PgaMqttClient_Factory;
import com.obtalor.pga.di.ApiModule_ProvideBaseApiFactory;
import com.obtalor.pga.di.ApiModule_ProvideBaseOkHttpClientFactory;
import com.obtalor.pga.di.ApiModule_ProvideBaseRetrofitBuilderFactory;
import com.obtalor.pga.di.ApiModule_ProvideCapabilityDeserializerFactory;
import com.obtalor.pga.di.ApiModule_ProvideCapabilityValueSerializerFactory;
import com.obtalor.pga.di.ApiModule_ProvideDeviceApiFactory;
import com.obtalor.pga.di.ApiModule_ProvideGsonFactory;
import com.obtalor.pga.di.ApiModule_ProvideLoggingInterceptorFactory;
import com.obtalor.pga.di.ApiModule_ProvideManualsApiFactory;
import com.obtalor.pga.di.ApiModule_ProvideOkHttpClientFactory;
import com.obtalor.pga.di.ApiModule_ProvideRetrofitBuilderFactory;
import com.obtalor.pga.di.ApiModule_ProvideRetryInterceptorFactory;
import com.obtalor.pga.di.ApiModule_ProvideUserApiFactory;
import com.obtalor.pga.di.AppModule_WithProvides_BindMqttAndroidClientFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideBaseUrlStringFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideCapabilitiesPatternFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideDeviceBaseUrlStringFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideManualsUrlStringFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideP12InputResourceIdFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideP12PasswordFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideResponseParserFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideSerializerServiceFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideServerUriStringFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideServiceSessionFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideStatusPatternFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideTenantStringFactory;
import com.obtalor.pga.di.AppModule_WithProvides_ProvideUserBaseUrlStringFactory;
import com.obtalor.pga.push.PushService;
import com.obtalor.pga.push.PushServiceImpl;
import com.obtalor.pga.push.PushServiceImpl_Factory;
import com.obtalor.pga.repository.Repository;
import com.obtalor.pga.repository.RepositoryImpl;
import com.obtalor.pga.repository.RepositoryImpl_Factory;
import com.obtalor.pga.repository.country.CountryRepository;
import com.obtalor.pga.repository.country.CountryRepositoryImpl;
import com.obtalor.pga.repository.country.CountryRepositoryImpl_Factory;
import com.obtalor.pga.screen.adddevice.AddDeviceActivity;
import com.obtalor.pga.screen.adddevice.AddDeviceFragment;
import com.obtalor.pga.screen.adddevice.AddDeviceViewModel;
import com.obtalor.pga.screen.adddevice.AddDeviceViewModel_Factory;
import com.obtalor.pga.screen.adddevice.AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtalor.pga.screen.adddevice.DirectEnrollmentFragment;
import com.obtalor.pga.screen.barcode.BarcodeActivity;
import com.obtalor.pga.screen.changepassword.ChangePasswordActivity;
import com.obtalor.pga.screen.changepassword.ChangePasswordViewModel;
import com.obtalor.pga.screen.changepassword.ChangePasswordViewModel_Factory;
import com.obtalor.pga.screen.changepassword.ChangePasswordViewModel_HiltModules;
import com.obtalor.pga.screen.devicedetail.DeviceDetailActivity;
import com.obtalor.pga.screen.devicedetail.DeviceDetailViewModel;
import com.obtalor.pga.screen.login.LoginActivity;
import com.obtalor.pga.screen.login.LoginFragment;
import com.obtalor.pga.screen.login.LoginViewModel;
import com.obtalor.pga.screen.login.LoginViewModel_Factory;
import com.obtalor.pga.screen.login.LoginViewModel_HiltModules;
import com.obtalor.pga.screen.main.AccountFragment;
import com.obtalor.pga.screen.main.DevicesFragment;
import com.obtalor.pga.screen.main.MainActivity;
import com.obtalor.pga.screen.main.MainViewModel;
import com.obtalor.pga.screen.main.SupportFragment;
import com.obtalor.pga.screen.qualityair.ChartQualityAirActivity;
import com.obtalor.pga.screen.qualityair.QualityAirActivity;
import com.obtalor.pga.screen.qualityair.QualityAirViewModel;
import com.obtalor.pga.screen.recoverpassword.RecoverPasswordActivity;
import com.obtalor.pga.screen.recoverpassword.RecoveryPasswordViewModel;
import com.obtalor.pga.screen.recoverpassword.RecoveryPasswordViewModel_Factory;
import com.obtalor.pga.screen.recoverpassword.RecoveryPasswordViewModel_HiltModules;
import com.obtalor.pga.screen.servicefnc.ServiceFncActivity;
import com.obtalor.pga.screen.servicefnc.ServiceFncViewModel;
import com.obtalor.pga.screen.servicefnc.ServiceFncViewModel_Factory;
import com.obtalor.pga.screen.servicefnc.ServiceFncViewModel_HiltModules;
import com.obtalor.pga.screen.settings.SettingsActivity;
import com.obtalor.pga.screen.settings.SettingsViewModel;
import com.obtalor.pga.screen.settings.SettingsViewModel_Factory;
import com.obtalor.pga.screen.settings.SettingsViewModel_HiltModules;
import com.obtalor.pga.screen.signup.SignUpActivity;
import com.obtalor.pga.screen.signup.SignUpViewModel;
import com.obtalor.pga.screen.signup.SignUpViewModel_Factory;
import com.obtalor.pga.screen.signup.SignUpViewModel_HiltModules;
import com.obtalor.pga.screen.splash.SplashActivity;
import com.obtalor.pga.screen.splash.SplashViewModel;
import com.obtalor.pga.screen.splash.SplashViewModel_Factory;
import com.obtalor.pga.screen.splash.SplashViewModel_HiltModules;
import com.obtalor.pga.services.BaseApi;
import com.obtalor.pga.services.RetryInterceptor;
import com.obtalor.pga.services.ServiceSession;
import com.obtalor.pga.services.device.DeviceApi;
import com.obtalor.pga.services.device.DeviceService;
import com.obtalor.pga.services.device.DeviceServiceImpl;
import com.obtalor.pga.services.device.DeviceServiceImpl_Factory;
import com.obtalor.pga.services.manuals.ManualsApi;
import com.obtalor.pga.services.manuals.ManualsService;
import com.obtalor.pga.services.manuals.ManualsServiceImpl;
import com.obtalor.pga.services.manuals.ManualsServiceImpl_Factory;
import com.obtalor.pga.services.prefs.PreferenceService;
import com.obtalor.pga.services.prefs.PreferenceServiceImpl;
import com.obtalor.pga.services.prefs.PreferenceServiceImpl_Factory;
import com.obtalor.pga.services.store.SerializerService;
import com.obtalor.pga.services.user.UserApi;
import com.obtalor.pga.services.user.UserService;
import com.obtalor.pga.services.user.UserServiceImpl;
import com.obtalor.pga.services.user.UserServiceImpl_Factory;
import com.obtalor.pga.widget.BaseWidget;
import com.obtalor.pga.widget.BaseWidget_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The component tree of PgaApp: SingletonC with its children ActivityRetainedC, ActivityC,
 * FragmentC, ViewC, ViewWithFragmentC, ViewModelC and ServiceC. Singleton bindings are held in
 * SingletonC behind DoubleCheck, so each of them is built once per application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPgaApp_HiltComponents_SingletonC {
  private DaggerPgaApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public PgaApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements PgaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PgaApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements PgaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PgaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements PgaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PgaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements PgaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PgaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements PgaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PgaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements PgaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PgaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements PgaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PgaApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends PgaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class FragmentCImpl extends PgaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    // The fragments have no injected members; their view models come from getHiltInternalFactoryFactory.
    @Override
    public void injectAddDeviceFragment(AddDeviceFragment addDeviceFragment) {
    }

    @Override
    public void injectDirectEnrollmentFragment(DirectEnrollmentFragment directEnrollmentFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectDevicesFragment(DevicesFragment devicesFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl extends PgaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectBaseWidget(BaseWidget baseWidget) {
      injectBaseWidget2(baseWidget);
    }

    // Every widget gets the one application-wide repository.
    private BaseWidget injectBaseWidget2(BaseWidget instance) {
      BaseWidget_MembersInjector.injectRepository(instance, singletonCImpl.bindRepositoryProvider.get());
      return instance;
    }
  }

  private static final class ActivityCImpl extends PgaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // The activities have no injected members; their view models come from getHiltInternalFactoryFactory.
    @Override
    public void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity) {
    }

    @Override
    public void injectBarcodeActivity(BarcodeActivity barcodeActivity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void injectDeviceDetailActivity(DeviceDetailActivity deviceDetailActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectChartQualityAirActivity(ChartQualityAirActivity chartQualityAirActivity) {
    }

    @Override
    public void injectQualityAirActivity(QualityAirActivity qualityAirActivity) {
    }

    @Override
    public void injectRecoverPasswordActivity(RecoverPasswordActivity recoverPasswordActivity) {
    }

    @Override
    public void injectServiceFncActivity(ServiceFncActivity serviceFncActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Names every view model in ViewModelC.getHiltViewModelMap(); the factory sends only these
     * classes to the map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(11).add(AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules.KeyModule.provide()).add("com.obtalor.pga.screen.devicedetail.DeviceDetailViewModel").add(LoginViewModel_HiltModules.KeyModule.provide()).add("com.obtalor.pga.screen.main.MainViewModel").add("com.obtalor.pga.screen.qualityair.QualityAirViewModel").add(RecoveryPasswordViewModel_HiltModules.KeyModule.provide()).add(ServiceFncViewModel_HiltModules.KeyModule.provide()).add(SettingsViewModel_HiltModules.KeyModule.provide()).add(SignUpViewModel_HiltModules.KeyModule.provide()).add(SplashViewModel_HiltModules.KeyModule.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCImpl extends PgaApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddDeviceViewModel> addDeviceViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DeviceDetailViewModel> deviceDetailViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<QualityAirViewModel> qualityAirViewModelProvider;

    private Provider<RecoveryPasswordViewModel> recoveryPasswordViewModelProvider;

    private Provider<ServiceFncViewModel> serviceFncViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addDeviceViewModelProvider = AddDeviceViewModel_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.bindRepositoryProvider);
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(singletonCImpl.bindUserServiceProvider);
      this.deviceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.loginViewModelProvider = LoginViewModel_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.bindUserServiceProvider, singletonCImpl.provideSerializerServiceProvider, singletonCImpl.bindPushServiceProvider);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.qualityAirViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.recoveryPasswordViewModelProvider = RecoveryPasswordViewModel_Factory.create(singletonCImpl.bindUserServiceProvider);
      this.serviceFncViewModelProvider = ServiceFncViewModel_Factory.create(singletonCImpl.bindRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(singletonCImpl.bindRepositoryProvider);
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(singletonCImpl.bindUserServiceProvider, singletonCImpl.provideSerializerServiceProvider, singletonCImpl.bindCountryRepositoryProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(singletonCImpl.provideSerializerServiceProvider, singletonCImpl.bindUserServiceProvider);
    }

    /**
     * Keyed by the same class names as ActivityC.getViewModelKeys(). Each get() builds a new view
     * model; the ViewModelStore keeps it.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("com.obtalor.pga.screen.adddevice.AddDeviceViewModel", ((Provider) addDeviceViewModelProvider)).put("com.obtalor.pga.screen.changepassword.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.obtalor.pga.screen.devicedetail.DeviceDetailViewModel", ((Provider) deviceDetailViewModelProvider)).put("com.obtalor.pga.screen.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.obtalor.pga.screen.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.obtalor.pga.screen.qualityair.QualityAirViewModel", ((Provider) qualityAirViewModelProvider)).put("com.obtalor.pga.screen.recoverpassword.RecoveryPasswordViewModel", ((Provider) recoveryPasswordViewModelProvider)).put("com.obtalor.pga.screen.servicefnc.ServiceFncViewModel", ((Provider) serviceFncViewModelProvider)).put("com.obtalor.pga.screen.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.obtalor.pga.screen.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.obtalor.pga.screen.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Builds the view models that have no factory class of their own by calling their
     * constructors.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.obtalor.pga.screen.devicedetail.DeviceDetailViewModel
          return (T) new DeviceDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindRepositoryProvider.get());

          case 1: // com.obtalor.pga.screen.main.MainViewModel
          return (T) new MainViewModel(singletonCImpl.bindRepositoryProvider.get(), singletonCImpl.bindManualServiceProvider.get(), singletonCImpl.bindUserServiceProvider.get(), singletonCImpl.provideSerializerServiceProvider.get(), singletonCImpl.bindPushServiceProvider.get(), singletonCImpl.bindCountryRepositoryProvider.get());

          case 2: // com.obtalor.pga.screen.qualityair.QualityAirViewModel
          return (T) new QualityAirViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends PgaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // One RetainedLifecycleImpl per retained component; ActivityRetainedComponentViewModel
      // dispatches its onCleared.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends PgaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  private static final class SingletonCImpl extends PgaApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<ServiceSession> provideServiceSessionProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    private Provider<Retrofit.Builder> provideBaseRetrofitBuilderProvider;

    private Provider<BaseApi> provideBaseApiProvider;

    private Provider<RetryInterceptor> provideRetryInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<ManualsApi> provideManualsApiProvider;

    private Provider<MqttAndroidClient> bindMqttAndroidClientProvider;

    private Provider<PgaMqttClient> pgaMqttClientProvider;

    private Provider<Client> bindClientProvider;

    private Provider<DeviceServiceImpl> deviceServiceImplProvider;

    private Provider<DeviceService> bindDeviceServiceProvider;

    private Provider<RepositoryImpl> repositoryImplProvider;

    private Provider<Repository> bindRepositoryProvider;

    private Provider<UserServiceImpl> userServiceImplProvider;

    private Provider<UserService> bindUserServiceProvider;

    private Provider<PreferenceServiceImpl> preferenceServiceImplProvider;

    private Provider<PreferenceService> bindPreferenceServiceProvider;

    private Provider<PushServiceImpl> pushServiceImplProvider;

    private Provider<PushService> bindPushServiceProvider;

    private Provider<ManualsServiceImpl> manualsServiceImplProvider;

    private Provider<ManualsService> bindManualServiceProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private Provider<CountryRepository> bindCountryRepositoryProvider;

    private Provider<SerializerService> provideSerializerServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * BaseApi is built on the base client (no RetryInterceptor), because the RetryInterceptor
     * renews the token through BaseApi. UserApi, DeviceApi and ManualsApi share the client with
     * the RetryInterceptor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.provideServiceSessionProvider = DoubleCheck.provider(AppModule_WithProvides_ProvideServiceSessionFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(ApiModule_ProvideCapabilityDeserializerFactory.create(), ApiModule_ProvideCapabilityValueSerializerFactory.create()));
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideBaseOkHttpClientFactory.create(ApiModule_ProvideLoggingInterceptorFactory.create(), provideServiceSessionProvider));
      this.provideBaseRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideBaseRetrofitBuilderFactory.create(provideBaseOkHttpClientProvider, provideGsonProvider));
      this.provideBaseApiProvider = DoubleCheck.provider(ApiModule_ProvideBaseApiFactory.create(provideBaseRetrofitBuilderProvider, AppModule_WithProvides_ProvideBaseUrlStringFactory.create()));
      this.provideRetryInterceptorProvider = ApiModule_ProvideRetryInterceptorFactory.create(provideBaseApiProvider, provideServiceSessionProvider);
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(ApiModule_ProvideLoggingInterceptorFactory.create(), provideRetryInterceptorProvider, provideServiceSessionProvider));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideUserApiProvider = DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(provideRetrofitBuilderProvider, AppModule_WithProvides_ProvideUserBaseUrlStringFactory.create()));
      this.provideDeviceApiProvider = DoubleCheck.provider(ApiModule_ProvideDeviceApiFactory.create(provideRetrofitBuilderProvider, AppModule_WithProvides_ProvideDeviceBaseUrlStringFactory.create()));
      this.provideManualsApiProvider = DoubleCheck.provider(ApiModule_ProvideManualsApiFactory.create(provideRetrofitBuilderProvider, AppModule_WithProvides_ProvideManualsUrlStringFactory.create()));
      this.bindMqttAndroidClientProvider = DoubleCheck.provider(AppModule_WithProvides_BindMqttAndroidClientFactory.create(provideContextProvider, AppModule_WithProvides_ProvideServerUriStringFactory.create()));
      this.pgaMqttClientProvider = PgaMqttClient_Factory.create(provideContextProvider, bindMqttAndroidClientProvider, AppModule_WithProvides_ProvideStatusPatternFactory.create(), AppModule_WithProvides_ProvideCapabilitiesPatternFactory.create(), AppModule_WithProvides_ProvideResponseParserFactory.create(), AppModule_WithProvides_ProvideP12InputResourceIdFactory.create(), AppModule_WithProvides_ProvideP12PasswordFactory.create());
      this.bindClientProvider = DoubleCheck.provider((Provider) pgaMqttClientProvider);
      this.deviceServiceImplProvider = DeviceServiceImpl_Factory.create(provideContextProvider, provideDeviceApiProvider, bindClientProvider, AppModule_WithProvides_ProvideTenantStringFactory.create(), provideServiceSessionProvider);
      this.bindDeviceServiceProvider = DoubleCheck.provider((Provider) deviceServiceImplProvider);
      this.repositoryImplProvider = RepositoryImpl_Factory.create(provideContextProvider, bindDeviceServiceProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) repositoryImplProvider);
      this.userServiceImplProvider = UserServiceImpl_Factory.create(provideContextProvider, provideUserApiProvider, provideServiceSessionProvider);
      this.bindUserServiceProvider = DoubleCheck.provider((Provider) userServiceImplProvider);
      this.preferenceServiceImplProvider = PreferenceServiceImpl_Factory.create(provideContextProvider);
      this.bindPreferenceServiceProvider = DoubleCheck.provider((Provider) preferenceServiceImplProvider);
      this.pushServiceImplProvider = PushServiceImpl_Factory.create(bindPreferenceServiceProvider);
      this.bindPushServiceProvider = DoubleCheck.provider((Provider) pushServiceImplProvider);
      this.manualsServiceImplProvider = ManualsServiceImpl_Factory.create(provideManualsApiProvider);
      this.bindManualServiceProvider = DoubleCheck.provider((Provider) manualsServiceImplProvider);
      this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(provideContextProvider);
      this.bindCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
      this.provideSerializerServiceProvider = DoubleCheck.provider(AppModule_WithProvides_ProvideSerializerServiceFactory.create(provideContextProvider));
    }

    @Override
    public void injectPgaApp(PgaApp pgaApp) {
    }

    /**
     * Nothing contributes to this set, so FragmentGetContextFix.isFragmentGetContextFixDisabled
     * answers true, Hilt's default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
