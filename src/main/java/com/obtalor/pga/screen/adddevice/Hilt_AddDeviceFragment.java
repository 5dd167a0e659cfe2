/*
 * Base class for AddDeviceFragment that connects it to its dependency-injection component. On
 * attach, it wraps the host context in a component-aware ContextWrapper and injects the fragment
 * once. getContext and the layout inflater then both hand out that wrapper instead of the raw host
 * context. The component manager is built lazily and thread-safely, and the ViewModel factory is
 * replaced so injected view models can be created.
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

public abstract class Hilt_AddDeviceFragment extends Fragment implements GeneratedComponentManagerHolder {

  Hilt_AddDeviceFragment() {
  }

  Hilt_AddDeviceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Created on first attach and never replaced. getContext and the activity-attach check both rely
   * on it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once, from the context at first attach. It decides whether getContext returns null after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * The null check makes this idempotent, so several attach paths can call it safely.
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
    // Fails if the fragment is re-attached to a different activity than the one its wrapper was
    // built for, as happens with a retained fragment.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Both onAttach overloads initialize and inject. Because componentContext and injected are set
   * only once, whichever runs second adds nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the flag is off, this returns null like a plain Fragment.
    // With the flag on, the wrapper built at attach keeps being returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper bound to this fragment, so views it inflates see the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field builds the manager at most once, even if threads
   * race.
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
   * Runs from either onAttach path; the flag keeps later attaches from injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddDeviceFragment_GeneratedInjector) generatedComponent()).injectAddDeviceFragment(UnsafeCasts.<AddDeviceFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Injected view models come from the component; all others use the factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
