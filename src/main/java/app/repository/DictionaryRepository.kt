/*
 * Loads statistics records for the given word ids and maps each one to a Word.
 */
package app.repository

import app.mapping.toWord

import app.data.StatisticDaoBase

import app.model2.Word

class DictionaryRepository(val source: StatisticDaoBase) {

    suspend fun getWordsByIds(wordIds: List<String>): List<Word> {
        return source.getStatisticsByUsers(wordIds).map {
            it.toWord()
        }
    }

}
