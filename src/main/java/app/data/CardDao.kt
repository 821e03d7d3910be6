/*
 * Declares suspend deletion of a collection's cards and insertion of a list of cards.
 */
package app.data

import entity.Card

/** The cards DAO (implemented by CardDaoImpl). */
abstract class CardDao {
    abstract suspend fun deleteByCollection(collectionId: String)

    abstract suspend fun insertCards(cards: List<Card>): LongArray
}
