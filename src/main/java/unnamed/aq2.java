package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface aq2 extends Closeable {
   SupportSQLiteDatabase P();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
