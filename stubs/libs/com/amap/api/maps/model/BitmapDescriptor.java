// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps.model;

/** An icon; nothing is drawn here, so it holds no picture. */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
