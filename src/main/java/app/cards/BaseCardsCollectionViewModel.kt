/*
 * Loads a cards collection by id and publishes it, together with its dictionary words, through
 * collectionResult. Repository calls run on the IO dispatcher inside viewModelScope, and results
 * are set through withContext(Dispatchers.Main), since LiveData values must be set on the main
 * thread.
 */
package app.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.ErrorResult
import app.model2.WordCollection
import app.repository.CardsRepository
import app.repository.DictionaryRepository
import app.result.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseCardsCollectionViewModel (
    val dictionaryRepository: DictionaryRepository,
    val cardsRepository: CardsRepository): ViewModel() {

    @JvmField
    val collectionResult = MutableLiveData<DataResult<WordCollection>>()

    fun loadCardsCollection(collectionId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val collectionResponse = cardsRepository.getCardsCollection(collectionId)
                // A missing collection or a failed fetch is posted as an error result.
                val collection = collectionResponse.data ?: return@launch withContext(Dispatchers.Main) {
                    // When the response carries no error of its own, a message naming the id is
                    // built, e.g. "No collection abc".
                    collectionResult.value = DataResult(collectionResponse.error ?: ErrorResult("No collection $collectionId"))
                }

                // Word ids are taken in card order, duplicates included.
                val cardIds = collection.cards.map { it.wordId }
                val words = dictionaryRepository.getWordsByIds(cardIds)

                withContext(Dispatchers.Main) {
                    // The Room uid goes along, so saving an edit updates this row.
                    collectionResult.value = DataResult(
                        WordCollection(
                            collection.info.uid,
                            collection.info.id,
                            collection.info.version,
                            collection.info.name,
                            words
                        )
                    )
                }
            } catch (e: Exception) {
                // An exception from either repository call is reported as its toString text.
                withContext(Dispatchers.Main) {
                    collectionResult.value = DataResult(ErrorResult(e.toString()))
                }
            }
        }
    }
}
