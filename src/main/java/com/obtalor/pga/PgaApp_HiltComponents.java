package com.obtalor.pga;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0_2;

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
   * Only a holder for the nested component types; it is never instantiated.
   */
  private PgaApp_HiltComponents() {
  }


  /**
   * Sits below FragmentC, which hands out this builder, and needs the View before build().
   */
  public abstract static class ViewWithFragmentC implements b6.g_2, i6.a_2 {

    interface Builder extends e6.g_2 {
    @Override
      b6.g_2 build();
    @Override
      e6.g_2 view(View view);
    }
  }

  /**
   * Its injector list must name every fragment that takes injection. Leaving a fragment out breaks
   * that fragment's injection.
   */
  public abstract static class FragmentC implements AddDeviceFragment_GeneratedInjector, DirectEnrollmentFragment_GeneratedInjector, LoginFragment_GeneratedInjector, AccountFragment_GeneratedInjector, DevicesFragment_GeneratedInjector, SupportFragment_GeneratedInjector, b6.c_2, f6.a_2.b_2, g6.g_2.c_2, i6.a_2 {

    @Override
    public abstract f6.a_2.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract e6.g_2 viewWithFragmentComponentBuilder();


    /**
     * fragment(...) must be called before build().
     */
    interface Builder extends e6.c_2 {
    @Override
      b6.c_2 build();
    @Override
      e6.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Reached through ActivityC.viewComponentBuilder. BaseWidget is its only injection target.
   */
  public abstract static class ViewC implements BaseWidget_GeneratedInjector, b6.e_2, i6.a_2 {

    interface Builder extends e6.e_2 {
    @Override
      b6.e_2 build();
    @Override
      e6.e_2 view(View view);
    }
  }

  /**
   * Built from ActivityC, it needs a saved state handle and a view model lifecycle before build().
   */
  public abstract static class ViewModelC implements b6.f_2, f6.d_2.b_2, i6.a_2 {

    @Override
    public abstract Map getHiltViewModelMap();


    interface Builder extends e6.f_2 {
    @Override
      b6.f_2 build();
    @Override
      e6.f_2 savedStateHandle(l0_2 handle);
    @Override
      e6.f_2 viewModelLifecycle(a6.c_2 viewModelLifecycle);
    }
  }

  /**
   * Lists the injector of every injected activity. It hands out the builders for fragments, views
   * and view models, so those components sit below it.
   */
  public abstract static class ActivityC implements AddDeviceActivity_GeneratedInjector, BarcodeActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, DeviceDetailActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, ChartQualityAirActivity_GeneratedInjector, QualityAirActivity_GeneratedInjector, RecoverPasswordActivity_GeneratedInjector, ServiceFncActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SignUpActivity_GeneratedInjector, SplashActivity_GeneratedInjector, b6.a_2, f6.a_2.a_3, g6.f_2.a_2, g6.g_2.b_2, i6.a_2 {

    @Override
    public abstract f6.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract Set getViewModelKeys();

    @Override
    public abstract e6.c_2 fragmentComponentBuilder();

    @Override
    public abstract e6.e_2 viewComponentBuilder();

    public abstract e6.f_2 getViewModelComponentBuilder();

    /**
     * activity(...) must be supplied before build().
     */
    interface Builder extends e6.a_2 {
    @Override
      e6.a_2 activity(Activity activity);
    @Override
      b6.a_2 build();
    }
  }

  /**
   * Lives between SingletonC, which hands out its builder, and ActivityC. It also exposes the
   * retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements b6.b_2, g6.a_2.a_3, g6.b_2.d_2, i6.a_2 {

    @Override
    public abstract e6.a_2 activityComponentBuilder();

    @Override
    public abstract a6.a_2 getActivityRetainedLifecycle();


    interface Builder extends e6.b_2 {
    @Override
      b6.b_2 build();
    }
  }

  /**
   * Child of SingletonC, reached through serviceComponentBuilder. It needs the Service before
   * build().
   */
  public abstract static class ServiceC implements b6.d_2, i6.a_2 {

    interface Builder extends e6.d_2 {
      b6.d_2 build();
      e6.d_2 service(Service service);
    }
  }

  /**
   * Root of the tree. It injects PgaApp and hands out the retained and service builders.
   */
  public abstract static class SingletonC implements PgaApp_GeneratedInjector, c6.a_2.a_3, g6.b_2.b_3, i6.a_2 {

    @Override
    public abstract Set getDisableFragmentGetContextFix();

    public abstract e6.d_2 serviceComponentBuilder();

    @Override
    public abstract e6.b_2 retainedComponentBuilder();
  }

  /**
   * Binds the concrete Builder to the type that SingletonC.retainedComponentBuilder returns.
   */
  interface ActivityRetainedCBuilderModule {
    e6.b_2 bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Binds the concrete Builder to the type FragmentC hands out for views.
   */
  interface ViewWithFragmentCBuilderModule {
    e6.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Binds the concrete Builder to the type ActivityRetainedC.activityComponentBuilder returns.
   */
  interface ActivityCBuilderModule {
    e6.a_2 bind(ActivityC.Builder builder);
  }

  interface ViewCBuilderModule {
    e6.e_2 bind(ViewC.Builder builder);
  }

  /**
   * Binds the concrete Builder to ActivityC's view model builder type.
   */
  interface ViewModelCBuilderModule {
    e6.f_2 bind(ViewModelC.Builder builder);
  }

  interface ServiceCBuilderModule {
    e6.d_2 bind(ServiceC.Builder builder);
  }

  interface FragmentCBuilderModule {
    e6.c_2 bind(FragmentC.Builder builder);
  }
}
