/*
 * Chip grid that mixes Genre, Languages and Network items. titleOf and imageOf switch on the
 * runtime type, and a tap opens a title list through ViewUtils.openMediaList with a key built from
 * the tapped item.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.languages.Languages;
import com.norvofen.data.model.networks.Network;

import app.paging2.ViewUtils;
import repository.ApiRepository;

/**
 * A grid of genres, languages or networks; a tap opens the titles of the tapped entry.
 */
public class GenresAdapter extends PosterRowAdapter<Object> {

    /**
     * When this is null, onItemClick falls back to the tap's context, which must then be a
     * FragmentActivity.
     */
    public FragmentActivity activity;
    public ApiRepository repository;
    public PagedList.Config pagedListConfig;
    /** The host, as GenresDialogClickListener's language dialog reads it. */
    public Context context;
    /** The language whose titles the language dialog pages (StreamingGenresPagedListProvider kind 1). */
    public final MutableLiveData<String> selectedLanguage = new MutableLiveData<>();

    /** A tapped entry as GenresDialogClickListener's language kind reaches the adapter. */
    public final class ViewHolder {
        /**
         * Lets a holder's listener reach this adapter and its fields.
         */
        public final GenresAdapter outer = GenresAdapter.this;
    }

    @Override
    protected int layout() {
        return com.norvofen.R.layout.item_home_chip;
    }

    @Override
    protected String titleOf(Object item) {
        if (item instanceof Genre) {
            return ((Genre) item).getName();
        } else if (item instanceof Languages) {
            return ((Languages) item).getName();
        } else if (item instanceof Network) {
            return ((Network) item).getName();
        }
        // Items of any other type show their String.valueOf text.
        return String.valueOf(item);
    }

    @Override
    protected String imageOf(Object item) {
        if (item instanceof Genre) {
            return ((Genre) item).getImageUrl();
        } else if (item instanceof Network) {
            return ((Network) item).getLogoPath();
        }
        // Languages and unknown types have no image, so the base adapter shows the placeholder
        // poster.
        return null;
    }

    @Override
    protected void onItemClick(Context context, Object item) {
        FragmentActivity host = activity != null ? activity : (FragmentActivity) context;
        // Taps on items of any other type fall through every branch and do nothing.
        if (item instanceof Languages) {
            Languages language = (Languages) item;
            // Key example: a language with code "fr" opens "language:fr", and a genre with id 28
            // gives "genre:28", while a network passes its bare id, such as "213".
            ViewUtils.openMediaList(host, "language:" + language.getCode(), language.getName(), null, repository);
        } else if (item instanceof Network) {
            Network network = (Network) item;
            ViewUtils.openMediaList(host, String.valueOf(network.getId()), network.getName(), null, repository);
        } else if (item instanceof Genre) {
            Genre genre = (Genre) item;
            ViewUtils.openMediaList(host, "genre:" + genre.getId(), genre.getName(), null, repository);
        }
    }
}
