/*
 * Builds the word list for one task's result screen from the stored statistics of each of its
 * questions. The list is published once, as a single DataResult, to sessionResults on the main
 * dispatcher.
 */
package app.taskresult

import app.model2.Word
import app.result.DataResult
import com.bratatix.ui.taskResult.TaskResultViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun TaskResultViewModel.taskWordsCoroutine(taskId: Long) {
    val taskWords = arrayListOf<Word>()
    // A question whose word has no statistic (the lookup returns null) is skipped, so the list can
    // be shorter than the question count.
    database.questionDao().getQuestionsByTaskId(taskId).forEach { question ->
        database.statisticDao().getStatisticByUser(question.wordId)?.let {
            // A fresh Word gets only text, part of speech and example.
            taskWords.add(Word().also { word ->
                word.text = it.text
                word.partOfSpeech = it.partOfSpeech
                word.example = it.example
            })
        }
    }
    withContext(Dispatchers.Main) {
        sessionResults.postValue(DataResult(taskWords))
    }
}

/** Launch wrapper: the task's words for the result list, read on IO. */
fun TaskResultViewModel.getTaskResults(taskId: Long) = viewModelScope.launch(Dispatchers.IO) { taskWordsCoroutine(taskId) }
