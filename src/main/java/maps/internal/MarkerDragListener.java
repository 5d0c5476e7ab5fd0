/*
 * Callback that receives the marker being dragged.
 */
package maps.internal;

import model.MapMarker;

public interface MarkerDragListener {

  void onMarkerDrag(MapMarker marker);
}
