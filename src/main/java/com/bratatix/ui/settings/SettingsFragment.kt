/*
 * Shows the game settings screen, building its view binding once and returning the same root on
 * later calls. The intensity and difficulty rows show labels derived from a GameSettings object
 * loaded through sharedPrefsManager, and the sound and timer switches are set from its
 * soundEnabled and hintsEnabled flags. The fragment is the callback for both pickers: when a
 * choice comes back, it dismisses the dialog held in the matching field, writes the value into
 * appSettings, saves the whole object and refreshes that row's label. onViewCreated must run
 * before either update method or callback, because appSettings is filled there.
 */
package com.bratatix.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import app.extensions.ViewHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import app.fragments.BaseFragment
import app.fragments.FragmentClickListener
import app.fragments.NavigationClickListener as ShareClickListener
import app.ui.click.MatchingClickListener as SettingsOptionClickListener
import com.bratatix.R
import com.bratatix.view.SettingsOptionView
import com.bratatix.view.SettingsSwitchView
import databinding.SettingsBinding
import app.settings.DifficultySheet as SettingsDialog
import listeners.ContactClickListener
import listeners.SoundCheckedListener
import listeners.TimerCheckedListener
import app.model2.Difficulty
import app.model2.GameSettings
import app.model2.Multiplier
import o9.SettingsDialog as PickerDialog
import androidx.viewbinding.ViewBindings
import common.ToolbarBinding as ToolbarDefaultBinding

class SettingsFragment : BaseFragment(),
    PickerDialog.Callback,
    SettingsDialog.Callback {

    /**
     * Cached binding; once the first onCreateView succeeds, later calls return its root without
     * inflating again.
     */
    var binding: SettingsBinding? = null
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException, so
     * the update methods and callbacks rely on that order.
     */
    lateinit var appSettings: GameSettings
    /**
     * When the multiplier callback fires, this dialog is dismissed; if it is null, the dismiss is
     * skipped and the value is still saved.
     */
    @JvmField var settingsDialog: PickerDialog? = null
    /**
     * Dismissed in onDifficultySelected in the same way; a null field only skips the dismiss.
     */
    @JvmField var difficultySheet: SettingsDialog? = null

    companion object {
        private const val DEFAULT_INDEX = 0
        const val SETTINGS_DEFAULT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflation and lookup happen only while the binding is unset.
        if (binding == null) {
            val view = inflater.inflate(R.layout.fragment_settings, container, false)
            // Holds the id being looked up at each step, so a failed lookup leaves the missing
            // view's id here for the error message.
            var id = R.id.adsBannerContainer
            // Looks up each child in turn; the id of the first missing one goes into the exception below
            run bind@{
                val adsBannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
                id = R.id.settings_option_contact_us
                val contactUs = ViewBindings.findChildViewById<SettingsOptionView>(view, id) ?: return@bind
                id = R.id.settings_option_difficulty
                val difficulty = ViewBindings.findChildViewById<SettingsOptionView>(view, id) ?: return@bind
                id = R.id.settings_option_intensity
                val intensity = ViewBindings.findChildViewById<SettingsOptionView>(view, id) ?: return@bind
                id = R.id.settings_option_share_app
                val shareApp = ViewBindings.findChildViewById<SettingsOptionView>(view, id) ?: return@bind
                id = R.id.settings_option_sound
                val sound = ViewBindings.findChildViewById<SettingsSwitchView>(view, id) ?: return@bind
                id = R.id.settings_option_timer
                val timer = ViewBindings.findChildViewById<SettingsSwitchView>(view, id) ?: return@bind
                id = R.id.toolbar_default
                val toolbarView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
                // The toolbar is looked up as a plain View and then cast, so a view of another
                // type throws ClassCastException.
                val toolbar = toolbarView as Toolbar
                binding = SettingsBinding(
                    view as ConstraintLayout,
                    adsBannerContainer,
                    contactUs,
                    difficulty,
                    intensity,
                    shareApp,
                    sound,
                    timer,
                    ToolbarDefaultBinding(toolbar, toolbar, 6)
                )
                // Leaves onCreateView directly, so the throw below is reached only when a lookup
                // returned null.
                return binding?.root
            }
            // The resource name, not the numeric id, goes into the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loaded first so that the label updates and switch states below read the stored values.
        appSettings = sharedPrefsManager.load()

        setupToolbar(binding?.toolbar?.toolbar, true, getString(R.string.settings))

        updateMultiplierText()
        updateDifficultyText()

        // The listener is removed before isChecked is set and attached again afterwards, so
        // applying the stored value does not invoke the listener.
        binding?.sound?.switchView?.setOnCheckedChangeListener(null)
        binding?.sound?.switchView?.isChecked = appSettings.soundEnabled
        binding?.sound?.switchView?.setOnCheckedChangeListener(SoundCheckedListener(this))

        binding?.timer?.switchView?.setOnCheckedChangeListener(null)
        binding?.timer?.switchView?.isChecked = appSettings.hintsEnabled
        binding?.timer?.switchView?.setOnCheckedChangeListener(TimerCheckedListener(this))

        // The ad banner container is hidden on this screen; the lookup goes through the root view
        // rather than the binding field.
        ViewHelpers.hide(binding?.root?.findViewById<View>(R.id.adsBannerContainer) as FrameLayout)

        binding?.intensity?.setOnClickListener(SettingsOptionClickListener(this, 1))

        binding?.difficulty?.setOnClickListener(FragmentClickListener(this, 1))

        binding?.contactUs?.setOnClickListener(ContactClickListener(this))
        binding?.shareApp?.setOnClickListener(ShareClickListener(this, 2))
    }

    fun updateMultiplierText() {
        // Any multiplier other than X2, X3 or X4 falls back to "1x".
        val text = when (appSettings.multiplier) {
            Multiplier.X2 -> "2x"
            Multiplier.X3 -> "3x"
            Multiplier.X4 -> "4x"
            else -> "1x"
        }
        binding?.intensity?.valueView?.text = text
    }

    fun updateDifficultyText() {
        // There is no else branch, so every Difficulty value needs a case here; the text comes
        // from string resources.
        val text = when (appSettings.difficulty) {
            Difficulty.EASY -> getString(R.string.easy)
            Difficulty.NORMAL -> getString(R.string.normal)
            Difficulty.HARD -> getString(R.string.hard)
        }
        binding?.difficulty?.valueView?.text = text
    }

    /**
     * For example, choosing X3 closes the dialog, stores X3, saves the settings and changes the
     * intensity label to "3x".
     */
    override fun onMultiplierSelected(multiplier: Multiplier) {
        settingsDialog?.dismiss()
        appSettings.multiplier = multiplier
        sharedPrefsManager.save(appSettings)
        updateMultiplierText()
    }

    /**
     * Same order as the multiplier path: choosing HARD saves it and shows the string resource for
     * hard.
     */
    override fun onDifficultySelected(difficulty: Difficulty) {
        difficultySheet?.dismiss()
        appSettings.difficulty = difficulty
        sharedPrefsManager.save(appSettings)
        updateDifficultyText()
    }
}
