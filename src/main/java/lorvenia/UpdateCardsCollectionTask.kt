/*
 * Passes an edited collection to the view model's cards repository for updating, then publishes
 * the repository's returned result to updateResult.
 */
package lorvenia

import app.model2.WordCollection
import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCardsCollectionTask(
    private val viewModel: AddEditCardsCollectionViewModel,
    private val collection: WordCollection
) {

    suspend operator fun invoke() {
        val r = viewModel.cardsRepository.updateCardsCollection(collection)

        // updateResult is assigned on the main dispatcher, and only after the repository call has
        // returned.
        withContext(Dispatchers.Main) {
            viewModel.updateResult.value = r
        }
    }
}
