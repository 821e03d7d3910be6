package app.cards.usercollections

import com.bratatix.ui.cards.collections.user.CardsUserCollectionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardsUserCollectionsViewModel.loadUserCollections(): Unit {
    val result = cardsRepository.getCardsCollections()
    // Only the value assignment is switched to Main; the repository fetch runs on the caller's
    // dispatcher.
    withContext(
        Dispatchers.Main,
        block = {
            collections.value = result
        },
    )
}
