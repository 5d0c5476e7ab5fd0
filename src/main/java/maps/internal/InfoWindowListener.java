/*
 * Callbacks for click, long click and close on a marker's window.
 */
package maps.internal;

import model.MapMarker;

public interface InfoWindowListener {

  void onInfoWindowClick(MapMarker marker);

  void onInfoWindowLongClick(MapMarker marker);

  void onInfoWindowClose(MapMarker marker);
}
