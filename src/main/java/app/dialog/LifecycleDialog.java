/*
 * Dialog base that also declares itself a lifecycle owner, lifecycle host and state owner, leaving
 * those members to subclasses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import state.StateOwner;

public abstract class LifecycleDialog extends Dialog implements LifecycleOwner, LifecycleHost, StateOwner {
  protected LifecycleDialog(Context context) {
    super(context);
  }
}
