package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class aq1 extends TypeAdapter {
   public static final TypeAdapterFactory c = ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE);
   public final Gson a;
   public final ToNumberStrategy b;

   public aq1(Gson source, ToNumberStrategy numberMode) {
      this.a = source;
      this.b = numberMode;
   }

   public final Serializable a(JsonToken token, JsonReader reader) throws IOException {
      int kind = token.ordinal();
      if(kind != 5) {
         if(kind != 6) {
            if(kind != 7) {
               if(kind != 8) {
                  throw new IllegalStateException("Unexpected token: " + token);
               } else {
                  reader.nextNull();
                  return null;
               }
            } else {
               return reader.nextBoolean();
            }
         } else {
            return (Serializable) this.b.readNumber(reader);
         }
      } else {
         return reader.nextString();
      }
   }

   // Nested arrays and objects are read with an explicit stack instead of recursion.
   @Override
   public final Object read(JsonReader reader) throws IOException {
      JsonToken token = reader.peek();
      int kind = token.ordinal();
      Object current;
      if(kind != 0) {
         if(kind != 2) {
            current = null;
         } else {
            reader.beginObject();
            current = new LinkedTreeMap(true);
         }
      } else {
         reader.beginArray();
         current = new ArrayList();
      }

      if(current == null) {
         return this.a(token, reader);
      } else {
         ArrayDeque stack = new ArrayDeque();

         while(true) {
            if(reader.hasNext()) {
               String name = current instanceof Map ? reader.nextName() : null;
               JsonToken nextToken = reader.peek();
               int nextKind = nextToken.ordinal();
               Object value;
               if(nextKind != 0) {
                  if(nextKind != 2) {
                     value = null;
                  } else {
                     reader.beginObject();
                     value = new LinkedTreeMap(true);
                  }
               } else {
                  reader.beginArray();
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
                  reader.endArray();
               } else {
                  reader.endObject();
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
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         Gson source = this.a;
         Class type = value.getClass();
         TypeToken typeToken = TypeToken.get(type);
         TypeAdapter delegate = source.getAdapter(typeToken);
         if(delegate instanceof aq1) {
            writer.beginObject();
            writer.endObject();
         } else {
            delegate.write(writer, value);
         }
      }

   }
}
