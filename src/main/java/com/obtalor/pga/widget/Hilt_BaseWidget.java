/*
 * Gives a LinearLayout-based widget its Hilt dependency injection. Every constructor passes its
 * arguments to LinearLayout and then calls inject(), which asks the component manager for the view
 * component and has it inject this instance as a BaseWidget. The component manager is created on
 * first use and kept in a field, and a flag limits injection to one run per instance.
 */
package com.obtalor.pga.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseWidget extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; createComponentManager() supplies the instance, and
   * subclasses may override it.
   */
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so a later inject() from a subclass constructor does nothing.
   */
  private boolean injected = false;

  Hilt_BaseWidget(@NonNull Context context) {
    super(context);
    inject();
  }

  Hilt_BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  Hilt_BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseWidget_GeneratedInjector) generatedComponent()).injectBaseWidget(UnsafeCasts.<BaseWidget>unsafeCast(this));
    }
  }
}
