// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps;

/** Takes the settings; no controls or gestures are drawn, so they change nothing. */
public class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
