// Stand-in for play-services-maps' GoogleMapOptions, which no registry reached here serves:
// only the type is used, handed from MapContainerView through MapViewHelper to the map service.
package com.google.android.gms.maps;

/**
 * Holds no options, unlike the real class.
 */
public class GoogleMapOptions {}
