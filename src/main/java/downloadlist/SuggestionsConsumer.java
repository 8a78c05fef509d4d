package downloadlist;

import com.norvofen.data.model.suggestions.Suggest;
import com.norvofen.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;

/**
 * Takes a new list of suggestions; its rows report clicks through {@link ItemListener}.
 */
public interface SuggestionsConsumer {

    void update(List<Suggest> suggestions);

    interface ItemListener {
        void onItemClicked(DownloadItem item);
    }
}
