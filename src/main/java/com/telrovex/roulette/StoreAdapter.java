/*
 * Binds a list of StoreWheels records to rows inflated from store_item: each row shows the
 * record's Name and loads its ImageURL into the row image with Glide. Tapping a row starts
 * RouletteStoreView, passes the record's fields as Intent extras and plays a custom transition.
 * The adapter keeps the caller's list by reference, so that list's current size and order set the
 * row count and positions.
 */
package com.telrovex.roulette;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.MyViewHolder> {
    Context context;
    /**
     * getItemCount and onBindViewHolder both read this shared list on every call. A caller that
     * changes it must notify the adapter, or positions can run past its end.
     */
    ArrayList<StoreWheels> storeWheelsArrayList;

    public StoreAdapter(Context context, ArrayList<StoreWheels> storeWheelsArrayList) {
        this.context = context;
        this.storeWheelsArrayList = storeWheelsArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the root's layout params come from it.
        View v = LayoutInflater.from(context).inflate(R.layout.store_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A position at or beyond the list size makes get throw IndexOutOfBoundsException. This
        // happens if the list shrank without a notify.
        StoreWheels storeWheelsModel = storeWheelsArrayList.get(position);
        holder.txtRouletteName.setText(storeWheelsModel.Name);
        // Relax the thread policy before loading the wheel image
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Glide ties the load to the context and replaces any earlier request on the same
        // ImageView, so a recycled row does not keep loading a previous wheel's image.
        Glide.with(context)
                .load(storeWheelsModel.ImageURL)
                .into(holder.imgRoulette);
        // The listener is replaced on every bind and captures this position's model, so a recycled
        // row opens the wheel it now shows.
        holder.llStoreItem.setOnClickListener(view -> {
            // The extra keys are plain strings, so any reader of this Intent has to use the same
            // spellings, CurserImage included.
            Intent intent =new Intent(context, RouletteStoreView.class);
            intent.putExtra("ID", storeWheelsModel.DocumentID);
            intent.putExtra("URL", storeWheelsModel.ImageURL);
            intent.putExtra("Name", storeWheelsModel.Name);
            intent.putExtra("Category", storeWheelsModel.Category);
            intent.putExtra("CenterImage", storeWheelsModel.CenterImage);
            intent.putExtra("CurserImage", storeWheelsModel.CurserImage);
            intent.putExtra("SpinSound", storeWheelsModel.SpinSound);
            intent.putExtra("Repeat", storeWheelsModel.Repeat);
            // overridePendingTransition is called after startActivity so it applies to this
            // launch. The cast throws ClassCastException on tap if the adapter was built with a
            // non-Activity context.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
        });

    }

    @Override
    public int getItemCount() {
        return storeWheelsArrayList.size();
    }


    /**
     * Looks up the three row views once per inflated row so later binds reuse them. A missing ID
     * in store_item leaves its field null, and binding then throws.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llStoreItem;
        TextView txtRouletteName;
        ImageView imgRoulette;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llStoreItem = itemView.findViewById(R.id.llStoreItem);
            txtRouletteName = itemView.findViewById(R.id.txtRouletteName);
            imgRoulette = itemView.findViewById(R.id.imgRoulette);

        }
    }
}
