/*
 * Checks under Robolectric each Android-facing constructor of TaggedDelegate. With a
 * MapDelegateProxy over MapStandIn, calls become binder transactions whose effects show in the
 * map's fields: the traffic flag, the camera position read back, projection and UI settings
 * wrapped as TaggedHandles of kind 9 and 10, and tile overlays. It also checks that a null map is
 * refused, that the keyset constructor yields a SharedPreferences editor for a named or the
 * default file, and that the stylus constructor turns auto handwriting off and registers itself
 * with the ImeController.
 */
package maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import binder.TileOverlayStub;
import com.google.android.gms.maps.internal.MapStandIn;
import com.google.android.gms.maps.model.CameraPosition;
import delegates.MapDelegateProxy;
import input.ImeController;
import ipc.BaseProxy;
import model.TileOverlayHandle;
import model.TileOverlaySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wrapper.TaggedHandle;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateAndroidTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final MapStandIn map = new MapStandIn();
  /**
   * Every map call below runs through this one proxy, with kind 1.
   */
  private final TaggedDelegate delegate = new TaggedDelegate(
      new MapDelegateProxy(map, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1));

  @Test
  public void mapCallsReachTheMap() {
    delegate.setBooleanOption(true);
    assertTrue(map.trafficEnabled);
    delegate.setBooleanOption(false);
    assertFalse(map.trafficEnabled);

    // The camera is set on the map before the read, so the values must travel back through the
    // reply parcel.
    map.cameraPosition = new CameraPosition(12f, 30f, 90f);
    CameraPosition camera = delegate.getCameraPosition();
    assertEquals(12f, camera.zoom, 0f);
    assertEquals(30f, camera.tilt, 0f);
    assertEquals(90f, camera.bearing, 0f);

    TaggedHandle projection = delegate.getProjection();
    assertEquals(9, projection.kind);
    // The projection handle's proxy must wrap the very binder the map sent.
    assertSame(map.projection, ((BaseProxy) projection.delegate).asBinder());

    TaggedHandle uiSettings = delegate.getUiSettings();
    assertEquals(10, uiSettings.kind);
    // A second call returns the same handle, so UI settings are fetched once and kept.
    assertSame(uiSettings, delegate.getUiSettings());
  }

  @Test
  public void tileOverlayIsLocalOrAbsent() {
    TileOverlaySpec spec = new TileOverlaySpec();
    spec.zIndex = 3f;
    TileOverlayHandle overlay = delegate.createTileOverlay(spec);
    // The overlay binder lives in this process, so the handle holds the stub itself, not a proxy.
    assertTrue(overlay.delegate instanceof TileOverlayStub);
    assertEquals(3f, map.tileOverlays.get(0).zIndex, 0f);
    // A null spec is sent as absent, the map answers with a null binder, and the result is null.
    assertNull(delegate.createTileOverlay(null));
  }

  @Test
  public void nullMapIsRefused() {
    assertThrows(NullPointerException.class, () -> new TaggedDelegate((MapDelegateProxy) null));
  }

  @Test
  public void keysetEditorWritesNamedOrDefaultPreferences() {
    // A null keyset name is refused with IllegalArgumentException before anything is written.
    assertThrows(IllegalArgumentException.class, () -> new TaggedDelegate(app, null, "keys"));
    ((SharedPreferences.Editor) new TaggedDelegate(app, "keyset", "keys").delegate)
        .putString("keyset", "named").commit();
    assertEquals("named", app.getSharedPreferences("keys", 0).getString("keyset", null));
    ((SharedPreferences.Editor) new TaggedDelegate(app, "keyset", null).delegate)
        .putString("keyset", "default").commit();
    assertEquals("default",
        PreferenceManager.getDefaultSharedPreferences(app).getString("keyset", null));
  }

  @Test
  public void stylusInputTurnsAutoHandwritingOffAndRegisters() {
    View view = new View(app);
    // Auto handwriting starts on, so the assertion below shows the constructor turned it off.
    view.setAutoHandwritingEnabled(true);
    ImeController controller = new ImeController();
    TaggedDelegate stylus =
        new TaggedDelegate(view, app.getSystemService(InputMethodManager.class), controller);
    assertFalse(view.isAutoHandwritingEnabled());
    // The delegate registers itself as the controller's callback.
    assertSame(stylus, controller.callback);
  }
}
