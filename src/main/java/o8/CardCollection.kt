package o8

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user's card collection: a row of `card_collections` (app/data/CardCollectionDaoImpl); `id` is its key for the cards. */
@Entity(tableName = "card_collections")
data class CardCollection(
    @PrimaryKey(autoGenerate = true) @JvmField val uid: Long = 0,
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val date: Long = 0
) {
    /** The name BaseCardsCollectionViewModel reads for `date`. */
    val version: Long get() = date
}
