/*
 * Gives screens shared helpers on top of Hilt injection: error dialogs, toolbar setup, toasts,
 * navigation by destination id, and speech. onCreate reads the injected Analytics and logs a
 * screen_view event named after the runtime class, so injection must already have run in onAttach.
 * When needsTextToSpeech() is true, onResume creates a TextToSpeech engine, and SpeechInitListener
 * sets US English once it is ready. speakWord uses that engine, onPause stops and shuts it down,
 * and onDestroy drops the reference.
 */
package app.fragments;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.bratatix.MainActivity;
import com.bratatix.R;
import com.bratatix.ui.cards.result.CardsResultFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.analytics.Analytics;
import app.model2.ErrorResult;
import app.model2.Word;
import app.ui.SettingsRepository;

import kotlin.jvm.internal.Reflection;
/**
 * Base for screens. It shows errors in one reused alert dialog, sets up the toolbar, logs a
 * screen_view event in onCreate, and owns a TextToSpeech engine for subclasses that ask for one.
 */
public abstract class BaseFragment extends HiltFragment {
    /**
     * Holds the dialog built by the latest showError call; each call replaces it.
     */
    public AlertDialogFragment alertDialog;
    /**
     * Set by injection and read through getFirebaseAnalytics, which throws while it is still null.
     */
    public Analytics firebaseAnalytics;
    /**
     * Set by injection and read through getSharedPrefsManager, which throws while it is still
     * null.
     */
    public SettingsRepository sharedPrefsManager;
    /**
     * Stays null unless needsTextToSpeech() returned true in onResume; onDestroy clears it again.
     */
    public TextToSpeech tts;

    public final void showError(ErrorResult error) {
        // Both error and its errorMessage must be non-null, or the Intrinsics checks throw.
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.errorMessage;
        Intrinsics.checkNotNullParameter(message, "message");
        String title = getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
        // A fresh dialog and bundle are built for each error, so each error shows its own message.
        {
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", title);
            bundle.putString("extra_message", message);
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setArguments(bundle);
            this.alertDialog = alertDialogFragment;
            // With cancelable off, back presses and outside touches do not close the dialog; only
            // the OK button does.
            alertDialogFragment.setCancelable(false);
            Dialog dialog = alertDialogFragment.getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            AlertDialogFragment alertDialogFragment2 = this.alertDialog;
            if (alertDialogFragment2 != null) {
                // Cleared so that pressing OK only dismisses and runs no caller action.
                alertDialogFragment2.onOkCallback = null;
            }
        }
        DialogFragment alertDialogFragment3 = this.alertDialog;
        if (alertDialogFragment3 != null) {
            // Shown under the tag "alertDialogFragment", using the manager from getChildFragmentManager().
            alertDialogFragment3.show(getChildFragmentManager(), "alertDialogFragment");
        }
    }

