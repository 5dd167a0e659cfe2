/*
 * Declares the injection component tree: a singleton root plus activity-retained, activity,
 * fragment, view, view-with-fragment, view-model and service scopes. Each nested abstract class
 * implements the injector interfaces for the screens or widgets it serves, plus entry points that
 * expose builders for its child scopes. Control moves downward through these builders. The root
 * hands out retained and service builders, the retained scope hands out activity builders, and
 * activities hand out fragment, view and view-model builders. Fragments hand out
 * view-with-fragment builders. The binding interfaces at the end tie each nested Builder to the
 * library builder type it stands for.
 */
package com.obtalor.pga;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.obtalor.pga.screen.adddevice.AddDeviceActivity_GeneratedInjector;
import com.obtalor.pga.screen.adddevice.AddDeviceFragment_GeneratedInjector;
import com.obtalor.pga.screen.adddevice.DirectEnrollmentFragment_GeneratedInjector;
import com.obtalor.pga.screen.barcode.BarcodeActivity_GeneratedInjector;
import com.obtalor.pga.screen.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.obtalor.pga.screen.devicedetail.DeviceDetailActivity_GeneratedInjector;
import com.obtalor.pga.screen.login.LoginActivity_GeneratedInjector;
import com.obtalor.pga.screen.login.LoginFragment_GeneratedInjector;
import com.obtalor.pga.screen.main.AccountFragment_GeneratedInjector;
import com.obtalor.pga.screen.main.DevicesFragment_GeneratedInjector;
import com.obtalor.pga.screen.main.MainActivity_GeneratedInjector;
import com.obtalor.pga.screen.main.SupportFragment_GeneratedInjector;
import com.obtalor.pga.screen.qualityair.ChartQualityAirActivity_GeneratedInjector;
import com.obtalor.pga.screen.qualityair.QualityAirActivity_GeneratedInjector;
import com.obtalor.pga.screen.recoverpassword.RecoverPasswordActivity_GeneratedInjector;
import com.obtalor.pga.screen.servicefnc.ServiceFncActivity_GeneratedInjector;
import com.obtalor.pga.screen.settings.SettingsActivity_GeneratedInjector;
import com.obtalor.pga.screen.signup.SignUpActivity_GeneratedInjector;
import com.obtalor.pga.screen.splash.SplashActivity_GeneratedInjector;
import com.obtalor.pga.widget.BaseWidget_GeneratedInjector;

import java.util.Map;
import java.util.Set;

public final class PgaApp_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated from outside. It only groups
   * the nested types.
   */
  private PgaApp_HiltComponents() {
  }


  /**
   * Leaf scope for a view inside a fragment. It implements no injector interfaces and exposes no
   * child builders.
   */
  public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * Callers pass the view through view() and then call build() to obtain the component.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    @Override
      dagger.hilt.android.components.ViewWithFragmentComponent build();
    @Override
      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment scope that implements the injectors for six fragments. It also supplies view-model
   * factories through the fragment entry point and the builder for views nested in a fragment.
   */
  public abstract static class FragmentC implements AddDeviceFragment_GeneratedInjector, DirectEnrollmentFragment_GeneratedInjector, LoginFragment_GeneratedInjector, AccountFragment_GeneratedInjector, DevicesFragment_GeneratedInjector, SupportFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Gives each fragment the source of factories used to create its injected view models.
     */
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * This is the only route from a fragment to the view-with-fragment scope.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();


    /**
     * The owning fragment is passed through fragment() before build() creates the scope.
     */
    interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
      dagger.hilt.android.components.FragmentComponent build();
    @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View scope that implements the BaseWidget injector, so BaseWidget instances receive their
   * fields from here. It has no child builders.
   */
  public abstract static class ViewC implements BaseWidget_GeneratedInjector, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    @Override
      dagger.hilt.android.components.ViewComponent build();
    @Override
      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * View-model scope, created once per view model from its SavedStateHandle and lifecycle.
   */
  public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Raw map that the view-model factory reads to create each injected view model. Keys and
     * values are untyped here.
     */
    @Override
    public abstract Map getHiltViewModelMap();


    /**
     * Both savedStateHandle and viewModelLifecycle are supplied before build() creates the scope.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
      dagger.hilt.android.components.ViewModelComponent build();
    @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity scope that implements the injectors for thirteen activities. It exposes builders for
   * the fragment, view and view-model scopes and a factory source for view models.
   */
  public abstract static class ActivityC implements AddDeviceActivity_GeneratedInjector, BarcodeActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, DeviceDetailActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, ChartQualityAirActivity_GeneratedInjector, QualityAirActivity_GeneratedInjector, RecoverPasswordActivity_GeneratedInjector, ServiceFncActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SignUpActivity_GeneratedInjector, SplashActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Raw set of the view-model keys available to this activity's factories.
     */
    public abstract Set getViewModelKeys();

    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * Builder for the view-model scope. Unlike the two builders above, it overrides no interface
     * method.
     */
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * The activity is passed through activity() before build() creates the scope.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);
    @Override
      dagger.hilt.android.components.ActivityComponent build();
    }
  }

  /**
   * Retained scope that sits between the root and activities. It supplies activity builders and
   * the retained lifecycle, and it survives configuration changes.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lifecycle object shared by everything created within this retained scope.
     */
    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();


    /**
     * This builder takes no arguments; build() alone creates the retained scope.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();
    }
  }

  /**
   * Service scope. It implements no injector interfaces, so no service receives fields from this
   * component.
   */
  public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * The service is passed through service() before build().
     */
    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      dagger.hilt.android.components.ServiceComponent build();
      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root singleton scope. Hilt_PgaApp casts its component to the PgaApp_GeneratedInjector
   * implemented here to call injectPgaApp. It exposes builders for the service and retained
   * scopes.
   */
  public abstract static class SingletonC implements PgaApp_GeneratedInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Raw set that the library reads through the FragmentGetContextFix entry point to decide that
     * flag's setting.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();

    /**
     * This is the only builder entry point into the retained scope, and through it into every
     * activity scope.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /**
   * Each binding interface below maps a nested concrete Builder to the library builder type that
   * parent entry points return. Requests for the general type therefore get this tree's builder.
   */
  interface ActivityRetainedCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ViewCBuilderModule {
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * getViewModelComponentBuilder in the activity scope returns the builder this binding supplies.
   */
  interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Supplies the builder behind fragmentComponentBuilder in the activity scope.
   */
  interface FragmentCBuilderModule {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }
}
