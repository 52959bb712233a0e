package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.maps.GoogleMapProxy;
import app.maps.model.BitmapDescriptorFactoryProxy;

import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.maps.internal.MapStandIn;

/** Stand-in for the Maps SDK's map fragment: a plain sea-blue view over a MapStandIn, which draws nothing. */
public class SupportMapFragment extends Fragment {
    private MapStandIn map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(170, 211, 223));
        return view;
    }

    /**
     * Calls onMapReady before returning, unlike the Maps SDK, which delivers the map later on the
     * main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new MapStandIn(requireContext().getResources());
            y1_2.g = new BitmapDescriptorFactoryProxy(map.icons);
        }
        callback.onMapReady(new GoogleMap(new GoogleMapProxy(map)));
    }
}
