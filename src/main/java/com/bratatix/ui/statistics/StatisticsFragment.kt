/*
 * Shows the statistics screen, building its view binding once and hiding the ad banner.
 * onViewCreated subscribes a StatisticsCallback to the view model's statistics LiveData, posts a
 * new LoadingResult, then launches UserStatisticsLoader on GlobalScope with the view model and 14.
 * The loader and the screen communicate only through that LiveData value.
 */
package com.bratatix.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.extensions.ViewHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.fragments.BaseFragment
import com.bratatix.R
import com.bratatix.view.StatisticsView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import databinding.StatisticsBinding
import app.result.DataResult as LoadingResult
import statistics.coroutine.StatisticsCallback
import statistics.coroutine.UserStatisticsLoader
import androidx.viewbinding.ViewBindings

class StatisticsFragment : BaseFragment() {

    /**
     * Cached binding; non-null after the first successful onCreateView, which then returns the
     * same root.
     */
    @JvmField var binding: StatisticsBinding? = null
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes while the fragment stays.
     */
    val viewModel: StatisticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            val view = inflater.inflate(R.layout.fragment_statistics, container, false)
            // Tracks the id of the view currently being looked up, so the exception names the
            // missing one.
            var id = R.id.adsBannerContainer
            // Looks up each child in turn; the id of the first missing one goes into the exception below
            run bind@{
                val adsBannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
                id = R.id.statistics_last_days_title
                val lastDaysTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.statistics_percent_progress
                val percentProgress = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.statistics_points_total
                val pointsTotal = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.statistics_previous_period_title
                val previousPeriodTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.statistics_title
                // The title is checked for presence but not kept in the binding; a layout without
                // it still fails with the exception below.
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                id = R.id.statistics_view
                val statisticsView = ViewBindings.findChildViewById<StatisticsView>(view, id) ?: return@bind
                binding = StatisticsBinding(
                    view as ConstraintLayout,
                    adsBannerContainer,
                    lastDaysTitle,
                    percentProgress,
                    pointsTotal,
                    previousPeriodTitle,
                    statisticsView
                )
                // Returns straight from onCreateView, so the throw runs only after a failed
                // lookup.
                return binding?.root
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ad banner is hidden on this screen.
        ViewHelpers.hide(binding?.root?.findViewById<View>(R.id.adsBannerContainer) as FrameLayout)

        // Bound to viewLifecycleOwner, so the callback stops receiving values once the fragment's
        // view is destroyed.
        viewModel.statistics.observe(viewLifecycleOwner, StatisticsCallback(this))
        val statisticsViewModel = viewModel
        // Posted before the loader is launched; postValue hands the value to the main thread
        // rather than setting it immediately.
        statisticsViewModel.statistics.postValue(LoadingResult())
        // The coroutine runs in GlobalScope, so it is not cancelled with this fragment, and its
        // result reaches the screen only through the view model.
        GlobalScope.launch { UserStatisticsLoader(statisticsViewModel, 14).load() }
    }
}
