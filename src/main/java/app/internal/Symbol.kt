/*
 * Holds a name and prints it in angle brackets, so a marker named CLOSED shows as <CLOSED> in
 * logs.
 */
package app.internal

/**
 * Stands for kotlinx-coroutines' internal Symbol: a named marker object. The int the files pass
 * along plays no part.
 */
class Symbol(@JvmField val symbol: String, @Suppress("UNUSED_PARAMETER") tag: Int) {
    override fun toString(): String = "<$symbol>"
}
