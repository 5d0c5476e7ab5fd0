/*
 * Marker interface: adds no members beyond those of LifecycleOwner.
 */
package app.dialog;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {}
