/*
 * Fetches the user's card collections from the repository on whatever dispatcher the caller uses,
 * then switches to the main thread to publish them into the view model's collections holder.
 */
package app.cards.usercollections

import com.bratatix.ui.cards.collections.user.CardsUserCollectionsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CardsUserCollectionsViewModel.loadUserCollections(): Unit {
    val result = cardsRepository.getCardsCollections()
    // Writing on Main keeps the update on the UI thread even when the fetch ran on IO.
    withContext(
        Dispatchers.Main,
        block = {
            collections.value = result
        },
    )
}

/** Starts loadUserCollections on IO in the view model's scope (the Java screen's launch). */
fun launchLoadUserCollections(viewModel: CardsUserCollectionsViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadUserCollections() }
}
