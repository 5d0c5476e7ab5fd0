/*
 * Callback with one notification method that takes no arguments.
 */
package maps.internal;

public interface MapCallback {
  void onMapCleared();
}
