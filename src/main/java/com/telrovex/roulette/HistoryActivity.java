/*
 * Lists the spins stored for one roulette, newest first, and draws a pie chart of how often each
 * result came up. onCreate reads the RouletteID extra, queries RouletteHistory through the
 * repository's database and keeps the rows in spins, which feeds both the list rows and the chart.
 * Each row is filled with the spin's SrNo value and uses white or black text depending on whether
 * that colour is dark. The chart has one slice per distinct result, sized by its count and
 * coloured by the first spin that produced it. Its value bounds are computed here before setData.
 */
package com.telrovex.roulette;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.BackPressCallback;
import unnamed.ClickListener;
import unnamed.ThemeHelper;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteRepository;
import unnamed.SpinRecord;
import unnamed.g23;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.hr;
import unnamed.j80;
import unnamed.kx1;
import unnamed.lx1;
import unnamed.mx1;
import unnamed.oe0;
import unnamed.xv0;
import unnamed.zh1;

public class HistoryActivity extends AppCompatActivity {

    /**
     * Its target is cast to RouletteDatabaseHelper to open the database in onCreate.
     */
    public RouletteRepository databaseHelper;
    public LinearLayout historyLayout;
    /**
     * Raw list of SpinRecord objects; onCreate replaces it with the query result, and both the row
     * loop and the chart loop read it.
     */
    public ArrayList spins = new ArrayList<>();
    public PieChart pieChart;
    public ThemeHelper fontUtil;


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        LocaleWrapper.setLocale(this, prefs.getString("LANG", "en"));

        setContentView(R.layout.activity_history);

        this.fontUtil = new ThemeHelper(16);

        this.databaseHelper = new RouletteRepository(this);

        TextView tvTitle = (TextView) findViewById(R.id.tvHistory);
        // The title uses the saved main font, with the same default of 4 that the font picker
        // uses.
        Typeface typeFaceCurr = Typeface.createFromAsset(getAssets(), fontUtil.getFontPath(prefs.getInt("FontID", 4)));
        tvTitle.setTypeface(typeFaceCurr);

        this.historyLayout = (LinearLayout) findViewById(R.id.llHistory);

