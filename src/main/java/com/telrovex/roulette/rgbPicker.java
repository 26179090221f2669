/*
 * Sets three seek bars to the red, green and blue channels of the argument colour, or of #00AA00
 * when the bundle or the argument is absent. One listener serves all three bars. On each user move
 * it reads every bar, not just the moved one, and passes the combined colour to the host activity,
 * which must implement ColorPicker.ShareColor or the cast throws.
 */
package com.telrovex.roulette;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

/**
 * RGB page of the colour dialog: red, green and blue bars start at the "currentColor" argument,
 * and every move sends the colour to the host activity as a "#RRGGBB" string.
 */
public class rgbPicker extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rgb_picker, container, false);
        final SeekBar red = root.findViewById(R.id.barRed);
        final SeekBar green = root.findViewById(R.id.barGreen);
        final SeekBar blue = root.findViewById(R.id.barBlue);

        Bundle bd = getArguments();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int color = Color.parseColor(bd != null && bd.getString("currentColor") != null ? bd.getString("currentColor") : "#00AA00");
        red.setProgress(Color.red(color));
        green.setProgress(Color.green(color));
        blue.setProgress(Color.blue(color));

        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Calls to setProgress from code report fromUser as false and send nothing.
                if (fromUser) {
                    // Bars at 255, 128 and 0 give 0xFFFF8000; the 0xFFFFFF mask drops the alpha
                    // byte, and %06X turns the rest into "#FF8000".
                    int picked = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
                    ((ColorPicker.ShareColor) getActivity()).sendData(String.format("#%06X", (0xFFFFFF & picked)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        red.setOnSeekBarChangeListener(listener);
        green.setOnSeekBarChangeListener(listener);
        blue.setOnSeekBarChangeListener(listener);
        return root;
    }
}
