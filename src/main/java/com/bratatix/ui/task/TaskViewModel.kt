package com.bratatix.ui.task

import androidx.lifecycle.MutableLiveData
import app.fragments.DatabaseViewModel
import com.bratatix.db.AppDatabase
import app.model2.Prompt
import app.model2.Word
import app.model2.WordGroup
import config.TaskConfig
import entity.UserTaskQuestion
import entity.UserTaskWord
import app.ui.TaskConfigProvider
import app.result.DataResult
import app.text.StringUtils
import java.util.Random

class TaskViewModel(
    val taskConfigManager: TaskConfigProvider,
    val appDatabase: AppDatabase
) : DatabaseViewModel(appDatabase) {

    val tasks = MutableLiveData<DataResult<List<WordGroup>>>()
    lateinit var taskConfig: TaskConfig

    /**
     * Builds one WordGroup per statistic found for the questions' users. A lookup that returns
     * null adds nothing, and the final group order is random.
     */
    suspend fun generateTasks(
        questions: List<UserTaskQuestion>,
        words: List<UserTaskWord>
    ): List<WordGroup> {
        var statistics = mutableListOf<UserTaskWord>()
        val output = mutableListOf<WordGroup>()

        questions.forEach {
            appDatabase.statisticDao().getStatisticByUser(it.wordId)?.let { s ->
                statistics.add(s)
            }
        }

        val endCount = words.size
        val startCount = 0
        val random = Random()
        statistics.forEach { outer ->
            val word = WordGroup()

            //generate words
            word.word = Word().also { w ->
                w.text = outer.text
                w.partOfSpeech = outer.partOfSpeech
                w.example = outer.example
            }

            //add words to items
            if (taskConfig.wordCount > 0) {

                //add a correct example
                if (outer.example.isNotEmpty()) {
                    word.items.add(Prompt(
                        word.word?.example!!,
                        true
                    ))
                }

                // Fills up to wordCount prompts, all of them distractors when the example is
                // empty. words must be non-empty, because nextInt(0) throws. Each word is drawn
                // once at most; when all are drawn the question keeps fewer prompts.
                val drawn = HashSet<Int>()
                while (word.items.count() != taskConfig.wordCount && drawn.size < words.size) {

                    // Gives a uniform index in [0, words.size), e.g. 0 to 4 for five words.
                    val index =
                        random.nextInt(endCount - startCount) + startCount
                    val inner = words[index]
                    if (!drawn.add(index)) continue

                    //check if it's the same word and make sure it has the correct part of speech
                    if (inner.id == outer.id || inner.partOfSpeech != outer.partOfSpeech)
                        continue

                    // rejected when the examples match or share a word
                    var isValidWord = true

                    // Two examples that differ only in surrounding spaces count as equal.
                    if (inner.example.trim() == outer.example.trim()) {
                        isValidWord = false
                    } else {
                        val innerWords = StringUtils.splitWords(inner.example)
                        val outerWords = StringUtils.splitWords(outer.example)

                        loop@ for (e1 in innerWords) {
                            for (e2 in outerWords) {
                                // A single common token after trimming is enough to reject the
                                // candidate.
                                if (e1.trim() == e2.trim()) {
                                    isValidWord = false
                                    break@loop
                                }
                            }
                        }
                    }

                    if (isValidWord)
                        word.items.add(
                            Prompt(
                                inner.example,
                                false
                            )
                        )
                }

                // Shuffled so the correct prompt is not always first.
                word.items.shuffle(Random(System.nanoTime()))
            }

            output.add(word)
        }

        output.shuffle(Random(System.nanoTime()))

        return output
    }
}
