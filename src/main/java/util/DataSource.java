package util;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;

import adapters.PagedPosterAdapter;

/**
 * The paged title grid that the home screen's list pop-ups show (a category, a genre...).
 * featureEnabled tells the adapters whether the extras setting is on.
 */
public class DataSource extends PagedPosterAdapter {

    public final MutableLiveData<Boolean> featureEnabled = new MutableLiveData<>(Boolean.FALSE);

    public void setData(PagedList<Media> data) {
        submitList(data);
    }
}
