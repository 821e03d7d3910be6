/*
 * Turns search parameters into a paged list of words and publishes it. Each search() builds a new
 * data source for the parameters, wraps it in a PagedList with 20-item pages and sets it on
 * pagedList, while the source reports its sync state through a callback that posts to
 * searchResult. Pages are fetched on this view model's own pool of five threads and delivered on
 * the executor passed in. onCleared shuts that pool down, so search must not run after the view
 * model is cleared.
 */
package com.bratatix.ui.dictionary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.SyncState;
import app.model2.Word;
import androidx.paging.PagedList;
import app.repository.DictionaryRepository;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DictionaryViewModel extends ViewModel {

    public final DictionaryRepository repository;
    public final Executor executor;

    public final MutableLiveData<SyncState> searchResult = new MutableLiveData<>();
    public final MutableLiveData<PagedList<Word>> pagedList = new MutableLiveData<>();
    /** One page-fetch pool for all searches of this view model, shut down with it. */
    private final ExecutorService fetchExecutor = Executors.newFixedThreadPool(5);

    public DictionaryViewModel(DictionaryRepository dictionaryRepository, Executor executor) {
        this.repository = dictionaryRepository;
        this.executor = executor;
    }

    public final void search(DictionaryDataSource.SearchParams params) {
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SyncState state = (SyncState) obj;
                // postValue is used because the data source may report from a background thread.
                searchResult.postValue(state);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }

        DictionaryDataSource factory =
                new DictionaryDataSource(repository, ViewModelKt.getViewModelScope(this), params, new ResultCallback());

        // The first load and each later page are 20 items, and a new page is requested once the
        // user is within 20 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setEnablePlaceholders(false).setInitialLoadSizeHint(20).build();

        Executor mainExecutor = this.executor;
        Executor backgroundExecutor = this.fetchExecutor;
        // Both executors must exist before the list is built. The main one comes from the
        // constructor, the background one is the view model's pool.
        if (mainExecutor == null) {
            throw new IllegalArgumentException("MainThreadExecutor required");
        }
        if (backgroundExecutor == null) {
            throw new IllegalArgumentException("BackgroundThreadExecutor required");
        }
        // Positional source wrapped for contiguous loading without placeholders.
        PagedList<Word> pagedList = new PagedList.Builder<>(factory, config).setNotifyExecutor(mainExecutor).setFetchExecutor(backgroundExecutor).build();
        // setValue must run on the main thread, so search has to be called there; each call
        // replaces the list that observers receive.
        this.pagedList.setValue(pagedList);
    }

    @Override
    protected void onCleared() {
        fetchExecutor.shutdown();
    }
}
