/*
 * Lets the user build a background gradient from two or three of ten numbered colors plus an
 * orientation, shows a live preview, and saves the choice to the default preferences. onCreate
 * applies the saved language, paints the screen with the current background, and loads the saved
 * gradient settings. It then replays those settings through the Change methods, which record the
 * value, move a checkmark onto the chosen swatch and redraw the preview through updateBG. Nothing
 * is stored until the apply button commits all five values.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class BG_Customize extends AppCompatActivity {
    //Setup: There are max of 3 colors that can be added.
    //      User must keep at least 2 colors.
    //      Pick up either vertical or horizontal orientation
    //      "Cancel" button discards all changes and goes back
    //      "Apply" button saves the setting and goes back

    Context context;
    /**
     * Supplies the drawables: a fixed background by number, the saved gradient, and the preview
     * gradient built from color numbers.
     */
    GetBGColor getBGColor;

    //SharedPrefences Editor
    SharedPreferences shared;
    /**
     * Used by the apply handler; its edits stay pending until that handler commits.
     */
    SharedPreferences.Editor editor;
    /**
     * Once it is at least 2, the add and remove buttons keep it at 2 or 3; a saved value of 1 can
     * only grow.
     */
    int NumOfColors;
    int Color1;
    int Color2;
    int Color3;
    /**
     * 0 means horizontal and 1 means vertical, as mapped in ChangeOrient.
     */
    int Orient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set Language before anything else
        String lang_check = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("LANG", "en");

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();


        // Russian gets an explicit RU country; any other code, including the "en" default, becomes
        // a language-only locale.
        if (lang_check.equals("ru")) {
            conf.setLocale(new Locale("ru", "RU"));
        } else {
            conf.setLocale(new Locale(lang_check));
        }

        // The configuration is updated before setContentView so that the layout inflates with the
        // chosen language's strings.
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_bg_customize);

        context = getApplicationContext();
        LinearLayout BG_Frame = (LinearLayout) findViewById(R.id.mainlayout);

        //Shared Preferences Editor
        shared = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        editor = shared.edit();
        // A stored value of 10 means the saved gradient; any other value is passed to
        // getDrawableID as a fixed background.
        int Background = shared.getInt("Background", 1);

        getBGColor = new GetBGColor();
        //Set background
        if (Background != 10)
            BG_Frame.setBackground(ContextCompat.getDrawable(this, getBGColor.getDrawableID(Background)));
        else
            BG_Frame.setBackground(getBGColor.getGradientBG(this));

        // Defaults for a first visit are two colors, 1 and 5, with a horizontal orientation.
        // Color3 defaults to 1 but is not used while only two colors are active.
        NumOfColors = shared.getInt("BG_NumOfColors", 2);     //default: two colors
        Color1 = shared.getInt("BG_Color1", 1);
        Color2 = shared.getInt("BG_Color2", 5);
        Color3 = shared.getInt("BG_Color3", 1);
        Orient = shared.getInt("BG_Orient", 0);

        //Change views accordingly
        ChangeColor1(getColor1View(Color1));
        // Like the call above, each call maps the saved number to its swatch and re-selects it,
        // which also draws the preview. A saved number outside 1 to 10 lands on the first swatch
        // of its row, and so is reset to 1.
        ChangeColor2(getColor2View(Color2));
        ChangeColor3(getColor3View(Color3));
        ChangeOrient(getOrientView(Orient));

        LinearLayout llColor1 = (LinearLayout) findViewById(R.id.llColor1);
        LinearLayout llColor2 = (LinearLayout) findViewById(R.id.llColor2);
        LinearLayout llColor3 = (LinearLayout) findViewById(R.id.llColor3);

        LinearLayout llAddColor = (LinearLayout) findViewById(R.id.llAddColor);
        LinearLayout llRemoveColor = (LinearLayout) findViewById(R.id.llRemoveColor);

        // Hidden rows use INVISIBLE rather than GONE, so they keep their space in the layout.
        if (NumOfColors < 2)
            llColor2.setVisibility(View.INVISIBLE);
        else
            llColor2.setVisibility(View.VISIBLE);

        if (NumOfColors < 3)
            llColor3.setVisibility(View.INVISIBLE);
        else
            llColor3.setVisibility(View.VISIBLE);

        llAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding goes from 1 to 2 to 3. At 3 a toast refuses, and other values do nothing,
                // but the preview is redrawn either way.
                switch (NumOfColors) {
                    case 1:
                        llColor2.setVisibility(View.VISIBLE);
                        NumOfColors++;
                        break;
                    case 2:
                        llColor3.setVisibility(View.VISIBLE);
                        NumOfColors++;
                        break;
                    case 3:
                        Toast.makeText(context, "Can't Add More Than 3 Colors", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }

                updateBG();
            }
        });

        llRemoveColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the third color can be removed. Its row is hidden but Color3 keeps its
                // value, so adding a color again restores it.
                switch (NumOfColors) {
                    case 1:
                        Toast.makeText(context, "Can't Remove First Color", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(context, "Can't Remove Second Color", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        llColor3.setVisibility(View.INVISIBLE);
                        NumOfColors--;
                        break;
                    default:
                        break;
                }
                updateBG();
            }
        });

        LinearLayout btnCancel = (LinearLayout) findViewById(R.id.btnCancel);
        LinearLayout btnSaveBG = (LinearLayout) findViewById(R.id.btnSaveBG);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves without writing, so every change held in the fields is dropped.
                BG_Customize.this.onBackPressed();
            }
        });

        btnSaveBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five settings are written together and committed synchronously before the
                // activity finishes.
                editor.putInt("BG_NumOfColors", NumOfColors);
                editor.putInt("BG_Color1", Color1);
                editor.putInt("BG_Color2", Color2);
                editor.putInt("BG_Color3", Color3);
                editor.putInt("BG_Orient", Orient);

                editor.commit();
                finish();
            }
        });

    }

    /**
     * Records which of the ten first-row swatches was tapped, as a number from 1 to 10. An unknown
     * id leaves Color1 unchanged but still moves the checkmark to that view.
     */
    public void ChangeColor1(View v) {
        switch (v.getId()) {
            case R.id.bgcolor1:
                Color1 = 1;
                break;
            case R.id.bgcolor2:
                Color1 = 2;
                break;
            case R.id.bgcolor3:
                Color1 = 3;
                break;
            case R.id.bgcolor4:
                Color1 = 4;
                break;
            case R.id.bgcolor5:
                Color1 = 5;
                break;
            case R.id.bgcolor6:
                Color1 = 6;
                break;
            case R.id.bgcolor7:
                Color1 = 7;
                break;
            case R.id.bgcolor8:
                Color1 = 8;
                break;
            case R.id.bgcolor9:
                Color1 = 9;
                break;
            case R.id.bgcolor10:
                Color1 = 10;
                break;
            default:
                break;
        }

        // The row-one checkmark always has id 2. On the first call nothing is found, the null
        // access throws and is swallowed, since there is no earlier mark to remove.
        try {
            ImageView iv = (ImageView) findViewById(2);
            ((ViewGroup) iv.getParent()).removeView(iv);
        } catch (Exception e) {
        }

        ImageView mImageView = new ImageView(context);
        mImageView.setId(2);
        mImageView.setImageResource(R.mipmap.ic_done_white_48dp);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The tapped view is looked up again by its id and must be a LinearLayout to hold the
        // checkmark.
        LinearLayout childFrame = (LinearLayout) findViewById(v.getId());
        childFrame.addView(mImageView);

        updateBG();

    }

    /**
     * Follows the same steps as ChangeColor1 for the second row, using checkmark id 3.
     */
    public void ChangeColor2(View v) {
        switch (v.getId()) {
            case R.id.bgcolor21:
                Color2 = 1;
                break;
            case R.id.bgcolor22:
                Color2 = 2;
                break;
            case R.id.bgcolor23:
                Color2 = 3;
                break;
            case R.id.bgcolor24:
                Color2 = 4;
                break;
            case R.id.bgcolor25:
                Color2 = 5;
                break;
            case R.id.bgcolor26:
                Color2 = 6;
                break;
            case R.id.bgcolor27:
                Color2 = 7;
                break;
            case R.id.bgcolor28:
                Color2 = 8;
                break;
            case R.id.bgcolor29:
                Color2 = 9;
                break;
            case R.id.bgcolor210:
                Color2 = 10;
                break;
            default:
                break;
        }

        try {
            ImageView iv = (ImageView) findViewById(3);
            ((ViewGroup) iv.getParent()).removeView(iv);
        } catch (Exception e) {
        }

        ImageView mImageView = new ImageView(context);
        mImageView.setId(3);
        mImageView.setImageResource(R.mipmap.ic_done_white_48dp);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        LinearLayout childFrame = (LinearLayout) findViewById(v.getId());
        childFrame.addView(mImageView);

        updateBG();
    }

    /**
     * Follows the same steps for the third row, using checkmark id 4.
     */
    public void ChangeColor3(View v) {
        switch (v.getId()) {
            case R.id.bgcolor31:
                Color3 = 1;
                break;
            case R.id.bgcolor32:
                Color3 = 2;
                break;
            case R.id.bgcolor33:
                Color3 = 3;
                break;
            case R.id.bgcolor34:
                Color3 = 4;
                break;
            case R.id.bgcolor35:
                Color3 = 5;
                break;
            case R.id.bgcolor36:
                Color3 = 6;
                break;
            case R.id.bgcolor37:
                Color3 = 7;
                break;
            case R.id.bgcolor38:
                Color3 = 8;
                break;
            case R.id.bgcolor39:
                Color3 = 9;
                break;
            case R.id.bgcolor310:
                Color3 = 10;
                break;

            default:
                break;
        }

        try {
            ImageView iv = (ImageView) findViewById(4);
            ((ViewGroup) iv.getParent()).removeView(iv);
        } catch (Exception e) {
        }

        ImageView mImageView = new ImageView(context);
        mImageView.setId(4);
        mImageView.setImageResource(R.mipmap.ic_done_white_48dp);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        LinearLayout childFrame = (LinearLayout) findViewById(v.getId());
        childFrame.addView(mImageView);

        updateBG();
    }

    /**
     * Follows the same steps for orientation, using a red checkmark with id 10.
     */
    public void ChangeOrient(View v) {
        switch (v.getId()) {
            case R.id.bgOrientHorz:
                Orient = 0;
                break;
            case R.id.bgOrientVirt:
                Orient = 1;
                break;

            default:
                break;
        }

        try {
            ImageView iv = (ImageView) findViewById(10);
            ((ViewGroup) iv.getParent()).removeView(iv);
        } catch (Exception e) {
        }

        ImageView mImageView = new ImageView(context);
        mImageView.setId(10);
        mImageView.setImageResource(R.mipmap.ic_done_red);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        LinearLayout childFrame = (LinearLayout) findViewById(v.getId());
        childFrame.addView(mImageView);

        updateBG();
    }

    /**
     * Builds the array of color numbers in row order, sized to the active count; for example,
     * NumOfColors 2 with colors 3 and 7 gives {3, 7}. NumOfColors must be at least 1, because the
     * first slot is always filled.
     */
    public void updateBG() {
        int[] contents = new int[NumOfColors];
        contents[0] = Color1;

        if (NumOfColors >= 2)
            contents[1] = Color2;

        if (NumOfColors == 3)
            contents[2] = Color3;

        LinearLayout llPreview = (LinearLayout) findViewById(R.id.llPreview);
        //Set preview background
        llPreview.setBackground(getBGColor.getGradient(getBaseContext(), contents, NumOfColors, Orient));
    }
    /**
     * Maps a saved color number from 1 to 10 to its first-row swatch view; any other number maps
     * to the first swatch.
     */
    public View getColor1View(int color) {
        int v;
        switch (color) {
            case 1:
                v = R.id.bgcolor1;
                break;
            case 2:
                v = R.id.bgcolor2;
                break;
            case 3:
                v = R.id.bgcolor3;
                break;
            case 4:
                v = R.id.bgcolor4;
                break;
            case 5:
                v = R.id.bgcolor5;
                break;
            case 6:
                v = R.id.bgcolor6;
                break;
            case 7:
                v = R.id.bgcolor7;
                break;
            case 8:
                v = R.id.bgcolor8;
                break;
            case 9:
                v = R.id.bgcolor9;
                break;
            case 10:
                v = R.id.bgcolor10;
                break;
            default:
                v = R.id.bgcolor1;
                break;
        }
        return findViewById(v);
    }
    /**
     * Applies the same mapping to the second row.
     */
    public View getColor2View(int color) {
        int v;
        switch (color) {
            case 1:
                v = R.id.bgcolor21;
                break;
            case 2:
                v = R.id.bgcolor22;
                break;
            case 3:
                v = R.id.bgcolor23;
                break;
            case 4:
                v = R.id.bgcolor24;
                break;
            case 5:
                v = R.id.bgcolor25;
                break;
            case 6:
                v = R.id.bgcolor26;
                break;
            case 7:
                v = R.id.bgcolor27;
                break;
            case 8:
                v = R.id.bgcolor28;
                break;
            case 9:
                v = R.id.bgcolor29;
                break;
            case 10:
                v = R.id.bgcolor210;
                break;
            default:
                v = R.id.bgcolor21;
                break;
        }
        return findViewById(v);
    }
    /**
     * Applies the same mapping to the third row.
     */
    public View getColor3View(int color) {
        int v;
        switch (color) {
            case 1:
                v = R.id.bgcolor31;
                break;
            case 2:
                v = R.id.bgcolor32;
                break;
            case 3:
                v = R.id.bgcolor33;
                break;
            case 4:
                v = R.id.bgcolor34;
                break;
            case 5:
                v = R.id.bgcolor35;
                break;
            case 6:
                v = R.id.bgcolor36;
                break;
            case 7:
                v = R.id.bgcolor37;
                break;
            case 8:
                v = R.id.bgcolor38;
                break;
            case 9:
                v = R.id.bgcolor39;
                break;
            case 10:
                v = R.id.bgcolor310;
                break;
            default:
                v = R.id.bgcolor31;
                break;
        }
        return findViewById(v);
    }
    /**
     * Reuses the parameter to hold the resolved view id; 1 gives the vertical option and anything
     * else gives horizontal.
     */
    public View getOrientView(int v) {
        switch (v) {
            case 0:
                v = R.id.bgOrientHorz;
                break;
            case 1:
                v = R.id.bgOrientVirt;
                break;
            default:
                v = R.id.bgOrientHorz;
                break;
        }
        return findViewById(v);
    }
}
