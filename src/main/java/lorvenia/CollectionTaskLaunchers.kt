/*
 * Each of the three functions builds one task object from its arguments and invokes it in a
 * coroutine on the IO dispatcher. The coroutine is tied to the view model's scope, so clearing the
 * view model cancels a task still running.
 */
package lorvenia

import androidx.lifecycle.viewModelScope
import app.model2.WordCollection
import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The Java screen starts each collection task through these: the task runs on IO in the view model's scope.

fun launchGetWordsTask(viewModel: AddEditCardsCollectionViewModel, words: List<String>) {
    // The task is called through its invoke operator, and the launcher returns at once without
    // waiting for the task to finish.
    viewModel.viewModelScope.launch(Dispatchers.IO) { GetWordsTask(viewModel, words)() }
}

fun launchUpdateCardsCollectionTask(viewModel: AddEditCardsCollectionViewModel, collection: WordCollection) {
    viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateCardsCollectionTask(viewModel, collection)() }
}

fun launchCreateCardsCollectionTask(viewModel: AddEditCardsCollectionViewModel, name: String, words: List<String>) {
    viewModel.viewModelScope.launch(Dispatchers.IO) { CreateCardsCollectionTask(viewModel, name, words)() }
}
