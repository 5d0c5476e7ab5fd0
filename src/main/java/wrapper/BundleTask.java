package wrapper;

import android.os.Bundle;

import maps.internal.MapViewHelper;

/** Hands the saved state to the map view once the helper has a handle. */
public final class BundleTask {
  private final MapViewHelper helper;
  private final Bundle bundle;

  public BundleTask(MapViewHelper helper, Bundle bundle) {
    this.helper = helper;
    this.bundle = bundle;
  }

  /** The created state (1), which MapContainerView.onStart trims. */
  public int getState() {
    // Always 1, so trimTasks(1) drops every queued BundleTask.
    return 1;
  }

  public void run() {
    // Needs helper.handle set; run before that throws NullPointerException.
    helper.handle.onCreate(bundle);
  }
}
