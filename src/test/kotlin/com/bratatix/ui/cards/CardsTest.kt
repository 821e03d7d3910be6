/*
 * Tests the cards area end to end on a running MainActivity. Each test may first write four words
 * through the Hilt component's word dao. openHub then launches the activity and opens the hub from
 * the drawer; it also stores the activity that every later helper reads, so openHub must come
 * first. Screens change through taps, toolbar actions and navigation, and each step waits on the
 * current fragment or on laid-out rows while idling the main looper. Collections are built through
 * round trips to the dictionary in pick mode, and their stored state is checked through the card
 * repository.
 */
package com.bratatix.ui.cards

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cards.usercollections.UserCollectionsFragment
import app.di.SingletonComponent
import com.bratatix.AppDriver
import com.bratatix.MainActivity
import com.bratatix.R
import com.bratatix.ui.cards.cards.CardsFragment
import com.bratatix.ui.cards.category.CardsCategoryFragment
import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionFragment
import com.bratatix.ui.cards.result.CardsResultFragment
import com.bratatix.ui.dictionary.DictionaryFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponentManagerHolder
import entity.UserTaskWord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** The cards area from the drawer: the hub, a category deck to its result, and a collection's life (words picked in the dictionary). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
class CardsTest {
    /**
     * Resolved from the Robolectric application, so the test and the running app read the same
     * component.
     */
    private val component =
        (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent
    /**
     * Set by openHub; any helper that reads it fails if called before openHub.
     */
    private lateinit var activity: MainActivity

    /**
     * Three animals words and one flowers word; each example holds a phrase and its translation,
     * separated by a semicolon.
     */
    private fun seedWords() = runBlocking {
        component.wordDaoProvider.get().insertStatistics(listOf(
            UserTaskWord("en-ru", "w1", "cat", "noun", "animals", "кот", "a cat; кошка"),
            UserTaskWord("en-ru", "w2", "dog", "noun", "animals", "собака", ""),
            UserTaskWord("en-ru", "w3", "run", "verb", "animals", "бежать", "run fast; бежать быстро"),
            UserTaskWord("en-ru", "w4", "rose", "noun", "flowers", "роза", "")))
    }

    private fun openHub(): CardsCategoryFragment {
        activity = AppDriver.launch()
        AppDriver.openFromDrawer(activity, R.id.cardsCategoryFragment)
        return AppDriver.current(activity) as CardsCategoryFragment
    }

    /** Runs the looper and the frames (layout passes) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) = AppDriver.waitFor {
        // Each round advances the main looper by 20 ms, so posted and delayed work runs between
        // checks.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        condition()
    }

    private inline fun <reified T : Fragment> screen(): T {
        // The fragment type is reified, so the wait checks the actual class of the current screen.
        waitFor { AppDriver.current(activity) is T }
        return AppDriver.current(activity) as T
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    /**
     * Reads only the rows attached to the list, which is why the tall h1280dp screen matters:
     * every row of these short lists must be laid out to be counted.
     */
    private fun RecyclerView.rowTexts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    /**
     * The toolbar is looked up on the activity, so these helpers act on whichever toolbar_default
     * the current screen shows.
     */
    private fun toolbarTitle() = activity.findViewById<Toolbar>(R.id.toolbar_default).title.toString()
    private fun menu(id: Int) = activity.findViewById<Toolbar>(R.id.toolbar_default).menu.performIdentifierAction(id, 0)

    private fun collectionsPage(hub: CardsCategoryFragment): UserCollectionsFragment {
        // Moving the pager to page 1 shows the collections tab, and its fragment is awaited until
        // it has a view.
        hub.requireView().findViewById<ViewPager2>(R.id.cards_pager).currentItem = 1
        waitFor { hub.childFragmentManager.fragments.any { it is UserCollectionsFragment && it.view != null } }
        return hub.childFragmentManager.fragments.first { it is UserCollectionsFragment } as UserCollectionsFragment
    }

    /** Opens the dictionary from the add-words button, ticks the given words and saves the pick. */
    private fun pickInDictionary(vararg words: String) {
        // The add-words button leads to the dictionary in pick mode.
        screen<AddEditCardsCollectionFragment>().click(R.id.fab_add_words)
        val rows = screen<DictionaryFragment>().list(R.id.dictionary_rv)
        // All four seeded words must be on screen before rows are matched by their text.
        waitFor { rows.childCount == 4 }
        (0 until 4).map { rows.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.item_word).text.toString() in words }
            .forEach { it.findViewById<View>(R.id.item_word_checkbox).performClick() }
        // Saving in the dictionary returns the picked ids to the editor.
        menu(R.id.action_save)
    }

