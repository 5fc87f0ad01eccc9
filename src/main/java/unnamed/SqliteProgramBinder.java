/*
 * Forwards each bind, clear and close call unchanged to the wrapped SQLiteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Adapts SQLiteProgram to SupportSQLiteProgram. Bind indexes are SQLite's, which start at 1.
 */
public class SqliteProgramBinder implements SupportSQLiteProgram {
   public final SQLiteProgram program;

   public SqliteProgramBinder(SQLiteProgram program) {
      // A null program throws NullPointerException at construction.
      program.getClass();
      this.program = program;
   }

   @Override
   public final void bindNull(int index) {
      this.program.bindNull(index);
   }

   @Override
   public final void bindLong(int index, long value) {
      this.program.bindLong(index, value);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.program.bindDouble(index, value);
   }

   @Override
   public final void bindString(int index, String value) {
      // A null string throws NullPointerException here instead of reaching SQLite; bindNull is the
      // call that binds SQL NULL.
      value.getClass();
      this.program.bindString(index, value);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.program.bindBlob(index, value);
   }

   @Override
   public final void close() {
      this.program.close();
   }

   @Override
   public final void clearBindings() {
      this.program.clearBindings();
   }
}
