/*
 * Runs one task screen. onViewCreated loads the settings and the parcelled task, then maps the
 * task's score to a task type and picks its config. It registers TaskObserver on the view model's
 * tasks and then starts loading the questions. Both the win and loss paths stop the timer and open
 * the result screen with the task and a win flag. onStop releases speech, sounds and the running
 * job.
 */
package com.bratatix.ui.task

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.ViewHelpers
import app.task.TaskSounds
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.fragments.BaseFragment
import bindings.TaskFragmentBinding
import com.bratatix.R
import app.model2.GameSettings
import app.model2.Multiplier
import app.model2.TaskType
import app.model2.Session as UserTask
import config.TaskConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.result.DataResult
import app.task.coroutines.loadTaskQuestions
import app.task.coroutines.setTaskAsCompleted
import taskflow.TaskObserver
import app.task.view.BaseMatchingView
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class TaskFragment : BaseFragment() {

    @get:JvmName("viewModelDelegate") private val viewModel: TaskViewModel by viewModels()
    var binding: TaskFragmentBinding? = null

    lateinit var appSettings: GameSettings
    lateinit var task: UserTask
    lateinit var taskConfig: TaskConfig
    lateinit var taskView: BaseMatchingView

    var mediaPlayers: TaskSounds? = null
    var delayMillis = 1000L
    var mistakeCount = initialCount
    var selectedIndex = -1
    var job: Job? = null

    /**
     * Navigates at once, with no completion write, passing the win flag as false.
     */
    fun navigateToLoss() {
        mediaPlayers?.timer?.stop()
        navigateWithArgs(
            R.id.action_taskFragment_to_taskResultFragment, Bundle().apply {
                putParcelable("extra_task", task)
                putBoolean("extra_task_win", false)
            }
        )
    }

    fun navigateToWin() {
        mediaPlayers?.timer?.stop()
        // The completion write is awaited before navigating away, so the result screen reads the
        // task as done.
        lifecycleScope.launch {
            task.setTaskAsCompleted(viewModel)
            findNavController().navigate(
                R.id.action_taskFragment_to_taskResultFragment, Bundle().apply {
                    putParcelable("extra_task", task)
                    putBoolean("extra_task_win", true)
                }
            )
        }
    }

    fun updateQuestionNumber() {
        val view = binding?.taskStatusView?.taskQuestionNumber
        // Type 2 is matching and takes the ViewHelpers.hide path with no counter text; other types show a
        // 1-based position, e.g. index 2 of 10 questions reads "3/10".
        if (task.score == 2) {
            view?.let { ViewHelpers.hide(it) }
        } else {
            view?.let { ViewHelpers.show(it) }
            view?.text = "${taskView.currentQuestionIndex + 1}/${taskView.questions.size}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, and later calls return the existing root instead of
        // inflating a new one.
        return if (binding == null) {
            binding = TaskFragmentBinding.inflate(inflater, container, false)
            binding?.root
        } else {
            binding?.root
        }
    }

    /**
     * Stops and shuts down text-to-speech, then stops the timer and both answer sounds and cancels
     * job. Nothing here is resumed later in this class.
     */
    override fun onStop() {
        tts?.stop()
        tts?.shutdown()
        super.onStop()
        mediaPlayers?.timer?.stop()
        mediaPlayers?.right?.stop()
        mediaPlayers?.wrong?.stop()
        job?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSettings = sharedPrefsManager.load()
        mediaPlayers = TaskSounds(requireContext(), appSettings)

        task = requireArguments().getParcelable<Parcelable>("extra_task") as UserTask

        // Score 2 gives matching, 1 gives letters and any other value gives quiz. This mapping has
        // to agree with the score check in updateQuestionNumber.
        val type = when (task.score) {
            2 -> TaskType.MATCHING
            1 -> TaskType.LETTERS
            else -> TaskType.QUIZ
        }

        taskConfig = getViewModel().taskConfigManager.configFor(type)
        // mistakeCount starts at the config's limit, and refreshMistakes draws one icon for each
        // unit of it.
        mistakeCount = taskConfig.mistakeLimit
        // A higher multiplier gives a shorter delay, e.g. X3 sets delayMillis to 700 ms.
        delayMillis = when (appSettings.multiplier) {
            Multiplier.X1 -> 1500
            Multiplier.X2 -> 1200
            Multiplier.X3 -> 700
            Multiplier.X4 -> 300
        }

        // The progress bar's range comes from the task config, so the timer's scale changes with
        // the task type.
        binding?.taskStatusView?.timerProgressBar?.max = taskConfig.timerMax

        getViewModel().tasks.observe(
            viewLifecycleOwner,
            TaskObserver(
                fragment = this
            )
        )
        //load the tasks
        getViewModel().run {
            // generateTasks reads the view model's lateinit taskConfig, so it is copied over
            // before the load is launched.
            this.taskConfig = this@TaskFragment.taskConfig
            // tasks is set to a fresh DataResult after the observer is registered and before the
            // load runs.
            tasks.value = DataResult()
            viewModelScope.launch {
                // The load runs in viewModelScope, so it is not tied to the fragment's lifecycle
                // or to job.
                loadTaskQuestions(task.id)
            }
        }
    }


    fun refreshMistakes() {
        // The old icons are cleared first so that repeated calls do not stack them. Zero mistakes
        // leaves the row empty.
        binding?.taskStatusView?.taskMistakes?.removeAllViews()
        val inflater = LayoutInflater.from(requireActivity()) as LayoutInflater
        repeat(mistakeCount) {
            // The icon is inflated with no parent, and addView then attaches it to the row.
            val imageView = inflater.inflate(R.layout.item_mistake, null)
            binding?.taskStatusView?.taskMistakes?.addView(imageView)
        }
    }

    fun getViewModel(): TaskViewModel {
        return viewModel
    }

    companion object {
        const val initialCount = 0
    }
}
