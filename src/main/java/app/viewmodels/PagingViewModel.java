/*
 * Builds one paged stream for an admin screen. The items come from sources made by
 * PendingRequestSourceFactory, which is given this view model, with pages of 20. The stream is
 * cached in viewModelScope, so collectors share the loaded pages until the view model is cleared.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.iglesiacreele.android.network.AdminInterface;

import data.PendingRequest;

import kotlinx.coroutines.flow.Flow;

public final class PagingViewModel extends ViewModel {
    /**
     * cachedIn lets collectors reuse loaded pages instead of starting a fresh load.
     */
    public final Flow pagingData;
    public final AdminInterface adminApi;
    public String searchQuery = "";
    public PendingRequest pendingRequest;
    public final MutableLiveData stateLiveData = new MutableLiveData();

    public PagingViewModel(final AdminInterface adminApi) {
        // Assigned before the pager is built, because the factory receives this.
        this.adminApi = adminApi;
        // Kotlin default-argument constructors: only the page size and the paging source factory are given
        this.pagingData = CachedPagingDataKt.cachedIn(
                new Pager(
                        new PagingConfig(20),
                        null,
                        new PendingRequestSourceFactory(this)
                ).getFlow(),
                ViewModelKt.getViewModelScope(this)
        );
        new MutableLiveData();
    }
}
