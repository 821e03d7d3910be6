package modules;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/** Hilt's ApplicationContextModule_ProvideApplicationFactory under the name the files use. */
public final class ApplicationFactory {
    public static Application provide(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
