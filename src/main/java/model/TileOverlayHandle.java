/*
 * Holds the delegate of a created tile overlay, local stub or remote proxy.
 */
package model;

import binder.TileOverlayDelegate;

public final class TileOverlayHandle {
  public final TileOverlayDelegate delegate;

  public TileOverlayHandle(TileOverlayDelegate delegate) {
    this.delegate = delegate;
  }
}
