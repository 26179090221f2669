/*
 * Feeds a list of Language entries to an AdapterView, showing each one as a row with its name and
 * flag image. A null list is treated as empty, so getView is never asked for a row in that case.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    private List<Language> langList;

    private Context context;

    public LanguageAdapter(Context context, List<Language> langList) {
        this.context = context;
        this.langList = langList;
    }


    @Override
    public int getCount() {

        if (langList != null) {
            return langList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Language object, so callers look the entry up in
        // their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call, replacing whatever convertView was passed in, so
        // nothing carries over from a recycled view.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);

        TextView txtLangName = convertView.findViewById(R.id.txtLangName);
        ImageView imgLangFlag = convertView.findViewById(R.id.imgLangFlag);

        txtLangName.setText(langList.get(position).getName());
        imgLangFlag.setImageResource(langList.get(position).getFlagImage());
        return convertView;
    }
}
