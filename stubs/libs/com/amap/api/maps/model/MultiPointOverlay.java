// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Many points sharing one icon. */
public class MultiPointOverlay {
    private final Runnable onRemove;
    private List<MultiPointItem> items = new ArrayList<>();
    private boolean removed;

    /** Made by AMap.addMultiPointOverlay; onRemove takes it out of the map's list. */
    public MultiPointOverlay(MultiPointOverlayOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
    }

    /** Replaces the points with a copy of the list. */
    public void setItems(List<MultiPointItem> items) {
        this.items = new ArrayList<>(items);
    }

    public List<MultiPointItem> getItems() {
        return items;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            items = new ArrayList<>();
            onRemove.run();
        }
    }
}
