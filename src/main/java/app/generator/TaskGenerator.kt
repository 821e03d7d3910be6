/*
 * Chooses the word ids for a new task from a list of words, with each subclass deciding which
 * words may take part.
 */
package app.generator

import config.TaskConfig
import entity.UserTaskWord

/**
 * Picks the words of a new task: `questionCount` distinct word ids, at random, among the
 * dictionary words that suit the task type (fewer when the dictionary has fewer).
 */
abstract class TaskGenerator(private val config: TaskConfig, private val words: List<UserTaskWord>) {
    protected open fun suits(word: UserTaskWord): Boolean = true

    /**
     * Filters, drops repeated ids, shuffles, then takes the first questionCount. From 10 suiting
     * words where two share an id, 9 ids remain, so a count of 5 gives 5 and a count of 12 gives
     * all 9; a negative count makes take throw.
     */
    fun generate(): List<String> =
        words.filter { suits(it) }.map { it.wordId }.distinct().shuffled().take(config.questionCount)
}

/** A quiz: any word. */
class QuizTaskGenerator(config: TaskConfig, words: List<UserTaskWord>) : TaskGenerator(config, words)

/** Letters: words of at most seven letters, to be spelt from their tiles. */
class LettersTaskGenerator(config: TaskConfig, words: List<UserTaskWord>) : TaskGenerator(config, words) {
    /**
     * Both tests must pass: "apple" suits, a word with a hyphen or a space fails the letter test,
     * and "elephant" fails on length at eight letters.
     */
    override fun suits(word: UserTaskWord): Boolean = word.word.length <= 7 && word.word.all { it.isLetter() }
}

/** Matching: one pair per question. */
class MatchingTaskGenerator(config: TaskConfig, words: List<UserTaskWord>) : TaskGenerator(config, words)
