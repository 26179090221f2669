// Stand-in for Material Components' CarouselLayoutManager (Material is not served here): a horizontal list whose
// keylines are its plain item positions, so refreshing them lays the list out again.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void refreshKeylineState() {
        requestLayout();
    }
}
