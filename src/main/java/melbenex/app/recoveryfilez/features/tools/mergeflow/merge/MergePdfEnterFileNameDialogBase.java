/*
 * Gives a BottomSheetDialogFragment the same injection setup as the fragment bases. Attaching
 * wraps and caches the host context, then passes the MergePdfEnterFileNameDialog subclass once to
 * its injector, taken from the lazily created component manager. It can also inflate a layout
 * resource passed to its constructor.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class MergePdfEnterFileNameDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private  ContextWrapper componentContext;

  private  boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Leaves contentLayoutId at 0, so onCreateView defers to the superclass.
   */
  MergePdfEnterFileNameDialogBase() {
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context, report none unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Created lazily and shared: generatedComponent(), and through it injectIfNecessary, obtain the
   * component from this one manager.
   */
  public final FragmentComponentManager getComponentManager() {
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

  protected void injectIfNecessary() {
    if (!injected) {
      // Runs from both onAttach overloads; setting the flag first means only the earliest call
      // injects and a failed injection is not retried.
      injected = true;
      ((MergePdfEnterFileNameDialogInjector) generatedComponent()).injectMergePdfEnterFileNameDialog((MergePdfEnterFileNameDialog) ObjectUtils.identity(this));
    }
  }

  // This material version's BottomSheetDialogFragment takes no layout, so it is inflated in
  // onCreateView.
  private int contentLayoutId;

  /**
   * A nonzero id makes onCreateView inflate that layout itself instead of deferring to the
   * superclass.
   */
  MergePdfEnterFileNameDialogBase(int contentLayoutId) {
    this.contentLayoutId = contentLayoutId;
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
    // 0 means no layout was given; inflation passes attachToRoot false because the returned view
    // is handed back to the framework rather than attached here.
    if (contentLayoutId != 0) {
      return inflater.inflate(contentLayoutId, container, false);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper already bound to a different activity means the same instance was attached to two
    // hosts, which this check refuses.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }
}