    /**
     * The host must be MainActivity, because the activity is cast to it to install the toolbar as
     * the action bar. A null toolbar is still passed there, and every toolbar-specific step below
     * is then skipped.
     */
    public final void setupToolbar(Toolbar toolbar, boolean isRoot, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((MainActivity) requireActivity()).setSupportActionBar(toolbar);
        NavController navController = NavHostFragment.findNavController(this);
        // Request the options menu once and ask the host to refresh it
        if (!hasOptionsMenu()) {
            setHasOptionsMenu(true);
            if (isAdded() && !isHidden()) {
                requireActivity().invalidateOptionsMenu();
            }
        }
        View.OnClickListener clickListener;
        // Root screens get the menu icon and NavigationClickListener type 0. Other screens get the
        // back icon and ActionClickListener type 0 on the NavController object.
        if (isRoot) {
            if (toolbar != null) {
                Context context = requireContext();
                toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_toolbar_menu));
            }
            if (toolbar != null) {
                clickListener = new NavigationClickListener(this, 0);
                toolbar.setNavigationOnClickListener(clickListener);
            }
        } else {
            if (toolbar != null) {
                Context context = requireContext();
                toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back));
            }
            if (toolbar != null) {
                clickListener = new ActionClickListener(navController, 0);
                toolbar.setNavigationOnClickListener(clickListener);
            }
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /** Hook for a screen's own view setup after its toolbar; nothing to do by default. */
    public void setupViews() {
    }

    /**
     * Resolves resId with getString, which throws for an unknown id, then shows the text as a
     * toast.
     */
    public final void showToast(int resId) {
        showToastMessage(getString(resId));
    }

    /**
     * Duration 1 is Toast.LENGTH_LONG; a null string shows nothing.
     */
    public final void showToastMessage(String str) {
        if (str != null) {
            Toast.makeText(requireActivity(), str, 1).show();
        }
    }

    /**
     * Stops any speech in progress, then speaks word.text with queue mode 0
     * (TextToSpeech.QUEUE_FLUSH), which drops anything still queued. It does nothing when no
     * engine exists.
     */
    public final void speakWord(Word word) {
        Intrinsics.checkNotNullParameter(word, "word");
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            if (textToSpeech.isSpeaking()) {
                TextToSpeech textToSpeech2 = this.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.stop();
                }
            }
            TextToSpeech textToSpeech3 = this.tts;
            if (textToSpeech3 != null) {
                textToSpeech3.speak(word.text, 0, null, null);
            }
        }
    }

    /**
     * Overridable; by default only CardsResultFragment gets an engine in onResume.
     */
    public boolean needsTextToSpeech() {
        return this instanceof CardsResultFragment;
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the field.
     */
    public final Analytics getFirebaseAnalytics() {
        Analytics analytics = this.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        return analytics;
    }

    public final SettingsRepository getSharedPrefsManager() {
        SettingsRepository settingsRepository = this.sharedPrefsManager;
        if (settingsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsManager");
            throw null;
        }
        return settingsRepository;
    }

    /**
     * True only when a host activity exists and the fragment is added; the fragment's view itself
     * is not checked.
     */
    public final boolean hasView() {
        FragmentActivity host = getActivity();
        return host != null && isAdded();
    }

    /**
     * Navigates without arguments through this fragment's NavController; findNavController throws
     * if the fragment is not inside a navigation host.
     */
    public final void navigate(int destinationId) {
        NavHostFragment.findNavController(this).navigate(destinationId, null);
    }

    public final void navigateWithArgs(int destinationId, Bundle args) {
        NavHostFragment.findNavController(this).navigate(destinationId, args);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read before the name is built, so a fragment that was never injected fails here, before
        // anything is logged.
        Analytics analytics = getFirebaseAnalytics();
        // Derives a Kotlin-style simple name for the runtime class. For an anonymous class the
        // name stays null and is logged as an empty screen_class.
        Class jClass = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(getClass())).getJClass();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        boolean anonymousClass = jClass.isAnonymousClass();
        String className = "Array";
        String primitiveArrayName = null;
        if (!anonymousClass) {
            if (jClass.isLocalClass()) {
                className = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                String prefix;
                if (enclosingMethod != null) {
                    // For a local class, strips the enclosing method's name plus "$" from the
                    // front, so "setup$Row" declared in setup becomes "Row". substringAfter
                    // returns the name unchanged when that prefix is absent.
                    prefix = enclosingMethod.getName() + "$";
                    className = StringsKt.substringAfter(className, prefix, className);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor == null) {
                        // With neither an enclosing method nor a constructor, keeps the text after
                        // the first '$' (char 36): "Outer$Inner" becomes "Inner", and a name
                        // without '$' is kept whole.
                        int indexOf = className.indexOf(36, 0);
                        if (indexOf != -1) {
                            indexOf++;
                            className = className.substring(indexOf, className.length());
                            Intrinsics.checkNotNullExpressionValue(className, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        }
                    } else {
                        prefix = enclosingConstructor.getName() + "$";
                        className = StringsKt.substringAfter(className, prefix, className);
                    }
                }
            } else if (!jClass.isArray()) {
                // An entry in KotlinSimpleNames.BY_JAVA_NAME for the Java name takes precedence over getSimpleName().
                className = (String) KotlinSimpleNames.BY_JAVA_NAME.get(jClass.getName());
                if (className == null) {
                    className = jClass.getSimpleName();
                }
            } else {
                // A primitive array with an entry in KotlinSimpleNames.BY_JAVA_NAME gets that name plus "Array". Every
                // other array stays "Array".
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) KotlinSimpleNames.BY_JAVA_NAME.get(componentType.getName());
                    if (primitiveName != null) {
                        primitiveArrayName = primitiveName + "Array";
                    }
                }
                if (primitiveArrayName != null) {
                    className = primitiveArrayName;
                }
            }
        } else {
            // Anonymous classes reach here with primitiveArrayName still null.
            className = primitiveArrayName;
        }
        // A null name is logged as the empty string, never as null.
        String screenClass = className == null ? "" : className;
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_class", screenClass);
        // Logged each time onCreate runs, including when the fragment is re-created.
        analytics.logEvent("screen_view", bundle2);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // This only clears the reference; stopping and shutting down the engine happen in onPause.
        this.tts = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (needsTextToSpeech()) {
            // A new engine is created on each onResume. SpeechInitListener sets its language once it
            // finishes initialising.
            this.tts = new TextToSpeech(requireContext(), new SpeechInitListener(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Stops and then shuts down the engine before super.onPause. The field keeps the shut-down
        // engine until the next onResume replaces it or onDestroy clears it.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        TextToSpeech textToSpeech2 = this.tts;
        if (textToSpeech2 != null) {
            textToSpeech2.shutdown();
        }
        super.onPause();
    }
}
