/*
 * Looks up the given word ids in the view model's dictionary repository and publishes the found
 * words, wrapped in a DataResult, to wordsResult.
 */
package lorvenia

import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel
import app.result.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWordsTask(
    private val viewModel: AddEditCardsCollectionViewModel,
    private val words: List<String>
) {

    suspend operator fun invoke() {
        val wordsFromRepo = viewModel.dictionaryRepository.getWordsByIds(words)
        // The lookup finishes on the caller's dispatcher before this switch, so only the state
        // update happens on Main.
        withContext(Dispatchers.Main) {
            viewModel.wordsResult.value = DataResult(wordsFromRepo)
        }
    }
}
