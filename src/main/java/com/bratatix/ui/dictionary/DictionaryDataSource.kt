/*
 * Feeds a paged list of dictionary words from the repository, using one query chosen by
 * SearchParams. Each load runs its query on the IO dispatcher and maps the rows with toWord. It
 * then switches to Main to hand the page to the paging callback and report progress through
 * onStateChanged. All work runs in the supplied scope.
 */
package com.bratatix.ui.dictionary

import androidx.paging.PositionalDataSource
import app.model2.SyncState
import app.model2.Word
import app.mapping.toWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.DictionaryRepository

class DictionaryDataSource(
    private val dictionaryRepository: DictionaryRepository,
    private val scope: CoroutineScope,
    private val params: SearchParams,
    private val onStateChanged: (SyncState) -> Unit
) : PositionalDataSource<Word>() {

    override fun loadInitial(
        initialParams: LoadInitialParams,
        initialCallback: LoadInitialCallback<Word>
    ) {
        // Idle is reported on the calling thread, before the query starts.
        onStateChanged(SyncState.Idle())
        scope.launch(Dispatchers.IO) {
            // The first set search parameter decides which query runs
            val utws =
                if (params.searchQuery.isNotEmpty()) {
                    // The initial load always starts at offset 0 and ignores the position and size
                    // in initialParams, so the source alone decides how many rows the first page
                    // holds.
                    dictionaryRepository.source.search(params.searchQuery, 0)
                } else if (params.exactWord != null) {
                    dictionaryRepository.source.findByExactWord(params.exactWord, 0)
                } else if (params.prefixWord != null) {
                    dictionaryRepository.source.findByPrefixWord(params.prefixWord, 0)
                } else {
                    dictionaryRepository.source.findAll(0)
                }
            withContext(Dispatchers.Main) {
                // An empty first page is handed on too, so the initial load completes.
                initialCallback.onResult(
                    utws.map { it.toWord() },
                    0
                )
                // Finished follows onResult, so observers see it only after the first page has
                // been delivered.
                onStateChanged(SyncState.Finished())
            }
        }


    }

    override fun loadRange(
        rangeParams: LoadRangeParams,
        rangeCallback: LoadRangeCallback<Word>
    ) {
        scope.launch(Dispatchers.IO) {
            // The offset is the absolute list position. For example, a range starting at 40 asks
            // the source for rows from 40 onward.
            val startPosition = rangeParams.startPosition
            val utws =
                if (params.searchQuery.isNotEmpty()) {
                    dictionaryRepository.source.search(params.searchQuery, startPosition)
                } else if (params.exactWord != null) {
                    dictionaryRepository.source.findByExactWord(params.exactWord, startPosition)
                } else if (params.prefixWord != null) {
                    dictionaryRepository.source.findByPrefixWord(params.prefixWord, startPosition)
                } else {
                    dictionaryRepository.source.findAll(startPosition)
                }
            withContext(Dispatchers.Main) {
                // An empty page (past the end) completes the request but changes no state.
                rangeCallback.onResult(utws.map { it.toWord() })
                // Only a non-empty page reports Finished again.
                if (utws.isNotEmpty()) {
                    onStateChanged(SyncState.Finished())
                }
            }
        }
    }

    /**
     * An empty searchQuery means "not set", while the other fields use null. If several are set,
     * searchQuery wins over exactWord, which wins over prefixWord.
     */
    class SearchParams(
        val searchQuery: String = "",
        val exactWord: String? = null,
        val prefixWord: String? = null
    )
}
