/*
 * Bundles an AppDatabase and a UserSyncRepository into one pair of public final fields.
 */
package app.data.session;

import com.renrinor.notibyte.main.model.database.AppDatabase;

import app.user.store.UserSyncRepository;

public final class DatabaseSession {
    public final AppDatabase database;
    public final UserSyncRepository executor;

    /**
     * Stores both arguments unchecked, so either may be null.
     */
    public DatabaseSession(AppDatabase database, UserSyncRepository executor) {
        this.database = database;
        this.executor = executor;
    }
}
