/*
 * Acts as the suspend block that a coroutine launch runs to delete one card collection through the
 * view model's repository.
 */
package app.cards.ui

import com.bratatix.ui.cards.cards.CardsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the delete confirm dialog (ResetDialogListener): removes the collection with
 * the given id and its cards. The third argument is the completion slot of a suspend block; a
 * launch passes its own continuation to invoke.
 */
class CollectionUpdateTask(
    private val viewModel: CardsViewModel,
    private val collectionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Starts the deletion on the calling thread with no dispatch. It returns COROUTINE_SUSPENDED
     * when the repository call suspends, and the continuation is resumed later; otherwise it
     * returns the result directly.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.cardsRepository3.deleteCardsCollection(collectionId) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
