/*
 * Plain stand-in for Google Maps' MapFragmentWrapper (a map renderer is not rebuilt here). The map is a
 * view of the layout that shows its markers as text; its GoogleMapWrapper keeps the markers, camera and
 * map type that the code sets, for the screens and their tests to read.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

public class MapFragmentWrapper extends ViewWrapper<TextView> {
    private final GoogleMapWrapper map = new GoogleMapWrapper();

    @Override
    protected TextView createView(Context context) {
        TextView v = new TextView(context);
        v.setBackgroundColor(0xFFB3D9A0);
        v.setGravity(android.view.Gravity.CENTER); // the markers show in the middle, clear of the views laid over the map's edges
        map.view = v;
        return v;
    }

    public boolean IsGooglePlayServicesAvailable(BA ba) {
        return true;
    }

    public GoogleMapWrapper GetMap() {
        return map;
    }

    public static class LatLngWrapper {
        public final double Latitude, Longitude;

        public LatLngWrapper(double latitude, double longitude) {
            Latitude = latitude;
            Longitude = longitude;
        }
    }

    public static class MarkerWrapper {
        public final LatLngWrapper Position;
        public final String Title;

        MarkerWrapper(double latitude, double longitude, String title) {
            Position = new LatLngWrapper(latitude, longitude);
            Title = title;
        }
    }

    /** A camera position: target and zoom. */
    public static class CameraPositionWrapper extends AbsObjectWrapper<CameraPositionWrapper> {
        public LatLngWrapper Target;
        public float Zoom;

        public void Initialize(double latitude, double longitude, float zoom) {
            Target = new LatLngWrapper(latitude, longitude);
            Zoom = zoom;
            setObject(this);
        }
    }

    public static class PolylineWrapper {
    }

    public static class UiSettingsWrapper {
    }

    public static class GoogleMapWrapper {
        public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;
        public final List<MarkerWrapper> Markers = new ArrayList<MarkerWrapper>();
        public CameraPositionWrapper Camera;
        private int mapType = MAP_TYPE_NORMAL;
        private TextView view;

        private void show() {
            if (view == null)
                return;
            StringBuilder sb = new StringBuilder();
            for (MarkerWrapper m : Markers)
                sb.append(m.Title).append(' ').append(m.Position.Latitude).append(',').append(m.Position.Longitude).append('\n');
            view.setText(sb);
        }

        public MarkerWrapper AddMarker(double latitude, double longitude, String title) {
            MarkerWrapper m = new MarkerWrapper(latitude, longitude, title);
            Markers.add(m);
            show();
            return m;
        }

        public PolylineWrapper AddPolyline() {
            return new PolylineWrapper();
        }

        public void Clear() {
            Markers.clear();
            show();
        }

        public UiSettingsWrapper GetUiSettings() {
            return new UiSettingsWrapper();
        }

        public void AnimateCamera(CameraPositionWrapper camera) {
            Camera = camera;
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int type) {
            mapType = type;
        }
    }
}
