/*
 * Builds the map view by loading a class through the service package's context and wrapping it in
 * a MapViewHandle, and holds BundleTasks that cannot run before then. execute runs a task at once
 * if the handle exists; otherwise it queues the task, retries creation and, on success, runs the
 * whole queue in arrival order and clears it. trimTasks later drops queued tasks from the tail.
 */
package maps.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;

import delegates.MapViewDelegateProxy;
import java.util.LinkedList;
import mapview.MapViewHandle;
import wrapper.BundleTask;

/** Creates the map view from the map service and queues tasks until it exists. */
public final class MapViewHelper {

  private static final String SERVICE_PACKAGE = "com.google.android.gms";
  // The map view class loaded from the service; here the stand-in in stubs/.
  private static final String MAP_VIEW_CLASS = "com.google.android.gms.maps.internal.MapViewStandIn";

  private final Context context;
  private final GoogleMapOptions options;
  final LinkedList<BundleTask> tasks = new LinkedList<>();
  public MapViewHandle handle;

  public MapViewHelper(FrameLayout container, Context context, GoogleMapOptions options) {
    this.context = context;
    this.options = options;
  }

  public void execute(Bundle savedInstanceState, BundleTask task) {
    if (handle != null) {
      task.run();
      return;
    }
    tasks.add(task);
    // Creation is retried on every execute while handle is null, so the next call picks up a
    // service that appears later.
    createHandle();
    if (handle != null) {
      for (BundleTask queued : tasks) {
        queued.run();
      }
      tasks.clear();
    }
  }

  private void createHandle() {
    try {
      Context remote = context.createPackageContext(SERVICE_PACKAGE,
          Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
      // The loaded class must be an IBinder with a (Context, GoogleMapOptions) constructor, and it
      // receives the service's context, not the caller's.
      IBinder binder = (IBinder) remote.getClassLoader().loadClass(MAP_VIEW_CLASS)
          .getConstructor(Context.class, GoogleMapOptions.class).newInstance(remote, options);
      handle = new MapViewHandle(new MapViewDelegateProxy(binder, "com.google.android.gms.maps.internal.IMapViewDelegate", 1));
    } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
      // No map service: no handle, and the caller shows the fallback.
    }
  }

  public static void showFallback(FrameLayout container) {
    TextView text = new TextView(container.getContext());
    text.setText("This map needs Google Play services.");
    container.addView(text);
  }

  /**
   * Pops from the tail while the last task's state is at least state and stops at the first lower
   * one; with one queued task of state 1, trimTasks(1) empties the queue.
   */
  public void trimTasks(int state) {
    while (!tasks.isEmpty() && tasks.getLast().getState() >= state) {
      tasks.removeLast();
    }
  }
}
