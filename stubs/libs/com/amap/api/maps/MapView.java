// Plain stand-in for the AMap map/search SDK (com.amap.api.maps / com.amap.api.services), which is
// not served here. Only the members the app uses are provided.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout that draws nothing and hands out one AMap holding what the app adds. */
public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops everything the map holds. */
    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}
