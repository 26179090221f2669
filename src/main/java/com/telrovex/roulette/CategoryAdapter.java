/*
 * Shows a list of Categories in a RecyclerView and marks at most one row as selected, starting
 * with the first. A tap goes through the holder's click handler, which moves selectedPosition and
 * asks the adapter to rebind the old and new rows. onBindViewHolder then styles each row, and for
 * the selected row it reports the position and name to the Context, which must implement
 * OnCategoryClickListener. The listener therefore fires on binding, not on the tap itself, so it
 * can fire again whenever the selected row is rebound.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    Context context;
    List<Categories> categoriesList;
    private OnCategoryClickListener onCategoryClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is selected and reported
     * as soon as it is first bound.
     */
    int selectedPosition = 0;

    public interface OnCategoryClickListener {
        void onCategoryClickListener(int pos, String categoryName);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCatImage;
        TextView txtCatName;
        LinearLayout llItemCategory;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCatName = itemView.findViewById(R.id.txtCatName);
            imgCatImage = itemView.findViewById(R.id.imgCatImage);
            llItemCategory = itemView.findViewById(R.id.llItemCategory);

            llItemCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                // getAdapterPosition can return NO_POSITION while the row is being removed or laid
                // out; setSingleSelection ignores that value.
                setSingleSelection(getAdapterPosition());
                }
            });
        }

        private void setSingleSelection(int adapterPosition) {
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Rebinding the old row first clears its highlight. The second notify then draws the
            // new highlight and, through onBindViewHolder, calls the listener. Tapping the row
            // that is already selected marks the same position changed twice.
            notifyItemChanged(selectedPosition);
            selectedPosition = adapterPosition;
            notifyItemChanged(selectedPosition);
        }
    }

    public CategoryAdapter(Context context, List<Categories> categoriesList) {
        this.context = context;
        this.categoriesList = categoriesList;
        // The cast throws ClassCastException during construction if the Context does not implement
        // OnCategoryClickListener.
        this.onCategoryClickListener = (CategoryAdapter.OnCategoryClickListener) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_category,parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Categories categories = categoriesList.get(position);
        holder.txtCatName.setText(categories.getCategoryName());

        // Only the row whose position equals selectedPosition gets the selected border, white bold
        // text and the listener call.
        if (selectedPosition==position){
            holder.llItemCategory.setBackgroundResource(R.drawable.category_selected_border);
            holder.txtCatName.setTextColor(context.getResources().getColor(R.color.white));
            Typeface face = holder.txtCatName.getTypeface();

            holder.txtCatName.setTypeface(face, Typeface.BOLD);

            // Runs every time the selected row is bound, including when it scrolls back into view.
            // The listener must therefore tolerate repeated calls with the same position and name.
            onCategoryClickListener.onCategoryClickListener(position,categories.getCategoryName());
        }else{
            holder.llItemCategory.setBackgroundResource(R.drawable.category_border);
            holder.txtCatName.setTextColor(context.getResources().getColor(R.color.black));
            // A null typeface with NORMAL resets the bold style that a recycled holder may still
            // carry from the selected branch.
            holder.txtCatName.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so an item's id changes if its position changes.
        return position;
    }
}
