/*
 * Reports per-connection SQL as unsupported, and execPerConnectionSQL always throws
 * UnsupportedOperationException, so callers must check the first method before calling the second.
 */
package app.quavilin;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {

    public static boolean isExecPerConnectionSQLSupported(SupportSQLiteDatabase sqLiteDatabase) {
        return false;
    }

    public static void execPerConnectionSQL(SupportSQLiteDatabase sqLiteDatabase,
                                            String sql, Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }
}
