package model;

/** The value that the map listeners in maps.internal receive. */
public final class MapMarker {}
