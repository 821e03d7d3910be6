/*
 * Declares suspend reads and writes of card collections; every read returns a collection together
 * with its cards.
 */
package app.data

import o8.CardCollection
import o8.CardCollectionWithCards

/** The card collections DAO (implemented by CardCollectionDaoImpl). */
interface CardCollectionDao {
    /** All collections with their cards, read in one transaction. */
    suspend fun getCollections(): List<CardCollectionWithCards>

    /**
     * Null when no collection has this id.
     */
    suspend fun getCollection(id: String): CardCollectionWithCards?

    suspend fun deleteCollection(id: String)

    suspend fun insertCollection(collection: CardCollection): Long

    /**
     * The implementation matches the row by uid, not by id.
     */
    suspend fun updateCollection(collection: CardCollection)
}
