/*
 * Drives MapContainerView through onCreate and onStart under Robolectric, once without the map
 * service package and once with it installed. Without it, no handle is made, a TextView fallback
 * is added and the queued task is trimmed on start. With it, MapViewStandIn is loaded, gets the
 * saved state and the very options object, and sees the start transaction.
 */
package maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.MapViewStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapContainerViewTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void withoutMapServiceShowsFallbackAndTrimsQueue() {
    MapContainerView view = new MapContainerView(app);
    view.onCreate(new Bundle());
    assertNull(view.delegate.handle);
    assertTrue(view.getChildAt(0) instanceof TextView);
    // onCreate's BundleTask stays queued, since no handle could run it.
    assertEquals(1, view.delegate.tasks.size());
    view.onStart();
    // onStart trims the state-1 task left queued.
    assertTrue(view.delegate.tasks.isEmpty());
  }

  @Test
  public void withMapServiceCreatesAndStartsMapView() {
    PackageInfo service = new PackageInfo();
    service.packageName = "com.google.android.gms";
    // Installing the package lets createPackageContext succeed, so the class loads.
    shadowOf(app.getPackageManager()).installPackage(service);
    GoogleMapOptions options = new GoogleMapOptions();
    MapContainerView view = new MapContainerView(app, options);
    Bundle state = new Bundle();
    state.putString("camera", "north");
    view.onCreate(state);
    // The handle's proxy wraps the loaded object itself as its binder.
    MapViewStandIn map = (MapViewStandIn) view.delegate.handle.delegate.asBinder();
    assertEquals("north", map.savedState.getString("camera"));
    assertSame(options, map.options);
    assertEquals(0, view.getChildCount());
    // onStart reaches the map view as transaction 5.
    view.onStart();
    assertTrue(map.started);
  }
}
