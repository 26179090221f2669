/*
 * Shows a color wheel with a brightness slider, starts it at the color passed in the
 * "currentColor" argument, and sends each picked color to the hosting activity as a "#RRGGBB"
 * string through ShareColor. The host activity must implement ShareColor. onAttach has to run
 * before any color event, because the listener uses the sc reference that onAttach sets.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class ColorPicker extends Fragment {
    ShareColor sc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_color_picker, container, false);

        ColorPickerView colorPickerView = root.findViewById(R.id.colorPickerView);

        Bundle bd = getArguments();

        if(bd != null)
        {
            // The default is used when the key is missing or holds null. Color.parseColor throws
            // IllegalArgumentException on a malformed string.
            colorPickerView.setInitialColor(Color.parseColor(
                    bd.getString("currentColor", "#00AA00")));
        }

        colorPickerView.setColorListener((ColorListener) (color, fromUser) -> {
            // Opaque white (0xFFFFFFFF) is never sent.
            if(color != Color.WHITE) {
                // The 0xFFFFFF mask drops the alpha byte, and %06X pads the result to six
                // uppercase hex digits. For example, 0xFF00AA00 becomes "#00AA00".
                sc.sendData(String.format("#%06X", (0xFFFFFF & color)));
            }
        });

        BrightnessSlideBar brightnessSlideBar = root.findViewById(R.id.brightnessSlide);
        // Attaching the slider lets its brightness setting feed into the colors that the listener
        // reports.
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast fails when the activity does not implement ShareColor. The catch replaces
            // that exception with one carrying a generic message.
            sc = (ShareColor) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    interface ShareColor
    {
        public void sendData(String s);
    }
}
