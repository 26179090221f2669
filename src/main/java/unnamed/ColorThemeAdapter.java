/*
 * Turns a list of ColorPreset themes into grid cells for a RecyclerView. onCreateViewHolder
 * inflates item_color_theme, and ThemeHolder looks up its preview and name views once.
 * onBindViewHolder then fills a holder for each position, paints the highlight and sets the click
 * handler. The list, the highlighted id and the listener are all fixed when the adapter is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.roulette.R;
import com.telrovex.roulette.ThemePreviewView;

import java.util.List;

/**
 * Grid cells of the colour themes: a small wheel in the theme's colours and its name. The theme
 * the list screen uses now is highlighted; a tap hands the theme's number to the listener.
 */
public final class ColorThemeAdapter extends RecyclerView.Adapter<ColorThemeAdapter.ThemeHolder> {
    /**
     * Raw list: each element is cast to ColorPreset in onBindViewHolder, so any other item type
     * fails there with a ClassCastException.
     */
    public final List themes;
    public final int selectedId;
    public final ThemeSelectListener listener;

    public ColorThemeAdapter(List themes, int selectedId, ThemeSelectListener listener) {
        this.themes = themes;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        return new ThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        final ColorPreset theme = (ColorPreset) themes.get(position);
        holder.preview.setColors(theme.colors);
        holder.name.setText(theme.name);
        // Compares against the theme's id, not its position; with ColorThemes.getColorThemes the
        // two agree, so selectedId 3 highlights the fourth cell.
        if (theme.id == selectedId) {
            // Both branches set a colour because a recycled holder still carries the background of
            // the theme it showed before.
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(R.color.accentColor));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(R.color.transparent));
        }
        // The lambda captures this bind's theme, so a tap reports the id of whichever theme was
        // bound to the cell last.
        holder.itemView.setOnClickListener(view -> listener.onThemeSelected(theme.id));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public static final class ThemeHolder extends RecyclerView.ViewHolder {
        public final ThemePreviewView preview;
        public final TextView name;

        public ThemeHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.previewColorTheme);
            name = itemView.findViewById(R.id.tvColorThemeName);
        }
    }
}
