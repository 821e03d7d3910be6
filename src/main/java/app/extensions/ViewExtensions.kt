/*
 * Kotlin extension forms that forward to ViewHelpers, so both languages share one implementation.
 */
package app.extensions

import android.view.View
/** The app's view helpers (ViewHelpers) as the Kotlin files call them: hide = GONE, show = VISIBLE. */
fun View.hide() = ViewHelpers.hide(this)

fun View.show() = ViewHelpers.show(this)
