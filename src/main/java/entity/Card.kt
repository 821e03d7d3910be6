package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word of a card collection: a row of `cards` (app/data/CardDaoImpl). */
@Entity(tableName = "cards")
data class Card(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @ColumnInfo(name = "collection_id") @JvmField val collectionId: String = "",
    @ColumnInfo(name = "word_id") @JvmField val wordId: String = ""
)
