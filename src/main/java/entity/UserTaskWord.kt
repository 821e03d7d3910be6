/*
 * A Room row of the words table. The secondary constructor sets id to 0, which Room treats as
 * unset and replaces with a generated key on insert. The three getters add no stored state:
 * equality, hashCode and copy use only the eight constructor values, id included.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A dictionary word: a row of `words` (app/data/WordDaoImpl). */
@Entity(tableName = "words")
data class UserTaskWord(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @ColumnInfo(name = "dictionary_id") @JvmField val dictionaryId: String,
    @ColumnInfo(name = "word_id") @JvmField val wordId: String,
    @JvmField val word: String,
    @JvmField val type: String,
    @JvmField val category: String,
    @JvmField val translations: String,
    @JvmField val examples: String
) {
    /** A new word: the id is given on insert. */
    constructor(dictionaryId: String, wordId: String, word: String, type: String, category: String, translations: String, examples: String) :
        this(0, dictionaryId, wordId, word, type, category, translations, examples)

    /** The names the task screens read: text = word, partOfSpeech = type, example = translations. */
    val text: String get() = word
    val partOfSpeech: String get() = type
    val example: String get() = translations
}