    @Test
    fun hubShowsTheCategoriesAndTheEmptyCollectionsTab() {
        val hub = openHub()
        val tabs = hub.requireView().findViewById<TabLayout>(R.id.cards_tabs)
        assertEquals(listOf("Categories", "My collections"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Cards", toolbarTitle())
        // The first child fragment is the categories page, and its root view is the list itself.
        val categories = hub.childFragmentManager.fragments.first().requireView() as RecyclerView
        waitFor { categories.childCount > 0 }
        // The hub lists 20 categories even though no words are stored in this test.
        assertEquals(20, categories.adapter!!.itemCount)
        // The add-collection button is hidden on the categories tab and appears once the
        // collections tab is open.
        assertEquals(View.GONE, hub.requireView().findViewById<View>(R.id.fab_add_cards_collection).visibility)

        val page = collectionsPage(hub)
        // With no collections stored, the empty state shows and the list is hidden.
        waitFor { page.requireView().findViewById<View>(R.id.empty_state_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.list(R.id.collections_rv).visibility)
        waitFor { hub.requireView().findViewById<View>(R.id.fab_add_cards_collection).visibility == View.VISIBLE }
    }

    @Test
    fun categoryDeckPlaysToItsResult() {
        seedWords()
        val hub = openHub()
        val categories = hub.childFragmentManager.fragments.first().requireView() as RecyclerView
        waitFor { categories.childCount > 0 }
        // The first category is Animals, which holds the three animals words, hence a deck of 3.
        categories.getChildAt(0).performClick()
        val deck = screen<CardsFragment>()
        waitFor { deck.text(R.id.current_card) == "1/3" }
        assertEquals("Animals", toolbarTitle())

        val cards = mutableListOf<String>()
        // Answers go right, left, right, which later count as 2 correct and 1 incorrect.
        for ((i, button) in listOf(R.id.btn_right, R.id.btn_left, R.id.btn_right).withIndex()) {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so card i is
            // read from that list's holder at position i.
            val card = deck.requireView().findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
            waitFor { card.findViewHolderForAdapterPosition(i) != null }
            val page = card.findViewHolderForAdapterPosition(i)!!.itemView
            cards += page.findViewById<TextView>(R.id.word).text.toString()
            // The translation stays blank until the card is answered.
            assertEquals("", page.findViewById<TextView>(R.id.translation).text.toString())
            deck.click(button)
            // Answering reveals the translation; the right button then reads Next, and the left
            // button stays hidden until the next card.
            waitFor { page.findViewById<TextView>(R.id.translation).text.isNotEmpty() }
            assertEquals("Next", deck.text(R.id.btn_right))
            assertEquals(View.INVISIBLE, deck.requireView().findViewById<View>(R.id.btn_left).visibility)
            deck.click(R.id.btn_right)
        }
        // The cards are compared sorted, so the test does not fix the order in which they appear.
        assertEquals(listOf("cat", "dog", "run"), cards.sorted())
        assertEquals("2", deck.text(R.id.correct_answers))
        assertEquals("1", deck.text(R.id.incorrect_answers))

        val result = screen<CardsResultFragment>()
        // 2 correct out of 3 is shown as 66, so the percentage is truncated, not rounded to 67.
        assertEquals("Animals (66%)", result.text(R.id.result_view_title))
        val words = result.list(R.id.words_rv)
        waitFor { words.childCount == 3 }
        assertEquals(listOf("cat", "dog", "run"), words.rowTexts(R.id.item_word).sorted())
        val row = (0 until 3).map { words.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_word).text.toString() == "run" }
        // The example for run, "run fast; бежать быстро", is shown with the semicolon turned into
        // a word joiner and an em dash.
        assertEquals("run fast \u2060\u2014 бежать быстро", row.findViewById<TextView>(R.id.item_word_examples).text.toString())
        row.findViewById<View>(R.id.item_word_speech_icon).performClick()
        assertEquals("run", shadowOf(result.tts).lastSpokenText)
        // Finishing the deck logs a cards_completed event.
        assertTrue(result.firebaseAnalytics.eventNames.contains("cards_completed"))

        result.click(R.id.task_result_button)
        // The result button opens the deck again at card 1 with its counts reset; the as? and ?.
        // calls let the wait run while the screen is still changing.
        waitFor { (AppDriver.current(activity) as? CardsFragment)?.view?.findViewById<TextView>(R.id.current_card)?.text == "1/3" }
        assertEquals("0", screen<CardsFragment>().text(R.id.correct_answers))
    }

    @Test
    fun aCollectionIsCreatedPlayedEditedAndDeleted() {
        seedWords()
        val hub = openHub()
        collectionsPage(hub)
        // With the collections tab open, the add button starts a new collection.
        hub.click(R.id.fab_add_cards_collection)
        pickInDictionary("cat", "rose")
        var editor = screen<AddEditCardsCollectionFragment>()
        waitFor { editor.list(R.id.cards_rv).childCount == 2 }
        // The card list has exactly one item decoration.
        assertEquals(1, editor.list(R.id.cards_rv).itemDecorationCount)
        editor.requireView().findViewById<EditText>(R.id.collection_name).setText("Pets")
        menu(R.id.action_save)

        // Saving leaves the editor for the hub; screen() is inferred as CardsCategoryFragment from
        // collectionsPage's parameter.
        val page = collectionsPage(screen())
        waitFor { page.list(R.id.collections_rv).childCount == 1 }
        val rows = page.list(R.id.collections_rv)
        assertEquals(listOf("Pets"), rows.rowTexts(R.id.collection_name))
        assertEquals(1, rows.itemDecorationCount)
        assertEquals(listOf("2"), rows.rowTexts(R.id.collection_cards_count))
        // The creation date is today's, in day.month.year form.
        assertEquals(listOf(SimpleDateFormat("dd.MM.yyyy").format(Date())), rows.rowTexts(R.id.collection_date_creation))
        rows.getChildAt(0).performClick()
        var deck = screen<CardsFragment>()
        waitFor { deck.text(R.id.current_card) == "1/2" }
        assertEquals(listOf("cat", "rose"), deck.cards.map { it.text }.sorted())
        // The first tap answers the card and the second moves on, so the deck shows 2/2.
        deck.click(R.id.btn_right)
        deck.click(R.id.btn_right)
        assertEquals("2/2", deck.text(R.id.current_card))

        // The deck's edit action opens the editor filled with the stored name and words.
        menu(R.id.action_edit)
        editor = screen()
        waitFor { editor.list(R.id.cards_rv).childCount == 2 }
        assertEquals("Pets", editor.text(R.id.collection_name))
        // Picked words replace the stored ones and stay when the editor comes back.
        pickInDictionary("cat", "dog")
        // The stored cat and rose come back ticked, so the taps untick cat and tick dog, and the
        // pick becomes dog and rose.
        waitFor { editor.list(R.id.cards_rv).rowTexts(R.id.item_word).sorted() == listOf("dog", "rose") }
        val dog = editor.list(R.id.cards_rv).let { rv -> (0 until 2).map { rv.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.item_word).text.toString() == "dog" }
        // Removing a word in the editor drops its row at once, before any save.
        dog.findViewById<View>(R.id.item_word_remove_button).performClick()
        waitFor { editor.list(R.id.cards_rv).childCount == 1 }
        assertEquals(listOf("rose"), editor.list(R.id.cards_rv).rowTexts(R.id.item_word))
        editor.requireView().findViewById<EditText>(R.id.collection_name).setText("Flowers")
        // Saving an edited collection returns to its deck, now under the new name and with one
        // card.
        menu(R.id.action_save)

        deck = screen()
        waitFor { toolbarTitle() == "Flowers" && deck.text(R.id.current_card) == "1/1" }
        assertEquals(listOf("rose"), deck.cards.map { it.text })

        menu(R.id.action_delete)
        // The delete action asks for confirmation in an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Writes wait until the deck screen is gone: the delete must outlive it.
        val db = component.databaseProvider.get().openHelper.writableDatabase
        // An open transaction on the writable database holds the lock, so the repository's delete
        // waits while the UI moves back to the hub; endTransaction then releases the lock.
        db.beginTransaction()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        collectionsPage(screen())
        db.endTransaction()
        // Once the lock is released, the delete completes and the repository lists no collections.
        waitFor { runBlocking { component.cardRepositoryProvider.get().getCardsCollections().data!!.isEmpty() } }

        // A collection that is gone is reported in the error dialog.
        activity.binding.navHost.getFragment<NavHostFragment>().navController.navigate(R.id.cardsFragment,
            Bundle().apply { putString("title", "Flowers"); putString("collectionId", "gone") })
        // Opening the deck with the unknown id "gone" shows the error dialog, and its message
        // names that id.
        val missing = screen<CardsFragment>()
        // The dialog is looked up afresh on each call because its fragment appears only after the
        // load fails.
        fun dialog() = missing.childFragmentManager.findFragmentByTag("alertDialogFragment") as? DialogFragment
        waitFor { dialog()?.dialog?.isShowing == true }
        assertEquals("No collection gone", dialog()!!.text(R.id.alert_message))
    }

    @Test
    fun savingNeedsANameAndWords() {
        seedWords()
        val hub = openHub()
        collectionsPage(hub)
        hub.click(R.id.fab_add_cards_collection)
        var editor = screen<AddEditCardsCollectionFragment>()
        // A new collection starts with no words, so the empty state shows.
        assertEquals(View.VISIBLE, editor.requireView().findViewById<View>(R.id.empty_state_view).visibility)
        editor.requireView().findViewById<EditText>(R.id.collection_name).setText("Pets")
        menu(R.id.action_save)
        // A name without words is refused with a toast.
        assertEquals("Enter a name and add at least one word", ShadowToast.getTextOfLatestToast())

        pickInDictionary("dog")
        editor = screen()
        waitFor { editor.list(R.id.cards_rv).childCount == 1 }
        editor.requireView().findViewById<EditText>(R.id.collection_name).setText("")
        // The toast record is cleared so the next check sees the new toast, not the first one.
        ShadowToast.reset()
        menu(R.id.action_save)
        // Words without a name are refused the same way.
        assertEquals("Enter a name and add at least one word", ShadowToast.getTextOfLatestToast())
        AppDriver.idle()
        // A refused save keeps the editor open and stores nothing.
        assertTrue(AppDriver.current(activity) is AddEditCardsCollectionFragment)
        assertTrue(runBlocking { component.cardRepositoryProvider.get().getCardsCollections().data!!.isEmpty() })
    }
}
