package binder;

import android.os.IInterface;

/** A tile overlay of the map, local or remote. */
public interface TileOverlayDelegate extends IInterface {}
