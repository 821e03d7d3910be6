/*
 * Turns dictionary rows and stored card collections into the Word and WordCollection objects the
 * screens use.
 */
package app.mapping

import app.model2.Word
import app.model2.WordCollection
import entity.UserTaskWord
import o8.CardCollectionWithCards

/** A dictionary row as the screens show it; the word id travels in `translation`. */
fun UserTaskWord.toWord(): Word = Word().also {
    // Word is filled after its no-argument constructor runs, so any field not set here keeps
    // Word's default.
    it.text = word
    it.translation = wordId
    it.partOfSpeech = type
    // Fields cross over here: translations fills example, and examples fills transcription.
    it.example = translations
    it.transcription = examples
}

/** A stored collection as the screens show it: one word (carrying its word id) per card. */
fun CardCollectionWithCards.toWordCollection(): WordCollection =
    WordCollection(info.uid, info.id, info.date, info.name, cards.map { card -> Word().also { it.translation = card.wordId } })
