package o8

import androidx.room.Embedded
import androidx.room.Relation
import entity.Card

/** A collection with its cards (cards.collection_id = card_collections.id). */
data class CardCollectionWithCards(
    @Embedded @JvmField val info: CardCollection,
    @Relation(parentColumn = "id", entityColumn = "collection_id") @JvmField val cards: List<Card>
)
