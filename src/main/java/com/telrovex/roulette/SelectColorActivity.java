/*
 * Lets the user pick one of 63 color swatches, laid out as views named lcol1 to lcol63 and found
 * by name at run time. The chosen index is kept in selectedColor: it starts from the "ColorNum"
 * intent extra, and selectLayout, called with a clicked swatch, moves both the index and the
 * highlight. Every other swatch is painted white, and only the chosen one gets the selector color.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;

public class SelectColorActivity extends AppCompatActivity {

    public LinearLayout colorsLayout;
    /**
     * 1-based swatch index matching the number in the lcolN id. It starts at 1 and is replaced by
     * ColorNum in onCreate.
     */
    public int selectedColor=1;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The "LANG" preference, default "en", is passed to LocaleWrapper.setLocale before the
        // layout is inflated.
        LocaleWrapper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("LANG", "en")).getResources();
        setContentView(R.layout.activity_select_color);
        colorsLayout=(LinearLayout)findViewById(R.id.llSelectColors);
        colorsLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(13, this));

        // ColorNum must be between 1 and 63; otherwise the name lookup finds no lcolN view to
        // highlight.
        int pos=getIntent().getIntExtra("ColorNum",1);
        selectedColor=pos;
        String colid;
        // All 63 swatches are reset to white first, so exactly one ends up highlighted.
        for (int i = 1; i <= 63; i++) {
            colid = "lcol" + String.valueOf(i);
            ((LinearLayout) findViewById(getResources().getIdentifier(colid, "id", getPackageName())))
                    .setBackgroundColor(getResources().getColor(R.color.white));
        }

        colid = "lcol" + String.valueOf(pos);
        ((LinearLayout) findViewById(getResources().getIdentifier(colid, "id", getPackageName())))
                .setBackgroundColor(getResources().getColor(R.color.selector));


        ((Button) findViewById(R.id.btnSelectColor)).setOnClickListener(new ActionClickListener(6,this));
    }

    /**
     * Repaints every swatch white and records the index whose view is the clicked one; clicking
     * lcol7 sets selectedColor to 7. A view outside the 63 swatches leaves selectedColor unchanged
     * but is still highlighted.
     */
    public void selectLayout(View view){

        LinearLayout v1;
        for(int i=1;i<=63;i++){
            String c="lcol" +  String.valueOf(i);
            v1=((LinearLayout)findViewById(getResources().getIdentifier(c, "id", getPackageName())));
            v1.setBackgroundColor(getResources().getColor(R.color.white));
            if(view==v1)
                selectedColor=i;
        }

        view.setBackgroundColor(getResources().getColor(R.color.selector));
    }

}
