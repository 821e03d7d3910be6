/*
 * Builds the irregular-verbs list from a tab-separated asset file and gives it to the fragment's
 * recycler view on the main thread; an IOException while reading leaves the list empty.
 */
package app.grammar.irregularverbs

import app.model2.WordDetails
import com.bratatix.ui.grammar.irregularVerbs.IrregularVerbsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

suspend fun IrregularVerbsFragment.loadIrregularVerbs() {
    val context = requireContext()

    val irregularVerbs = try {
        val verbs = mutableListOf<WordDetails>()

        val reader = BufferedReader(
            InputStreamReader(
                context.assets.open("irregular_verbs.tsv"),
                "UTF-8"
            )
        )

        try { while (true) {
            val line: String =
                reader.readLine() ?: break

            val values = line.split("\t")

            // Only rows whose first column parses as an integer become entries, so a row starting
            // with a text label, such as a header, is skipped; columns 1 to 4 fill the fields.
            if (values[0].toIntOrNull() != null) {
                verbs.add(
                    WordDetails()
                        .apply {
                            transcription = values[1]
                            translation = values[2]
                            example = values[3]
                            note = values[4]
                        }
                )
            }
        } } finally { reader.close() }

        verbs
    } catch (ignored: IOException) {
        emptyList()
    }

    withContext(
        Dispatchers.Main,
        {
            // When binding is null, no adapter is set.
            binding?.recyclerView?.adapter = IrregularVerbsAdapter(irregularVerbs)
        },
    )
}
