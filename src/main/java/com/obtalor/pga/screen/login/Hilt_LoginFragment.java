package com.obtalor.pga.screen.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.z0_2;

import c6.a_2;

import g6.f_2;

import i6.b_2;
import i6.c_2;
import i6.d_2;

public abstract class Hilt_LoginFragment extends Fragment implements b_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_LoginFragment() {
  }

  Hilt_LoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built once. Later calls keep the first one, even after a new attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag read at initialization is set. In that
    // case the wrapper cached from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public z0_2.b_2 getDefaultViewModelProviderFactory() {
    return f6.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps one attach from injecting twice.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector)generatedComponent()).injectLoginFragment(((LoginFragment) d_2.a(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper is built before injection. Both steps are guarded, so this overload and
    // onAttach(Activity) can both run without repeating work.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get an inflater cloned onto the context built from the
    // inflater and this fragment.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Called when the host is an Activity; checks that the fragment is not
   * attached again to a different context before injecting.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This compares against the wrapper from any earlier attach. On the first attach it is null
    // and the check passes.
    ContextWrapper componentContext = this.componentContext;
    c_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Gets the {@link f_2} instance.
   */
  public final f_2 getComponentManager() {
    // Volatile field plus lock: only one component manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
