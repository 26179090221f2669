/*
 * Supplies two pages for a ViewPager2: position 0 is a ColorPicker fragment and position 1 is an
 * rgbPicker fragment. Each page gets the current color through the "currentColor" argument.
 * setData must be called before pages are created, because createFragment reads currentColor at
 * that moment. Fragments that were already created keep the value they were given.
 */
package com.telrovex.roulette;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ColorPagerAdapter extends FragmentStateAdapter {

    private String currentColor;
    private String newColor;

    public void setData(String currentColor)
    {
        this.currentColor = currentColor;
    }

    public ColorPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Both fragments and one shared Bundle are built on every call, and only the one chosen by
        // position is returned.
        ColorPicker colorPicker = new ColorPicker();
        rgbPicker rgbPicker = new rgbPicker();
        Bundle args = new Bundle();

        // Each page receives the current color as its starting value
        switch (position) {
            case 0:

                args.putString("currentColor", currentColor);
                colorPicker.setArguments(args);
                return colorPicker;
            case 1:

                args.putString("currentColor", currentColor);
                rgbPicker.setArguments(args);
                return rgbPicker;
        }
        // Any position other than 0 or 1 falls back to the ColorPicker page. getItemCount limits
        // positions to 0 and 1.
        args.putString("currentColor", currentColor);
        colorPicker.setArguments(args);
        return colorPicker;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
