package app.extensions

import android.view.View
import androidx.appcompat.widget.m_2

/** The app's view helpers (m_2) as the Kotlin files call them: hide = GONE, show = VISIBLE. */
fun View.hide() = m_2.b(this)

fun View.show() = m_2.i(this)
