/*
 * Callback whose boolean result is returned for each marker click.
 */
package maps.internal;

import model.MapMarker;

public interface MarkerClickListener {

  boolean onMarkerClick(MapMarker marker);
}
