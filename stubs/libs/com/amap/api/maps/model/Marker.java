// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps.model;

/**
 * A marker on an AMap. It starts from its options' position and title; later changes are kept on
 * the marker. remove() takes it off its map.
 */
public class Marker {
    private final Runnable onRemove;
    private LatLng position;
    private String title;
    private Object object;
    private boolean removed;

    /** Made by AMap.addMarker; onRemove takes it out of the map's list. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    /** Nothing is drawn, so the icon is not kept. */
    public void setIcon(BitmapDescriptor icon) {
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Nothing is drawn, so the angle is not kept. */
    public void setRotateAngle(float rotateAngle) {
    }

    /** No info window is drawn, so there is nothing to hide. */
    public void hideInfoWindow() {
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
