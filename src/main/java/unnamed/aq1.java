package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class aq1 extends xz2 {
   public static final zp1 c = new zp1(1);
   public final ep0 a;
   public final int b;

   public aq1(ep0 source, int numberMode) {
      this.a = source;
      this.b = numberMode;
   }

   public final Serializable a(int token, w21 reader) throws xc1 {
      int kind = j12.z(token);
      if(kind != 5) {
         if(kind != 6) {
            if(kind != 7) {
               if(kind != 8) {
                  f.r("Unexpected token: ".concat(j12.A(token)));
                  return null;
               } else {
                  reader.Z();
                  return null;
               }
            } else {
               return reader.Q();
            }
         } else {
            return np1.a(this.b, reader);
         }
      } else {
         return reader.b0();
      }
   }

   // Nested arrays and objects are read with an explicit stack instead of recursion.
   @Override
   public final Object read(w21 reader) throws xc1 {
      int token = reader.d0();
      int kind = j12.z(token);
      Object current;
      if(kind != 0) {
         if(kind != 2) {
            current = null;
         } else {
            reader.g();
            current = new v91(true);
         }
      } else {
         reader.b();
         current = new ArrayList();
      }

      if(current == null) {
         return this.a(token, reader);
      } else {
         ArrayDeque stack = new ArrayDeque();

         while(true) {
            if(reader.F()) {
               String name = current instanceof Map ? reader.X() : null;
               int nextToken = reader.d0();
               int nextKind = j12.z(nextToken);
               Object value;
               if(nextKind != 0) {
                  if(nextKind != 2) {
                     value = null;
                  } else {
                     reader.g();
                     value = new v91(true);
                  }
               } else {
                  reader.b();
                  value = new ArrayList();
               }

               boolean isContainer;
               if(value != null) {
                  isContainer = true;
               } else {
                  isContainer = false;
               }

               if(value == null) {
                  value = this.a(nextToken, reader);
               }

               if(current instanceof List) {
                  ((List)current).add(value);
               } else {
                  ((Map)current).put(name, value);
               }

               if(isContainer) {
                  stack.addLast(current);
                  current = value;
               }
            } else {
               if(current instanceof List) {
                  reader.s();
               } else {
                  reader.t();
               }

               if(stack.isEmpty()) {
                  return current;
               }

               current = stack.removeLast();
            }
         }
      }
   }

   @Override
   public final void write(d31 writer, Object value) throws IOException {
      if(value == null) {
         writer.z();
      } else {
         ep0 source = this.a;
         Class type = value.getClass();
         g03 typeToken = new g03(type);
         xz2 delegate = source.c(typeToken);
         if(delegate instanceof aq1) {
            writer.m();
            writer.t();
         } else {
            delegate.write(writer, value);
         }
      }

   }
}
