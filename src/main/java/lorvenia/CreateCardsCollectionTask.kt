/*
 * Has the view model's cards repository create a named collection from the given words, then
 * stores the repository's result in saveResult.
 */
package lorvenia

import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateCardsCollectionTask(
    private val viewModel: AddEditCardsCollectionViewModel,
    private val name: String,
    private val words: List<String>
) {

    suspend operator fun invoke() {
        val r = viewModel.cardsRepository.createCardsCollection(name, words)

        // Only this assignment moves to the main dispatcher; the repository call above runs in
        // whatever context invoke was called from.
        withContext(Dispatchers.Main) {
            viewModel.saveResult.value = r
        }
    }
}
