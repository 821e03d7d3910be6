/*
 * Casts the Robolectric application to its Hilt holder to reach SingletonComponent, then takes one
 * instance from each provider at construction and exposes them under the names the data tests use.
 */
package app.data

import android.app.Application
import app.di.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The data objects as the app's own component (app/di/SingletonComponent) provides them. */
class TestComponent(app: Application) {
    private val component = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent
    val settingsRepository = component.networkHelperProvider.get()
    val database = component.databaseProvider.get()
    val wordDao: StatisticDaoBase = component.wordDaoProvider.get()
    val dictionaryRepository = component.wordRepositoryProvider.get()
    val taskConfigProvider = component.networkClientProvider.get()
}
