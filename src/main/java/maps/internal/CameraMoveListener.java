/*
 * Callback that receives a camera position as a MapMarker.
 */
package maps.internal;

import model.MapMarker;

public interface CameraMoveListener {

  void onCameraMove(MapMarker cameraPosition);
}
