package unnamed;

import java.io.Closeable;

public interface aq2 extends Closeable {
   yj0 P();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
