/*
 * Base class for DirectEnrollmentFragment that connects it to its dependency-injection component.
 * On attach, it wraps the host context in a component-aware ContextWrapper and injects the
 * fragment once. From then on, getContext and the layout inflater hand out that wrapper instead of
 * the raw host context. The component manager is built lazily under a lock, and the ViewModel
 * factory is swapped so injected view models can be created.
 */
package com.obtalor.pga.screen.adddevice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectEnrollmentFragment extends Fragment implements GeneratedComponentManagerHolder {

  Hilt_DirectEnrollmentFragment() {
  }

  Hilt_DirectEnrollmentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built on first attach and kept for the fragment's lifetime. It is the value getContext
   * returns.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the first attach context only. It controls whether getContext returns null once the
   * fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Creates the wrapper and reads the flag only when no wrapper exists yet, so repeated calls
   * change nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a re-attach to a different activity than the one the wrapper wraps. A retained
    // fragment moving to a new activity would trip this check.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Both onAttach overloads run initialization and injection. Since each step is guarded by a
   * once-only field, the second path is a no-op.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the flag is off, this returns null as a plain Fragment
    // would. When the flag is on, the wrapper from the last attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is a wrapper tied to this fragment, so inflated views resolve
    // against the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The manager is created at most once. The volatile field keeps concurrent readers from seeing a
   * partly constructed object.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  private boolean injected = false;

  /**
   * The first onAttach triggers injection, and the flag makes every later call, including those
   * from re-attaches, do nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DirectEnrollmentFragment_GeneratedInjector) generatedComponent()).injectDirectEnrollmentFragment(UnsafeCasts.<DirectEnrollmentFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered for injection are built through the component; any other view model
    // uses the factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
