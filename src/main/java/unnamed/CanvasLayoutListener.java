package unnamed;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrovex.roulette.MainActivity;
import com.telrovex.roulette.MainRouletteView;
import com.telrovex.roulette.R;

/**
 * Once the home screen is laid out: puts the spinning wheel in the canvas (as large as the canvas'
 * smaller side) and builds the top roulettes, three cards to a row (MainActivity.createRow), each card
 * the name of a saved roulette on one of the wheel colours. A card opens its roulette (MainClickListener 1);
 * the area around the cards opens the list of every saved roulette (MainClickListener 2).
 */
public final class CanvasLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final int CARDS_PER_ROW = 3;
    private static final int[] CARD_COLORS = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5,
            R.color.color6, R.color.color7, R.color.color8, R.color.color9, R.color.color10};

    public final MainActivity activity;
    public final LinearLayout canvas;
    public final LinearLayout topRoulette;
    public final int count;

    public CanvasLayoutListener(MainActivity activity, LinearLayout canvas, LinearLayout topRoulette, int count) {
        this.activity = activity;
        this.canvas = canvas;
        this.topRoulette = topRoulette;
        this.count = count;
    }

    @Override
    public final void onGlobalLayout() {
        canvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int rouletteSize = Math.min(canvas.getWidth(), canvas.getHeight());
        canvas.addView(new MainRouletteView(activity, rouletteSize));

        int rowWidth = topRoulette.getWidth() - 2 * activity.cardPadding;
        int cardWidth = rowWidth / CARDS_PER_ROW - 2 * activity.cardMargin;
        int cardHeight = cardWidth / 2;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % CARDS_PER_ROW == 0) {
                row = MainActivity.createRow(activity, activity, cardHeight);
                topRoulette.addView(row);
            }
            RouletteSummary roulette = (RouletteSummary) activity.rouletteList.get(i);
            TextView card = new TextView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
            params.setMargins(activity.cardMargin, 0, activity.cardMargin, 0);
            card.setLayoutParams(params);
            card.setId(i);
            card.setText(roulette.name);
            card.setGravity(Gravity.CENTER);
            card.setMaxLines(2);
            card.setTextColor(activity.getResources().getColor(R.color.white));
            card.setBackgroundColor(activity.getResources().getColor(CARD_COLORS[i % CARD_COLORS.length]));
            card.setOnClickListener(new MainClickListener(activity, 1));
            activity.iconList.add(card);
            row.addView(card);
        }
        topRoulette.setOnClickListener(new MainClickListener(activity, 2));
    }
}
