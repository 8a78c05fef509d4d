/*
 * Keeps the repository, a query LiveData that starts with no value, and a paging config. The
 * config sets 12-item pages and a 12-item first load, and fetches more when 12 items remain. No
 * list is built here, so the screen combines these itself.
 */
package com.norvofen.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import repository.ApiRepository;

/**
 * The casters list: query names the list to page ("allCasters"), paged with pagedListConfig.
 */
public class CastersViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public CastersViewModel(ApiRepository repository) {
        this.repository = repository;
    }
}
