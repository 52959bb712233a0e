package app.migration

import kotlin.coroutines.Continuation

/** Migrates stored data: migrate runs only when shouldMigrate, and cleanUp once all have run. */
interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean
    suspend fun migrate(currentData: T): T
    suspend fun cleanUp()
}

/** Replaces the stored data with what the transform makes of it. */
interface DataUpdater {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** Runs a data store's migrations before its first read. */
interface MigrationHost

/** Applies each migration that wants to run, in order, and collects the clean-ups of those that ran. */
class MigrationStep(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    /**
     * The cast checks no elements; a non-DataMigration entry throws ClassCastException while
     * iterating.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        // Runs in list order, each migration seeing the previous one's output.
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(data)) {
                // Added before migrate runs, so the clean-up is kept even if migrate throws.
                cleanUps.add(migration::cleanUp)
                data = migration.migrate(data)
            }
        }
        // When no migration wants to run, the starting data comes back unchanged.
        return data
    }
}
