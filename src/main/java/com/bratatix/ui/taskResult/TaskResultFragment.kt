/*
 * Shows the result screen of a finished task. It reads the task and a win flag from the fragment
 * arguments, then fills the screen from two view-model streams, each observed through a callback
 * object that is given this fragment. On a win it loads word results for the task's date; on a
 * loss it restyles the result view as a defeat with a retry button and logs the level. In both
 * cases it requests task results by id and, for a signed-in user, updates that user's result task.
 */
package com.bratatix.ui.taskResult

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.extensions.ViewHelpers
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.bratatix.R
import app.model2.Session as UserTask
import com.bratatix.ui.user.UserViewModel
import app.fragments.BaseFragment
import app.ui.binding.TaskResultBinding
import app.ui.PaddingDecoration
import app.model2.Word
import app.result.ResultObserver
import app.taskresult.TaskResultListCallback
import app.taskresult.ContinueListener as TaskResultRetryListener
import app.taskresult.TaskResultWordsCallback
import app.taskresult.getTaskResults
import app.taskresult.getWordsResults
import app.user.updateUserResultTask

class TaskResultFragment: BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun hideProgressOverlay(fragment: TaskResultFragment) = fragment.hideProgressOverlay()
    }

    val viewModel: TaskResultViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentTask: UserTask
    private var isWin: Boolean = false
    /**
     * Kept once inflated, so a recreated view reuses the same root.
     */
    @JvmField var binding: TaskResultBinding? = null

    /** Speech is wanted here: a tap on a word of the list speaks it. */
    override fun needsTextToSpeech() = true

    fun hideProgressOverlay() {
        // Does nothing while binding is null.
        binding?.progressOverlay?.progressOverlay?.let { ViewHelpers.hide(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (binding == null) {
            binding = TaskResultBinding.inflate(inflater, container, false)
            binding?.root
        } else {
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if arguments are missing or "extra_task" is not a UserTask.
        currentTask = requireArguments().getParcelable<Parcelable>("extra_task") as UserTask
        // A missing flag counts as a loss.
        isWin = requireArguments().getBoolean("extra_task_win", false)

        // No banner ad is shown on this screen
        ViewHelpers.hide(binding?.root?.findViewById<FrameLayout>(R.id.adsBannerContainer) as FrameLayout)


        viewModel.wordResults.observe(viewLifecycleOwner, TaskResultListCallback(this) as ResultObserver<List<UserTask>>)
        viewModel.sessionResults.observe(viewLifecycleOwner, TaskResultWordsCallback(this) as ResultObserver<List<Word>>)

        setupToolbar(binding?.toolbar?.toolbar, false, getString(R.string.result))

        // Fails early when the fragment is not attached to an activity
        requireActivity()

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.taskResultWordsRv?.layoutManager = linearLayoutManager
        // Adds padding only once, since the reused binding would otherwise stack a decoration on
        // each view recreation.
        binding?.taskResultWordsRv?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(PaddingDecoration(requireContext(), false))

        if (isWin) {
            viewModel.getWordsResults(currentTask.date)
        } else {
            binding?.taskResultView?.apply {
                setBackgroundResource(R.drawable.shape_bg_task_result_defeat)
                titleView.setText(R.string.task_not_completed)
                subtitleView.setText(R.string.would_you_like_to_retry)
                buttonView.setImageResource(R.drawable.ic_repeat)
            }

            // The event records which level was failed.
            firebaseAnalytics.logEvent("task_failed", Bundle().apply { putInt("level", currentTask.level) })

            binding?.taskResultView?.setListener(TaskResultRetryListener(this))
        }

        // Requested for wins and losses alike.
        viewModel.getTaskResults(currentTask.id)

        // Skipped when no user is signed in.
        FirebaseAuth.getInstance()
                .currentUser?.uid?.let { userViewModel.updateUserResultTask(it) }
    }
}
