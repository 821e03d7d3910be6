/*
 * Declares suspend reads and writes of the dictionary words, and gives the screens' method names
 * default bodies that forward to those reads. findByPrefixWord compares its key with the key of
 * every PartOfSpeech value. On a match it reads getStatisticsById; any key that no part of speech
 * has goes to updateStatistic. That lets one slot serve both kinds of row in the category sheet.
 */
package app.data

import app.model2.PartOfSpeech
import entity.UserTaskWord

/**
 * The words DAO as Kotlin callers see it: WordDaoImpl's methods (through StatisticDaoBase), and
 * the names the screens call them by.
 */
interface WordDao {
    suspend fun clearStatistics()

    suspend fun insertStatistics(words: List<UserTaskWord>): LongArray

    /** 20 words of a category from offset. */
    suspend fun updateStatistic(category: String?, offset: Int): List<UserTaskWord>

    /** All words of a category. */
    suspend fun getStatisticsByUser(category: String?): List<UserTaskWord>

    suspend fun getStatisticsByUsers(wordIds: List<String>): List<UserTaskWord>

    /** 20 words from offset. */
    suspend fun getStatisticsPage(offset: Int): List<UserTaskWord>

    suspend fun getAllStatistics(): List<UserTaskWord>

    suspend fun getStatisticById(wordId: String?): UserTaskWord?

    /** 20 words of a type (part of speech) from offset. */
    suspend fun getStatisticsById(type: String?, offset: Int): List<UserTaskWord>

    /** 20 words whose word or translations contain the text, from offset. */
    suspend fun getStatisticsByUserId(text: String?, offset: Int): List<UserTaskWord>

    /**
     * Unlike the other aliases, this one reads the whole category, not a page of 20.
     */
    suspend fun getWordsByCategory(category: String?) = getStatisticsByUser(category)

    suspend fun getStatisticByUser(wordId: String?) = getStatisticById(wordId)

    /**
     * findAll needs no implementation of its own: it is the same call as getStatisticsPage, with
     * the same offset.
     */
    suspend fun findAll(offset: Int) = getStatisticsPage(offset)

    /**
     * search and findByExactWord are one query under two names, so they return the same rows for
     * the same text and offset.
     */
    suspend fun search(text: String?, offset: Int) = getStatisticsByUserId(text, offset)

    /** DictionaryFragment puts the search text in this slot. */
    suspend fun findByExactWord(text: String?, offset: Int) = getStatisticsByUserId(text, offset)

    /**
     * DictionaryFragment puts the chosen category in this slot, or the chosen part of speech (the
     * category sheet lists both): a part-of-speech key reads the type page.
     */
    suspend fun findByPrefixWord(category: String?, offset: Int) =
        if (PartOfSpeech.values().any { it.key == category }) getStatisticsById(category, offset) else updateStatistic(category, offset)
}
