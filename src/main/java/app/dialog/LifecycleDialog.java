package app.dialog;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;

import state.StateOwner;

/**
 * Passes a null Context to Dialog, so subclasses must not rely on a base context being set up
 * here.
 */
public abstract class LifecycleDialog extends Dialog implements LifecycleOwner, LifecycleHost, StateOwner {
  protected LifecycleDialog() {
    super(null);
  }
}
