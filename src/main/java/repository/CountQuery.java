package repository;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * For the list tabs: each new count reloads the signed-in user's list from the backend and keeps
 * the titles of one kind ("movies", "series", "animes" or "streaming").
 */
public final class CountQuery implements Function<String, LiveData<List<Media>>> {

    private final KPresenterDeps deps;
    private final String kind;

    public CountQuery(KPresenterDeps deps, String kind) {
        this.deps = deps;
        this.kind = kind;
    }

    @Override
    public LiveData<List<Media>> apply(String count) {
        MutableLiveData<List<Media>> result = new MutableLiveData<>();
        String type = kind.equals("movies") ? "movie" : kind.equals("series") ? "serie"
                : kind.equals("animes") ? "anime" : kind;
        deps.apiService.favouriteMovies().subscribeOn(Schedulers.io()).subscribe(list -> {
            List<Media> kept = new ArrayList<>();
            for (Media m : list) {
                if (type.equals(m.type)) {
                    kept.add(m);
                }
            }
            result.postValue(kept);
        }, error -> result.postValue(new ArrayList<>()));
        return result;
    }
}
