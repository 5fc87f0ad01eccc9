package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite's SupportSQLiteOpenHelper, under the name the first commit gives it. */
public interface SupportDatabase extends SupportSQLiteOpenHelper {
}
