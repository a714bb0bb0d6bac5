/*
 * Supplies a custom AMap info window whose text comes from the CarLocationEntity passed to
 * setData, not from the marker argument. setData therefore has to be called with the entity of the
 * marker about to show. The window view is inflated once and reused, and its two text views are
 * refilled on every getInfoWindow call.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.xd.carmanager.R;
import com.xd.carmanager.mode.CarLocationEntity;
import com.xd.carmanager.utils.StringUtlis;

import java.util.List;

public class HomeMarkerInfoWindow implements AMap.InfoWindowAdapter {

    private TextView tvPlateNo;
    private TextView tvMessage;

    private Context context;
    private CarLocationEntity mEntity;

    public HomeMarkerInfoWindow(Context context) {
        super();
        this.context = context;
    }

    private View infoWindow = null;

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(
                    R.layout.info_window, null);
        }
        tvPlateNo = infoWindow.findViewById(R.id.tv_car_plateNo);
        tvMessage =  infoWindow.findViewById(R.id.tv_car_message);
        StringBuilder stringBuilder = new StringBuilder();
        // If no entity has been set, null is returned and no text is built.
        if(mEntity==null) return null;
        stringBuilder.append("定位时间:"+mEntity.getDateTime()+"\n");
        stringBuilder.append("方向:");
        stringBuilder.append(mEntity.getDirectionStr());
        stringBuilder.append("   速度:");
        stringBuilder.append(mEntity.getVec1()+"km/h\n");
        stringBuilder.append("总里程:"+mEntity.getVec3()+"km");
        // getAcc equal to 1 shows 正常, and any other value shows 熄火.
        stringBuilder.append("  车辆点火状态:"+ (mEntity.getAcc()==1?"正常":"熄火"));
        stringBuilder.append("\n\n");
        String address = mEntity.getAddress();
        // The labeled address is split by StringUtlis.splitString with 21, and the pieces are
        // joined with line breaks, leaving none after the last piece.
        List<String> strings = StringUtlis.splitString("位置:" + address, 21);
        for (int i = 0; i < strings.size(); i++) {
            if (i == strings.size() - 1) {
                stringBuilder.append(strings.get(i));
            } else {
                stringBuilder.append(strings.get(i));
                stringBuilder.append("\n");
            }
        }
        tvPlateNo.setText(mEntity.getCarPlateNo());
        tvMessage.setText(stringBuilder.toString());
        return infoWindow;
    }

    public void setData(CarLocationEntity mEntity) {
        this.mEntity = mEntity;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the view from getInfoWindow as the only content this adapter
        // supplies.
        return null;
    }
}
