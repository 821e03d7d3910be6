/*
 * Shows the result screen after a cards session: it builds its view binding by hand, fills a
 * result panel with a score computed from the fragment arguments, and lists words that the view
 * model loads. onCreateView inflates once and caches the binding, and onViewCreated reads that
 * cached binding. Loading starts at the end of onViewCreated, by category or else by collection
 * id, and the words LiveData observer passes each non-null result to bindWords.
 */
package com.bratatix.ui.cards.result

import app.extensions.ViewHelpers
import adapters.WordListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.BaseFragment
import app.model2.Word as CardWord
import app.ui.PaddingDecoration
import app.ui.binding.CardsResultBinding
import common.ToolbarBinding
import com.bratatix.R
import com.bratatix.ui.cards.cards.CardsViewModel
import com.bratatix.view.ResultView
import listeners.CollectionResultObserver
import listeners.ResultListener
import listeners.WordClickListener
import androidx.viewbinding.ViewBindings as ViewBindingHelper

class CardsResultFragment : BaseFragment() {

    /**
     * Null until the first successful onCreateView; kept afterwards, so a recreated view reuses
     * the same root and child views.
     */
    var binding: CardsResultBinding? = null

    private val viewModel: CardsViewModel by viewModels()

    /**
     * Reads the arguments on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    val category: String?
        get() = requireArguments().getString("EXTRA_CATEGORY")

    val collectionId: String?
        get() = requireArguments().getString("EXTRA_COLLECTION_ID")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only the first call inflates; later calls return the cached root.
        if (binding == null) {
            val root = inflater.inflate(R.layout.fragment_cards_result, container, false)
            // Id of the view being looked up, reported if it is missing
            var missingViewId = R.id.adsBannerContainer
            // Required views are looked up in a fixed order, and missingViewId is updated before
            // each lookup, so the exception names the first view that is absent.
            val adsBannerContainer =
                ViewBindingHelper.findChildViewById<FrameLayout>(root, R.id.adsBannerContainer)
            if (adsBannerContainer != null) {
                missingViewId = R.id.result_view
                val resultView =
                    ViewBindingHelper.findChildViewById<ResultView>(root, R.id.result_view)
                if (resultView != null) {
                    missingViewId = R.id.toolbar_default
                    val toolbarView =
                        ViewBindingHelper.findChildViewById<View>(root, R.id.toolbar_default)
                    if (toolbarView != null) {
                        // A view that exists but is not a Toolbar throws ClassCastException here
                        // rather than the NullPointerException below.
                        val toolbarDefault = toolbarView as Toolbar
                        val toolbarBinding = ToolbarBinding(toolbarDefault, toolbarDefault)
                        missingViewId = R.id.words_rv
                        val wordsRv =
                            ViewBindingHelper.findChildViewById<RecyclerView>(root, R.id.words_rv)
                        if (wordsRv != null) {
                            binding = CardsResultBinding(
                                root as ConstraintLayout,
                                adsBannerContainer,
                                resultView,
                                toolbarBinding,
                                wordsRv,
                            )
                            return binding?.root
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            val resourceName = root.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return binding?.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {

        // The cast to a non-null FrameLayout throws if the binding is null or the view has another
        // type.
        val adsBannerContainer =
            binding?.root?.findViewById<View>(R.id.adsBannerContainer) as FrameLayout
        // Shows the banner ad in its container
        ViewHelpers.hide(adsBannerContainer)

        viewModel.collectionResult.observe(
            viewLifecycleOwner,
            CollectionResultObserver(this@CardsResultFragment)
        )

        // A result whose data is null leaves the current adapter in place.
        viewModel.words.observe(viewLifecycleOwner) { it.data?.let { words -> bindWords(words) } }

        val toolbar = binding?.toolbarDefault?.toolbar
        setupToolbar(
            toolbar,
            false,
            getString(R.string.result)
        )

        requireActivity()

        val layoutManager = LinearLayoutManager(context)
        binding?.wordsRv?.layoutManager = layoutManager
        // The count check stops a second decoration being added when a cached RecyclerView goes
        // through onViewCreated again.
        binding?.wordsRv?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(
            PaddingDecoration(requireContext(), false)
        )

        // getInt returns 0 for an absent key.
        val correctAnswers = requireArguments().getInt("EXTRA_CORRECT_ANSWERS")
        val totalCardsCount = requireArguments().getInt("EXTRA_TOTAL_CARDS")
        // The result is truncated, so 7 of 10 gives 70 and 2 of 3 gives 66. With a total of 0, 0/0
        // is NaN and becomes 0, while 5/0 is Infinity and becomes Int.MAX_VALUE.
        val scorePercent = (((correctAnswers.toDouble() / totalCardsCount) * 100).toInt())
        // A missing title gives just " (70%)" with its leading space.
        val resultTitle = (requireArguments().getString("EXTRA_TITLE") ?: "") +
                " ($scorePercent%)"

        val resultView = binding?.resultView
        if (resultView != null) {
            val message = getString(R.string.would_you_like_to_retry)
            with(resultView) {
                // The same win background and continue icon are used whatever the score.
                setBackgroundResource(R.drawable.shape_bg_task_result_win)
                titleView.text = resultTitle
                subtitleView.text = message
                buttonView.setImageResource(R.drawable.ic_continue)
            }
        }

        binding?.resultView?.setListener(ResultListener(this))

        // Logged each time onViewCreated runs.
        firebaseAnalytics.logEvent("cards_completed", null)

        // Category takes precedence; if both arguments are null, nothing is loaded and the list
        // stays empty.
        if (category != null) {
            viewModel.getWordsByCategory(category!!)
        } else if (collectionId != null) {
            viewModel.loadCardsCollection(collectionId!!)
        }

    }

    /**
     * Each emission builds a new adapter that replaces the previous one.
     */
    fun bindWords(words: List<CardWord>) {
        val adapter = WordListAdapter(words)
        adapter.selectCallback = WordClickListener(this@CardsResultFragment)
        binding?.wordsRv?.adapter = adapter
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
