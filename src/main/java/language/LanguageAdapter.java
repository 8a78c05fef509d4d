/*
 * Binds each language to a row, named and dimmed to 0.6 alpha unless it is the selected row. A row
 * tap stores its position in selected, saves the language under PREF_LANGUAGE when an editor is
 * set, and redraws the old and new rows so only the new one is fully opaque. The caller sets
 * languages, activity and editor; selected starts at -1, meaning no choice yet.
 */
package language;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LanguageItemBinding;

/**
 * The first-launch language list: one row per language; a tap keeps the choice (preference
 * "app_language") and marks the row.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {

    public static final String PREF_LANGUAGE = "app_language";

    public List<String> languages = new ArrayList<>();
    public Activity activity;
    public SharedPreferences.Editor editor;
    public int selected = -1;

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        // The row binding is put together by hand from the inflated row's views, passing null for
        // the last argument.
        return new LanguageHolder(new LanguageItemBinding(root, root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.langName), root.findViewById(R.id.langFlag), null));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        String language = languages.get(position);
        holder.binding.langName.setText(language);
        holder.binding.rootLayout.setAlpha(position == selected ? 1f : 0.6f);
        holder.binding.rootLayout.setOnClickListener(v -> {
            int previous = selected;
            // The position is read at tap time, so it follows the row even if the list shifted
            // after binding.
            selected = holder.getAdapterPosition();
            if (editor != null) {
                editor.putString(PREF_LANGUAGE, language).apply();
            }
            // With no earlier choice (-1) there is no old row to redraw.
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(selected);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return languages == null ? 0 : languages.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;

        public LanguageHolder(@NonNull LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
