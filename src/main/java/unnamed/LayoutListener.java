/*
 * Waits until a screen's layout has real sizes, then either sizes the host window as a small popup
 * or posts staggered list entry tasks. The three-argument form dispatches on mode over the given
 * layout. The (code, screen) form leaves layout null and goes to sizePopup, which takes the root
 * layout from the host. Each branch that matches a known screen unregisters the listener, because
 * a global layout callback otherwise fires on every later layout pass.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telrovex.roulette.AIGenerateActivity;
import com.telrovex.roulette.ColorThemeSelectorActivity;
import com.telrovex.roulette.FontActivity;
import com.telrovex.roulette.HistoryActivity;
import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.R;
import com.telrovex.roulette.Random_Activity;
import com.telrovex.roulette.Rate_Activity;
import com.telrovex.roulette.RouletteSettingsActivity;
import com.telrovex.roulette.RouletteStoreView;
import com.telrovex.roulette.SelectColorActivity;
import com.telrovex.roulette.SelectColorNewActivity;
import com.telrovex.roulette.SoundActivity;
import com.telrovex.roulette.ThemeActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * With a layout given, 0 is the list screen, 1 Random_Activity, 2 Rate_Activity and any other
   * value RouletteStoreView; the host must match or the cast throws.
   */
  public final int mode;
  public final AppCompatActivity host;
  public final LinearLayout layout;

  public LayoutListener(AppCompatActivity host, LinearLayout layout, int mode)
  {
    this.mode = mode;
    this.host = host;
    this.layout = layout;
  }

  /**
   * The (code, screen) form: the screen's root layout is taken by the code (0 AI list, 6 colour
   * themes, 7 fonts, 8 history, 12 wheel settings, 13 old colours, 14 colour chooser, 15 sounds,
   * 17 themes) and its window is sized as a popup once the root is laid out.
   */
  public LayoutListener(int code, AppCompatActivity host)
  {
    this.mode = code;
    this.host = host;
    this.layout = null;
  }

  public final void onGlobalLayout()
  {
    if (this.layout == null) {
      sizePopup();
      return;
    }
    switch (mode) {
      case 0:
        LoadRoulette_New listScreen = (LoadRoulette_New) host;
        // The preview side is the smaller of two fifths of the list width and a quarter of the
        // layout height, less the load margin: a 1000 px list in a 2000 px layout gives min(400,
        // 500) = 400 minus the margin.
        int minDimension = Math.min((listScreen.listLayout.getWidth() * 2) / 5, layout.getHeight() / 4);
        listScreen.previewSize = minDimension - listScreen.getResources().getInteger(R.integer.load_margin);

        Handler handler = new Handler();

        for(int i = 0; i < listScreen.summaries.size(); ++i)
        {
          // Entry i is delayed i * 100 ms, so entries start at 0, 100, 200 ms and so on, in list
          // order.
          handler.postDelayed(new DelayedEntryTask(this, i, 0), i * 100);
        }

        // Unregistering after the posts keeps later layout passes from resetting previewSize or
        // posting the entries again.
        ViewTreeObserver tree = listScreen.listLayout.getViewTreeObserver();
        tree.removeGlobalOnLayoutListener(this);
        break;

      case 1:
        Random_Activity randomScreen = (Random_Activity) host;
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        DisplayMetrics metrics = new DisplayMetrics();

        Display display1 = randomScreen.getWindowManager().getDefaultDisplay();
        display1.getMetrics(metrics);

        int height = layout.getHeight();
        android.view.WindowManager.LayoutParams par = randomScreen.getWindow().getAttributes();

        par.x = -20;
        par.height = height;
        DisplayMetrics metrics2 = randomScreen.getResources().getDisplayMetrics();

        // densityDpi / 160 converts dp to pixels, so the width is 350 dp; at 480 dpi that is 3 ×
        // 350 = 1050 px.
        par.width = (int) (metrics2.densityDpi / 160.0F * 350.0F);
        par.y = -10;

        randomScreen.getWindow().setAttributes(par);
        break;

      case 2:
        Rate_Activity rateScreen = (Rate_Activity) host;
        int height2 = layout.getHeight();

        ViewTreeObserver tree3 = layout.getViewTreeObserver();
        tree3.removeGlobalOnLayoutListener(this);

        DisplayMetrics metrics1 = new DisplayMetrics();

        Display display = rateScreen.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics1);

        // setLayout gives the window the same 350 dp width as the other popups and the layout's
        // height; the pop-down animation style is then set on the window attributes.
        rateScreen.getWindow().setLayout((int) (350.0F * (rateScreen.getResources().getDisplayMetrics().densityDpi / 160.0F)), height2);
        rateScreen.getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Center;
        break;
      default:
        // Any mode other than 0 to 2 lands here, and the sizing matches case 1.
        RouletteStoreView storeScreen = (RouletteStoreView) host;

        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        DisplayMetrics metrics3 = new DisplayMetrics();

        Display display2 = storeScreen.getWindowManager().getDefaultDisplay();
        display2.getMetrics(metrics3);

        int height4 = layout.getHeight();
        android.view.WindowManager.LayoutParams par3 = storeScreen.getWindow().getAttributes();

        par3.x = -20;
        par3.height = height4;
        DisplayMetrics metrics6 = storeScreen.getResources().getDisplayMetrics();
        par3.width = (int) (metrics6.densityDpi / 160.0F * 350.0F);
        par3.y = -10;

        storeScreen.getWindow().setAttributes(par3);
    }

  }

  /**
   * The popup sizing of the (code, screen) form, as case 1 does it: 350 dp wide, as high as the
   * root layout, moved 20 px left and 10 px up. The colour chooser (14) also paints its 63 preset
   * cells from its colour list once they exist.
   */
  private void sizePopup()
  {
    LinearLayout root;
    switch (mode) {
      case 0:
        root = ((AIGenerateActivity) host).aiGenerateLayout;
        break;
      case 6:
        root = ((ColorThemeSelectorActivity) host).colorThemeLayout;
        break;
      case 7:
        root = ((FontActivity) host).fontLayout;
        break;
      case 8:
        root = ((HistoryActivity) host).historyLayout;
        break;
      case 12:
        root = ((RouletteSettingsActivity) host).setting;
        break;
      case 13:
        root = ((SelectColorActivity) host).colorsLayout;
        break;
      case 14:
        SelectColorNewActivity chooser = (SelectColorNewActivity) host;
        root = chooser.selectColorsLayout;
        // Cell ids are built by name from i, while colours come from colorList index i - 1, so the
        // list needs at least 63 entries; a hex that parseColor cannot read throws
        // IllegalArgumentException.
        for (int i = 1; i <= 63; i++) {
          LinearLayout cell = chooser.findViewById(chooser.getResources()
                  .getIdentifier(IdNames.buildId(i, "lcol"), "id", chooser.getPackageName()));
          cell.getChildAt(0).setBackgroundColor(android.graphics.Color.parseColor(((ColorItem) chooser.colorList.get(i - 1)).hex));
        }
        break;
      case 15:
        root = ((SoundActivity) host).soundLayout;
        break;
      case 17:
        root = ((ThemeActivity) host).themeLayout;
        break;
      // An unknown code returns before removing the listener, so it is called again on every
      // layout pass and keeps returning here.
      default:
        return;
    }
    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    android.view.WindowManager.LayoutParams par = host.getWindow().getAttributes();
    par.x = -20;
    par.y = -10;
    par.height = root.getHeight();
    // The width is 350 dp converted to pixels by densityDpi / 160; the height copies the root's
    // laid-out height, which is why this waits for layout.
    par.width = (int) (host.getResources().getDisplayMetrics().densityDpi / 160.0F * 350.0F);
    host.getWindow().setAttributes(par);
  }
}
