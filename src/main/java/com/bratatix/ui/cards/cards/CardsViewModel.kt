/*
 * Loads the words of a category off the main thread, shuffles them, converts them to Word and
 * publishes them through the words LiveData. A failure during conversion or publishing is
 * published instead as an error result.
 */
package com.bratatix.ui.cards.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cards.BaseCardsCollectionViewModel
import app.mapping.toWord
import entity.UserTaskWord as StringWord
import app.model2.ErrorResult
import app.model2.Word
import app.repository.CardsRepository
import app.repository.DictionaryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardsViewModel(
    dictionaryRepository: DictionaryRepository,
    cardsRepository: CardsRepository
) : BaseCardsCollectionViewModel(dictionaryRepository, cardsRepository) {

    /**
     * The constructor arguments are kept as mutable properties, which the background coroutine
     * reads.
     */
    var dictionaryRepository3 = dictionaryRepository
    var cardsRepository3 = cardsRepository

    @JvmField
    val words = MutableLiveData<app.result.DataResult<List<Word>>>()

    fun getWordsByCategory(category: String) {
        // A no-argument DataResult is published synchronously, before the background load begins.
        words.value = app.result.DataResult()
        val scope = viewModelScope
        scope.launch(Dispatchers.IO) {

            val words: MutableList<StringWord> =
                dictionaryRepository3.source.getWordsByCategory(category)
                    .toMutableList()
            // Seeding with nanoTime makes the order differ from one call to the next.
            words.shuffle(java.util.Random(System.nanoTime()))

            try {
                // LiveData.value has to be set on the main thread, which is why the switch to Main
                // is needed.
                withContext(Dispatchers.Main) {
                    this@CardsViewModel.words.value = app.result.DataResult(words.map { it.toWord() }.toMutableList())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The exception's string form is wrapped in ErrorResult, so observers receive
                    // the failure as a value rather than an exception.
                    this@CardsViewModel.words.value = app.result.DataResult(ErrorResult(e.toString()))
                }
            }
        }
    }

}
