/*
 * Drives the running app through AppDriver to check the dictionary and grammar screens. Words are
 * written straight into the word dao before the activity launches. The tests then open screens
 * from the drawer or by navigation, wait on the paged adapter's current list, and inspect rows
 * after forcing a layout pass. The dictionary tests cover listing past the first page, search by
 * word and by translation, speech, the filter sheet, and the selectable mode that hands picked ids
 * back as a fragment result. The grammar test follows the list into the verbs table and the HTML
 * tense pages.
 */
package com.bratatix

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.di.SingletonComponent
import app.model2.SyncState
import com.bratatix.ui.dictionary.DictionaryFragment
import com.bratatix.ui.grammar.GrammarFragment
import com.bratatix.ui.grammar.details.GrammarDetailsFragment
import com.bratatix.ui.grammar.irregularVerbs.IrregularVerbsFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder
import entity.UserTaskWord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DictionaryGrammarTest {
    /** 23 words (more than one page of 20), sorted by word: apple, bread, cat, filler00..filler17, run, swim. */
    private fun seedWords() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent
        val words = listOf(
            UserTaskWord("en-ru", "w1", "apple", "noun", "food", "яблоко", "an apple; яблоко"),
            UserTaskWord("en-ru", "w2", "bread", "noun", "food", "хлеб", ""),
            UserTaskWord("en-ru", "w3", "cat", "noun", "animals", "кошка", ""),
            UserTaskWord("en-ru", "w4", "run", "verb", "sport", "бежать", ""),
            UserTaskWord("en-ru", "w5", "swim", "verb", "sport", "плавать", "")
        ) + (0 until 18).map { UserTaskWord("en-ru", "f$it", "filler%02d".format(it), "adjective", "colors", "слово", "") }
        // The insert blocks, so the words are stored before AppDriver.launch starts the activity.
        runBlocking { component.wordDaoProvider.get().insertStatistics(words) }
    }

    private fun dictionary(activity: MainActivity) = AppDriver.current(activity) as DictionaryFragment

    private fun shownWords(fragment: DictionaryFragment): List<String> {
        // The paged list is null until the first page loads, and that case counts as no words;
        // each loaded item is dereferenced with !!.
        val list = fragment.adapter.currentList ?: return emptyList()
        return (0 until list.size).map { list[it]!!.text }
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // An explicit measure and layout at 1080 by 4000 pixels gives the list its view holders;
        // without a layout pass, findViewHolderForAdapterPosition finds none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs a search and waits for its first page, loaded or empty. */
    private fun search(activity: MainActivity, text: String, expected: List<String>) {
        val fragment = dictionary(activity)
        fragment.binding.searchEditText.setText(text)
        // Both conditions must hold, so a finished state that still shows the previous query's
        // rows does not end the wait.
        AppDriver.waitFor {
            val state = fragment.getViewModel().searchResult.value
            state is SyncState.Finished && shownWords(fragment).size == expected.size
        }
        // The search text is the assertion message, so a failure names the query.
        assertEquals(text, expected, shownWords(fragment))
        assertEquals(View.GONE, fragment.binding.progressOverlay.root.visibility)
    }

    @Test
    fun dictionaryListsAllPagesSearchesWordsAndTranslationsAndSpeaksATappedWord() {
        seedWords()
        val activity = AppDriver.launch()
        AppDriver.openFromDrawer(activity, R.id.dictionaryFragment)
        val fragment = dictionary(activity)
        // 23 rows means the list loaded past the first page of 20.
        AppDriver.waitFor { shownWords(fragment).size == 23 }
        assertEquals(listOf("apple", "bread", "cat"), shownWords(fragment).take(3))
        assertEquals("Dictionary", fragment.binding.toolbar.toolbar.title.toString())

        val first = row(fragment.binding.recyclerView, 0)
        // A noun is labelled with the single letter N.
        assertEquals("N", first.findViewById<TextView>(R.id.item_word_type).text.toString())
        // The stored example "an apple; яблоко" is shown with the semicolon replaced by a word
        // joiner and an em dash.
        assertEquals("an apple \u2060\u2014 яблоко", first.findViewById<TextView>(R.id.item_word_examples).text.toString())
        first.findViewById<View>(R.id.item_word_speech_icon).performClick()
        // The Robolectric TTS shadow records the last text passed to speak, and that text must be
        // the tapped row's word.
        assertEquals("apple", shadowOf(fragment.tts).lastSpokenText)

        // "bre" finds bread by its word, "кош" finds cat through its translation кошка, and "zzz"
        // must end in an empty, finished result.
        search(activity, "bre", listOf("bread"))
        search(activity, "кош", listOf("cat"))
        search(activity, "zzz", emptyList())
        // Clearing the field brings back the full, unfiltered list.
        fragment.binding.searchEditText.setText("")
        AppDriver.waitFor { shownWords(fragment).size == 23 }
    }

    @Test
    fun filterKeepsToTheChosenCategoryOrPartOfSpeech() {
        seedWords()
        val activity = AppDriver.launch()
        AppDriver.openFromDrawer(activity, R.id.dictionaryFragment)
        val fragment = dictionary(activity)
        AppDriver.waitFor { shownWords(fragment).size == 23 }
        // Food picks a category and Verbs picks a part of speech, so the sheet offers both kinds
        // of filter.
        for ((title, expected) in listOf("Food" to listOf("apple", "bread"), "Verbs" to listOf("run", "swim"))) {
            fragment.binding.filterButton.performClick()
            // Idling lets the bottom sheet attach its view before its list is searched.
            AppDriver.idle()
            val list = fragment.categorySheet.requireView().findViewById<android.view.ViewGroup>(R.id.category_sheet_list)
            (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == title }.performClick()
            // The shown list must equal the expected words exactly, in word order.
            AppDriver.waitFor { shownWords(fragment) == expected }
            // Choosing an entry closes the sheet.
            assertFalse(fragment.categorySheet.isAdded)
        }
    }

    @Test
    fun selectableModeReturnsThePickedWordIds() {
        seedWords()
        val activity = AppDriver.launch()
        val results = mutableListOf<Bundle>()
        val host = activity.binding.navHost.getFragment<NavHostFragment>()
        // The listener is on the NavHost's child fragment manager, where the dictionary posts its
        // result under the request key; the activity's lifecycle keeps the listener active.
        host.childFragmentManager.setFragmentResultListener("PICK", activity) { _, bundle -> results.add(bundle) }
        // Navigating with these arguments opens the dictionary in selectable mode with w2 already
        // chosen.
        host.navController.navigate(R.id.dictionaryFragment, Bundle().apply {
            putBoolean("EXTRA_SELECTABLE_MODE", true)
            putStringArrayList("EXTRA_SELECTED_WORDS_IDS", arrayListOf("w2"))
            putString("EXTRA_REQUEST_KEY", "PICK")
        })
        AppDriver.idle()
        val fragment = dictionary(activity)
        AppDriver.waitFor { shownWords(fragment).size == 23 }
        val save = { fragment.binding.toolbar.toolbar.menu.findItem(R.id.action_save) }
        val box = { position: Int -> row(fragment.binding.recyclerView, position).findViewById<CheckBox>(R.id.item_word_checkbox) }
        // Position 1 is bread, which is w2, so it starts ticked and saving is offered.
        assertTrue(box(1).isChecked)
        assertTrue(save().isVisible)

        // Unticking the only chosen word leaves nothing to save, so the save action hides.
        box(1).performClick()
        AppDriver.idle()
        assertFalse(save().isVisible)
        // Positions 0 and 2 are apple and cat, that is, w1 and w3.
        box(0).performClick()
        box(2).performClick()
        AppDriver.idle()
        assertTrue(save().isVisible)

        fragment.binding.toolbar.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        AppDriver.idle()
        // Exactly one result arrives, holding the ticked ids in list order, and the dictionary
        // leaves the screen afterwards.
        assertEquals(listOf("w1", "w3"), results.single().getStringArrayList("EXTRA_SELECTED_WORDS_IDS"))
        assertFalse(AppDriver.current(activity) is DictionaryFragment)
    }

    @Test
    fun grammarOpensTheIrregularVerbsTableAndTheTensePages() {
        val activity = AppDriver.launch()
        AppDriver.openFromDrawer(activity, R.id.grammarFragment)
        val grammar = AppDriver.current(activity) as GrammarFragment
        // The grammar list holds three entries: the verbs table and two tense pages.
        assertEquals(3, grammar.binding.recyclerView.adapter!!.itemCount)

        row(grammar.binding.recyclerView, 0).performClick()
        AppDriver.idle()
        val verbs = AppDriver.current(activity) as IrregularVerbsFragment
        // The verbs table fills asynchronously, so the count is awaited before it is checked.
        AppDriver.waitFor { (verbs.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(14, verbs.binding.recyclerView.adapter!!.itemCount)
        val be = row(verbs.binding.recyclerView, 0)
        // Each verb row shows the three forms and the translation, here for be.
        assertEquals(listOf("be", "was / were", "been", "быть"), listOf(R.id.item_verb_form_1, R.id.item_verb_form_2, R.id.item_verb_form_3, R.id.item_verb_translation)
            .map { be.findViewById<TextView>(it).text.toString() })

        for ((position, page) in listOf(1 to "present_simple", 2 to "past_simple")) {
            // Popping back to the grammar screen while keeping it lets each loop pass start from
            // the list.
            host(activity).navController.popBackStack(R.id.grammarFragment, false)
            AppDriver.idle()
            row((AppDriver.current(activity) as GrammarFragment).binding.recyclerView, position).performClick()
            AppDriver.idle()
            val details = AppDriver.current(activity) as GrammarDetailsFragment
            val webView = details.binding.webView
            // Each page loads a bundled HTML asset named after the tense, and the toolbar shows
            // the matching string resource.
            assertEquals("file:///android_asset/$page.html", shadowOf(webView).lastLoadedUrl)
            assertEquals(activity.getString(if (position == 1) R.string.present_simple else R.string.past_simple), details.binding.toolbarDefault.toolbar.title.toString())
            // The asset itself must exist and contain a second-level heading.
            assertTrue(activity.assets.open("$page.html").bufferedReader().readText().contains("<h2>"))
        }
    }

    private fun host(activity: MainActivity) = activity.binding.navHost.getFragment<NavHostFragment>()
}
