/*
 * A one-argument function that starts ParseDictionaryVersionTask on a captured file for the sync
 * view model. It is built the same way as ImportDictionaryFunction, and the success value passed
 * in is ignored.
 */
package app.sync;

import androidx.lifecycle.ViewModelKt;

import com.bratatix.ui.sync.SyncViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class ImportFileFunction extends Lambda implements Function1 {

    public final SyncViewModel viewModel;
    public final File file;

    public ImportFileFunction(SyncViewModel model, File file) {
        super(1);
        this.viewModel = model;
        this.file = file;
    }

    @Override
    public Unit invoke(Object data) {
        SyncViewModel model = viewModel;
        File file = this.file;
        // Unit is returned only to satisfy Function1, and callers receive no result.
        ParseDictionaryVersionTask.launch(model, file);
        return Unit.INSTANCE;
    }
}
