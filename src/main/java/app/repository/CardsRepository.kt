/*
 * Reads, creates, updates and deletes card collections by pairing a collection row in localSource
 * with its card rows in remoteSource, linked by the collection id. The reading and writing methods
 * wrap their outcome in a DataResult and turn any exception into an ErrorResult instead of
 * throwing.
 */
package app.repository

import app.mapping.toWordCollection

import java.util.Calendar
import java.util.UUID

import app.data.CardDao
import app.data.CardCollectionDao as CollectionDao

import entity.Card
import o8.CardCollection
import o8.CardCollectionWithCards

import app.model2.ErrorResult
import app.model2.WordCollection

import app.result.DataResult

class CardsRepository(private val remoteSource: CardDao,
                      private val localSource: CollectionDao) {

    suspend fun getCardsCollections(): DataResult<List<WordCollection>> {
        return try {
            val collections = localSource.getCollections().map {
                it.toWordCollection()
            }
            DataResult(collections)
        } catch (e: Exception) {
            // The exception's message is used when present, otherwise its toString, so the
            // ErrorResult always carries some text.
            val text = e.message ?: e.toString()
            DataResult(ErrorResult(text))
        }
    }

    suspend fun getCardsCollection(id: String): DataResult<CardCollectionWithCards?> {
        return try {
            DataResult(localSource.getCollection(id))
        } catch (e: Exception) {
            val text = e.message ?: e.toString()
            DataResult(ErrorResult(text))
        }
    }

    suspend fun deleteCardsCollection(id: String) {
        try {
            // The cards for the collection are removed before the collection row itself.
            remoteSource.deleteByCollection(id)
            localSource.deleteCollection(id)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    suspend fun createCardsCollection(name: String, words: List<String>): DataResult<WordCollection> {
        return try {
            // A fresh random UUID is the key that ties the new collection row to each card
            // inserted below.
            val id = UUID.randomUUID().toString()
            localSource.insertCollection(
                CardCollection(
                    id = id,
                    name = name,
                    date = Calendar.getInstance().timeInMillis
                )
            )
            // One Card is made per entry in words, so two words give two cards under the same id.
            remoteSource.insertCards(words.map {
                Card(
                    collectionId = id,
                    wordId = it
                )
            })
            DataResult(WordCollection(id, 25))
        } catch (e: Exception) {
            val text = e.message ?: e.toString()
            DataResult(ErrorResult(text))
        }
    }

    /**
     * Rewrites the collection row, then replaces its whole card set, and returns the argument
     * unchanged on success.
     */
    suspend fun updateCardsCollection(collection: WordCollection): DataResult<WordCollection> {
        return try {
            localSource.updateCollection(
                CardCollection(
                    uid = collection.id,
                    id = collection.collectionId,
                    name = collection.name,
                    date = collection.version
                )
            )
            // Deleting the old cards before inserting leaves exactly the new word set, with no
            // leftovers or duplicates from the previous one.
            remoteSource.deleteByCollection(collection.collectionId)
            // Each card's wordId is taken from the word's translation.
            remoteSource.insertCards(collection.words.map {
                Card(
                    collectionId = collection.collectionId,
                    wordId = it.translation
                )
            })
            DataResult(collection)
        } catch (e: Exception) {
            val text = e.message ?: e.toString()
            DataResult(ErrorResult(text))
        }
    }

}
