package unnamed;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.R;
import com.telrovex.roulette.Random_Activity;
import com.telrovex.roulette.Rate_Activity;
import com.telrovex.roulette.RouletteStoreView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int mode;
  public final CompatActivity host;
  public final LinearLayout layout;

  public LayoutListener(CompatActivity host, LinearLayout layout, int i2)
  {
    this.mode = i2;
    this.host = host;
    this.layout = layout;
  }

  public final void onGlobalLayout()
  {
    int mode = this.mode;

    CompatActivity host = this.host;
    View layout = this.layout;

    int x5;

    switch (mode) {
      case 0:
        LoadRoulette_New lr_n = (LoadRoulette_New) host;
        int minDimension = Math.min((lr_n.listLayout.getWidth() * 2) / 5, layout.getHeight() / 4);
        lr_n.currentIndex = minDimension - lr_n.getResources().getInteger(R.integer.load_margin);

        Handler handler = new Handler();

        for(int i3 = 0; i3 < lr_n.listEntries.size(); ++i3)
        {
          handler.postDelayed(new DelayedEntryTask(this, i3, 0), i3 * 100);
        }

        ViewTreeObserver tree = lr_n.listLayout.getViewTreeObserver();
        tree.removeGlobalOnLayoutListener(this);
        break;

      case 1:
        Random_Activity r_a = (Random_Activity) host;
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        DisplayMetrics metrics = new DisplayMetrics();

        Display display1 = r_a.getWindowManager().getDefaultDisplay();
        display1.getMetrics(metrics);

        int height = layout.getHeight();
        int width = layout.getWidth();
        android.view.WindowManager.LayoutParams par = r_a.getWindow().getAttributes();

        par.x = -20;
        par.height = height;
        x5 = Random_Activity.DEFAULT_VALUE;
        DisplayMetrics metrics2 = r_a.getResources().getDisplayMetrics();

        par.width = (int) (metrics2.densityDpi / 160.0F * 350.0F);
        par.y = -10;

        r_a.getWindow().setAttributes(par);
        break;

      case 2:
        Rate_Activity r_a_1 = (Rate_Activity) host;
        int height2 = layout.getHeight();
        int width1 = layout.getWidth();

        ViewTreeObserver tree3 = layout.getViewTreeObserver();
        tree3.removeGlobalOnLayoutListener(this);

        DisplayMetrics metrics1 = new DisplayMetrics();

        Display display = r_a_1.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics1);

        x5 = Rate_Activity.DEFAULT_VALUE;
        r_a_1.getWindow().setLayout((int) (350.0F * (r_a_1.getResources().getDisplayMetrics().densityDpi / 160.0F)), height2);
        r_a_1.getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Center;
        break;
      default:
        RouletteStoreView store_v = (RouletteStoreView) host;

        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        DisplayMetrics metrics3 = new DisplayMetrics();

        Display display2 = store_v.getWindowManager().getDefaultDisplay();
        display2.getMetrics(metrics3);

        int height4 = layout.getHeight();
        int width5 = layout.getWidth();
        android.view.WindowManager.LayoutParams par3 = store_v.getWindow().getAttributes();

        par3.x = -20;
        par3.height = height4;
        x5 = RouletteStoreView.DEFAULT_VALUE;
        DisplayMetrics metrics6 = store_v.getResources().getDisplayMetrics();
        par3.width = (int) (metrics6.densityDpi / 160.0F * 350.0F);
        par3.y = -10;

        store_v.getWindow().setAttributes(par3);
    }

  }
}