        this.historyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(8, this));

        Intent intent = getIntent();
        // Falls back to roulette 1 when the extra is missing.
        int rouletteId = intent.getIntExtra("RouletteID", 1);
        String[] bindArgs = {String.valueOf(rouletteId)};

        LinearLayout llHistoryList = (LinearLayout) findViewById(R.id.llHistoryList);
        ArrayList spinList = new ArrayList<>();

        SQLiteDatabase db = ((RouletteDatabaseHelper) databaseHelper.target).getWritableDatabase();
        // The SpinDate column holds the days elapsed since the spin, computed as julianday('now')
        // - julianday(SpinDate), or '-' when SpinDate is null or '-'. ORDER BY SpinDate names that
        // output alias, so SQLite sorts by elapsed days ascending: a spin 0.5 days old comes
        // before one 3 days old, and the '-' text rows sort after all numbers.
        String c_Query = "Select RouletteID , SrNo , Result" +
                " , (Case when ifnull(SpinDate,'-')='-' then '-' else julianday('now') - julianday(SpinDate) end) SpinDate " +
                "  From RouletteHistory Where RouletteID = ? Order by SpinDate";

        Cursor cursor = db.rawQuery(c_Query, bindArgs);
        // An empty result skips the loop and leaves spins empty, so no rows are added and the
        // chart gets no entries.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SpinRecord spin = new SpinRecord();
                spin.srNo = cursor.getInt(cursor.getColumnIndex("SrNo"));
                spin.result = cursor.getString(cursor.getColumnIndex("Result"));
                // getString on the computed column returns the day count as text, for example
                // "2.5", which the row loop parses back into a float.
                spin.spinDate = cursor.getString(cursor.getColumnIndex("SpinDate"));
                spinList.add(spin);
                cursor.moveToNext();
            }
        }
        cursor.close();
        this.spins = spinList;

        // Ids follow i: the row gets i + 1 and its three text views get 1001 + i, 2001 + i and
        // 3001 + i. For the third spin (i = 2) these are 3, 1003, 2003 and 3003.
        for (int i = 0; i < spins.size(); i++) {
            String result = ((SpinRecord) spins.get(i)).result;
            // SrNo holds the colour of the spin's entry
            int color = ((SpinRecord) spins.get(i)).srNo;
            String daysSinceSpin = ((SpinRecord) spins.get(i)).spinDate;

            boolean isBackgroundDarkColor = false;

            LinearLayout sectionLayout = new LinearLayout(this);
            int rowNumber = i + 1;
            sectionLayout.setId(rowNumber);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMargins(10, 10, 10, 10);
            sectionLayout.setLayoutParams(linearLayoutParams);
            sectionLayout.setOrientation(LinearLayout.HORIZONTAL);
            sectionLayout.setBackgroundResource(R.drawable.round_corners_history);

            // getBackground returns the drawable set on the line above, and this cast requires it
            // to be a GradientDrawable.
            GradientDrawable rowBackground = (GradientDrawable) sectionLayout.getBackground();
            try {
                rowBackground.setColor(color);
            } catch (Exception e_Set) {
                rowBackground.setColor(getResources().getColor(R.color.white));
                color = 0;
            }

            // The result chooses white text for a dark row and black text otherwise, for all three
            // text views in the row.
            if (fontUtil.isDarkColor(color)) {
                isBackgroundDarkColor = true;
            } else {
                isBackgroundDarkColor = false;
            }

            TextView sNo = new TextView(this);
            sNo.setId(1001 + i);
            sNo.setText(String.valueOf(rowNumber) + "-");
            // getDimensionPixelSize already returns pixels, so the sizes are applied with
            // COMPLEX_UNIT_PX to avoid scaling them twice.
            float resultTextSize = getResources().getDimensionPixelSize(R.dimen.load_roulette_text);
            float detailTextSize = getResources().getDimensionPixelSize(R.dimen.load_roulette_text2);
            sNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize);
            sNo.setMaxLines(1);
            sNo.setEllipsize(TextUtils.TruncateAt.MARQUEE);

            int c_TextColor = isBackgroundDarkColor ? R.color.white : R.color.black;
            sNo.setTextColor(getResources().getColor(c_TextColor));
            // Weight 1 here, against weight 4 for the result and date columns, splits the row's
            // spare width 1:4:4. With 900 px to share, that gives about 100, 400 and 400 px.
            LinearLayout.LayoutParams srNoParams = new LinearLayout.LayoutParams(
                    0, // width = 0, because we're using weight
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f // weight = 1
            );
            srNoParams.setMargins(0, 0, 10, 0);
            srNoParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            sNo.setLayoutParams(srNoParams);

            TextView resTV = new TextView(this);
            resTV.setId(2001 + i);
            resTV.setText(result);
            resTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resultTextSize);
            resTV.setMaxLines(1);
            resTV.setEllipsize(TextUtils.TruncateAt.MARQUEE);

            int resFontColor = isBackgroundDarkColor ? R.color.white : R.color.black;
            resTV.setTextColor(getResources().getColor(resFontColor));
            LinearLayout.LayoutParams resParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            resParams.setMargins(0, 0, 10, 0);
            resTV.setLayoutParams(resParams);

            LinearLayout.LayoutParams dateTimeParams = new LinearLayout.LayoutParams(
                    0, // width = 0, because we're using weight
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    4.0f // weight
            );
            dateTimeParams.setMargins(0, 0, 10, 0);
            dateTimeParams.gravity = Gravity.CENTER;

            // The result text sits inside a scroll view with no scrollbar, so a long result can be
            // scrolled sideways and does not push the date out of the row.
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            horizontalScrollView.setLayoutParams(dateTimeParams);

            TextView dateTV = new TextView(this);
            dateTV.setId(i + 3001);
            // SpinDate is the days since the spin, or '-' for undated rows, which show '-'.
            String resTime = "-";
            if (!daysSinceSpin.equals("-")) {
                // Example: "2.5" parses to 2.5f, and formatTimeAgo turns that into the shown text.
                float spinDate = Float.valueOf(daysSinceSpin);
                resTime = fontUtil.formatTimeAgo(spinDate);
            }
            dateTV.setText(resTime);
            dateTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize);
            dateTV.setMaxLines(1);
            dateTV.setEllipsize(TextUtils.TruncateAt.END);

            int dateTimeColor = isBackgroundDarkColor ? R.color.white : R.color.black;
            dateTV.setTextColor(getResources().getColor(dateTimeColor));

            // Set margins for dateTV
            dateTimeParams.setMargins(0, 0, 10, 0);
            // dateTimeParams is the same object the scroll view already holds, so the date column
            // also gets weight 4 and centre gravity.
            dateTV.setLayoutParams(dateTimeParams);

            // Add resTV to the HorizontalScrollView
            horizontalScrollView.addView(resTV);

            // Add all views to sectionLayout
            sectionLayout.addView(sNo);
            // Views are added left to right: number, result, date.
            sectionLayout.addView(horizontalScrollView);
            sectionLayout.addView(dateTV);

            llHistoryList.addView(sectionLayout);
        }

        final ImageButton _btnCloseHistory = (ImageButton) findViewById(R.id.btnClose);
        _btnCloseHistory.setOnClickListener(new ClickListener(3, this));

        this.pieChart = (PieChart) findViewById(R.id.pieChart);
        ArrayList<mx1> entries = new ArrayList<mx1>();
        ArrayList<String> resultCheckList = new ArrayList<String>();
        ArrayList<String> checkedResultList = new ArrayList<String>();
        ArrayList<Integer> colorList = new ArrayList<Integer>();
        // resultCheckList gets every result. checkedResultList and colorList each gain one item
        // per distinct result, in first-seen order, with the SrNo of that result's first spin.
        // Example: results A, B, A give distinct [A, B] and colours [SrNo of spin 1, SrNo of spin
        // 2].
        for (int i = 0; i < spins.size(); i++) {
            resultCheckList.add(((SpinRecord) spins.get(i)).result);
            if (Collections.frequency(checkedResultList, ((SpinRecord) spins.get(i)).result) == 0) {
                checkedResultList.add(((SpinRecord) spins.get(i)).result);
                colorList.add(((SpinRecord) spins.get(i)).srNo);
            }
        }

        // Builds one entry per distinct result, with its count in u and the count as text in x.
        // For A, B, A the counts are 2 and 1, labelled "2" and "1".
        for (int i = 0; i < checkedResultList.size(); i++) {
            int count = Collections.frequency(resultCheckList, checkedResultList.get(i));
            String label = String.valueOf(count);
            mx1 entry = new mx1();
            entry.v = null;
            entry.u = count;
            entry.w = 0.0f;
            entry.x = label;
            entries.add(entry);
        }

        lx1 dataSet = new lx1();
        dataSet.a = null;
        dataSet.b = null;
        dataSet.c = "DataSet";
        dataSet.d = 1;
        dataSet.e = true;
        dataSet.g = 3;
        dataSet.h = Float.NaN;
        dataSet.i = Float.NaN;
        dataSet.j = true;
        dataSet.k = new zh1(0);
        dataSet.l = 17.0f;
        dataSet.m = true;

        // Both lists are replaced before setData: a by colorList further down, and the contents of
        // b by a single white near the end.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        dataSet.a = colors;

        ArrayList<Integer> valueTextColor = new ArrayList<Integer>();
        dataSet.b = valueTextColor;

        colors.add(Color.rgb(140, 234, 255));
        valueTextColor.add(Color.BLACK);
        dataSet.c = "";

        // The starting bounds are -Float.MAX_VALUE and Float.MAX_VALUE, so any real value
        // replaces them.
        dataSet.o = -Float.MAX_VALUE;
        dataSet.p = Float.MAX_VALUE;
        dataSet.q = -Float.MAX_VALUE;
        dataSet.r = Float.MAX_VALUE;
        dataSet.n = entries;
        // Track the value range of the entries
        if (!entries.isEmpty()) {
            dataSet.o = -Float.MAX_VALUE;
            dataSet.p = Float.MAX_VALUE;
            dataSet.q = -Float.MAX_VALUE;
            dataSet.r = Float.MAX_VALUE;
            // For counts 2 and 1 this leaves o = 2 and p = 1, while q and r keep their starting
            // bounds. With no entries, o and p stay at -Float.MAX_VALUE and Float.MAX_VALUE.
            for (mx1 entry : entries) {
                if (entry == null) {
                    continue;
                }
                float value = entry.u;
                if (value < dataSet.p) {
                    dataSet.p = value;
                }
                if (value > dataSet.o) {
                    dataSet.o = value;
                }
            }
        }

        dataSet.s = 18.0f;
        dataSet.t = 1;
        dataSet.u = 1;
        dataSet.v = Color.BLACK;
        dataSet.w = 1.0f;
        dataSet.x = 75.0f;
        dataSet.y = 0.3f;
        dataSet.z = 0.4f;
        dataSet.A = true;
        // Slice colours come from colorList, one SrNo value per distinct result, in the same order
        // as the entries.
        dataSet.a = colorList;

        hr animator = this.pieChart.M;
        oe0 interpolator = xv0.a;
        // phaseX and phaseY both run from 0 to 1 over 1000 ms with the same interpolator, so they
        // advance together. The update listener animator.a is attached only to animatorY.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(animator, "phaseX", 0.0f, 1.0f);
        animatorX.setInterpolator(interpolator);
        animatorX.setDuration(1000);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(animator, "phaseY", 0.0f, 1.0f);
        animatorY.setInterpolator(interpolator);
        animatorY.setDuration(1000);
        animatorY.addUpdateListener(animator.a);
        animatorX.start();
        animatorY.start();

        this.pieChart.getDescription().a = false;

        this.pieChart.getLegend().a = false;

        // With percent values on, the library shows each slice as its share of the total. With the
        // formatter set below, counts 2 and 1 display as 66.7 and 33.3.
        this.pieChart.setUsePercentValues(true);

        lx1[] dataSets = {dataSet};
        kx1 c_Data = new kx1();
        c_Data.a = -Float.MAX_VALUE;
        c_Data.b = Float.MAX_VALUE;
        c_Data.c = -Float.MAX_VALUE;
        c_Data.d = Float.MAX_VALUE;
        c_Data.e = -Float.MAX_VALUE;
        c_Data.f = Float.MAX_VALUE;
        c_Data.g = -Float.MAX_VALUE;
        c_Data.h = Float.MAX_VALUE;

        ArrayList<lx1> sets = new ArrayList<lx1>();
        sets.add(dataSets[0]);
        c_Data.i = sets;

        // With one set, a and b copy its o and p, and c and d copy its q and r; because its d is
        // 1, e and f also copy o and p. For counts 2 and 1 this gives a = 2, b = 1, e = 2, f = 1.
        c_Data.a = -Float.MAX_VALUE;
        c_Data.b = Float.MAX_VALUE;
        c_Data.c = -Float.MAX_VALUE;
        c_Data.d = Float.MAX_VALUE;
        for (Object o : c_Data.i) {
            lx1 set = (lx1) o;
            if (c_Data.a < set.o)
                c_Data.a = set.o;
            if (c_Data.b > set.p)
                c_Data.b = set.p;
            if (c_Data.c < set.q)
                c_Data.c = set.q;
            if (c_Data.d > set.r)
                c_Data.d = set.r;
            if (set.d == 1) {
                if (c_Data.e < set.o) {
                    c_Data.e = set.o;
                }
                if (c_Data.f > set.p) {
                    c_Data.f = set.p;
                }
            } else {
                if (c_Data.g < set.o) {
                    c_Data.g = set.o;
                }
                if (c_Data.h > set.p) {
                    c_Data.h = set.p;
                }
            }
        }

        // e to h are reset and rebuilt: sets with d == 1 set e and f, sets with d == 2 set g and
        // h, and a set with any other d affects only a to d. The only set here has d = 1, so g and
        // h stay at -Float.MAX_VALUE and Float.MAX_VALUE.
        c_Data.e = -Float.MAX_VALUE;
        c_Data.f = Float.MAX_VALUE;
        c_Data.g = -Float.MAX_VALUE;
        c_Data.h = Float.MAX_VALUE;
        lx1 firstLeft = null;
        Iterator<lx1> iter1 = sets.iterator();
        while (true) {
            if (iter1.hasNext()) {
                lx1 next = iter1.next();
                if (next.d == 1) {
                    firstLeft = next;
                    break;
                }
            } else {
                break;
            }
        }

        if (firstLeft != null) {
            c_Data.e = firstLeft.o;
            c_Data.f = firstLeft.p;

            for (lx1 dataSet2 : sets) {
                if (dataSet2.d == 1) {
                    if (dataSet2.p < c_Data.f) {
                        c_Data.f = dataSet2.p;
                    }
                    if (dataSet2.o > c_Data.e) {
                        c_Data.e = dataSet2.o;
                    }
                }
            }
        }

        lx1 firstRight = null;
        Iterator<lx1> iter2 = sets.iterator();
        while (true) {
            if (iter2.hasNext()) {
                lx1 next2 = iter2.next();
                if (next2.d == 2) {
                    firstRight = next2;
                    break;
                }
            } else {
                break;
            }
        }

        if (firstRight != null) {
            c_Data.g = firstRight.o;
            c_Data.h = firstRight.p;

            for (lx1 dataSet3 : sets) {
                if (dataSet3.d == 2) {
                    if (dataSet3.p < c_Data.h) {
                        c_Data.h = dataSet3.p;
                    }
                    if (dataSet3.o > c_Data.g) {
                        c_Data.g = dataSet3.o;
                    }
                }
            }
        }

        j80 formatter = new j80();
        // The pattern keeps exactly one decimal and groups thousands: 66.666 becomes "66.7" and
        // 1234.5 becomes "1,234.5".
        formatter.b = new DecimalFormat("###,###,##0.0");
        for (Object o : c_Data.i) {
            lx1 set2 = (lx1) o;
            set2.f = formatter;
        }

        for (Object o : c_Data.i) {
            lx1 set3 = (lx1) o;
            // Overwrites the 17.0f set earlier with the value g23.a(11.0f) returns.
            set3.l = g23.a(11.0f);
        }

        for (Object o : c_Data.i) {
            lx1 set4 = (lx1) o;
            ArrayList c_Col = set4.b;
            // Clearing first leaves exactly one value-text colour, white, which replaces the black
            // added earlier.
            c_Col.clear();
            c_Col.add(Color.WHITE);
        }

        // setData runs only after every field and bound is set, so the chart receives the finished
        // data object.
        this.pieChart.setData(c_Data);
        // The activity is the lifecycle owner for this callback, so the dispatcher drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
    }

}
