package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class as2 {
   public TaskQueue c;
   public long d;
   public final boolean b;
   public final String a;

   public as2(String name, boolean flag) {
      name.getClass();
      this.a = name;
      this.b = flag;
      this.d = -1L;
   }

   public abstract long a();

   @Override
   public final String toString() {
      return this.a;
   }
}
