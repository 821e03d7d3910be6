package com.bratatix.ui.dictionary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.functions.UnaryFunction;
import app.lambdas.LambdaBase;
import app.lang.UnitValue;
import app.model2.SyncState;
import app.model2.Word;
import app.paging.ContiguousPagedList;
import app.paging.PagedList;
import app.paging.PositionalDataSource;
import app.repository.DictionaryRepository;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs dictionary searches as paged word lists and reports each search's sync state through a
 * separate LiveData.
 */
public final class DictionaryViewModel extends ViewModel {

    public final DictionaryRepository repository;
    public final Executor executor;

    public final MutableLiveData<SyncState> searchResult = new MutableLiveData<>();
    public final MutableLiveData<PagedList<Word>> pagedList = new MutableLiveData<>();

    public DictionaryViewModel(DictionaryRepository dictionaryRepository, Executor executor) {
        this.repository = dictionaryRepository;
        this.executor = executor;
    }

    /**
     * Each call builds a new data source and paged list that replace the previous value of
     * pagedList. The search state flows into searchResult through the callback.
     */
    public final void search(DictionaryDataSource.SearchParams params) {
        final class ResultCallback extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object obj) {
                SyncState state = (SyncState) obj;
                // Every state the data source reports is forwarded to searchResult as it arrives.
                searchResult.i(state);
                return UnitValue.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }

        DictionaryDataSource factory =
                new DictionaryDataSource(repository, ViewModelKt.getViewModelScope(this), params, new ResultCallback());

        PagedList.Config config = new PagedList.Config(20, 20, false, 20);

        Executor mainExecutor = this.executor;
        Executor backgroundExecutor = Executors.newFixedThreadPool(5);
        // Both executors must exist before the list is built. The main one comes from the
        // constructor, the background one is created per call.
        if (mainExecutor == null) {
            throw new IllegalArgumentException("MainThreadExecutor required");
        }
        if (backgroundExecutor == null) {
            throw new IllegalArgumentException("BackgroundThreadExecutor required");
        }
        // Positional source wrapped for contiguous loading without placeholders.
        PositionalDataSource.ContiguousWithoutPlaceholdersWrapper wrapper = new PositionalDataSource.ContiguousWithoutPlaceholdersWrapper<>(factory);
        ContiguousPagedList pagedList = new ContiguousPagedList<>(wrapper, mainExecutor, backgroundExecutor, config, -1);
        this.pagedList.j(pagedList);
    }
}
