/*
 * Gson TypeAdapter with three behaviours fixed by kind in the constructor, where first, second and
 * lookup hold different things for each kind. Kind 0 reads and writes maps, using two kind-1
 * wrappers for keys and values and an ObjectConstructor for the map. Kind 1 reads through its
 * delegate, but when writing may swap in the adapter for the value's runtime class. Kind 2 maps
 * enum constants to and from strings, using lookup tables built from the enum's fields and their
 * SerializedName annotations.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultiKindTypeAdapter extends TypeAdapter {
    /**
     * Kind 0: the ObjectConstructor that makes each map. Kind 1: the declared Type. Kind 2: the
     * map from constant to its written name.
     */
    public final Object lookup;
    /**
     * Kind 0: the value wrapper. Kind 1: the delegate TypeAdapter. Kind 2: the map from toString
     * text to constant, used as a read fallback.
     */
    public final Object second;
    // 0: map adapter, 1: runtime type wrapper, 2: enum adapter
    public final int kind;
    /**
     * Kind 0: the key wrapper. Kind 1: the Gson instance used to find runtime adapters. Kind 2:
     * the map from serialized name or alternate to constant.
     */
    public final Object first;

    public MultiKindTypeAdapter(final Gson s, final TypeAdapter second, final Type lookup) {
        super();
        this.kind = 1;
        this.first = s;
        this.second = second;
        this.lookup = lookup;
    }

    public MultiKindTypeAdapter(final MapTypeAdapterFactory context, final Gson adapterLookup, final Type type, final TypeAdapter typeAdapter, final Type type2, final TypeAdapter typeAdapter2, final ObjectConstructor lookup) {
        super();
        this.kind = 0;
        // Key and value adapters are each wrapped with their declared type, so writes can pick up
        // runtime subtypes.
        this.first = new MultiKindTypeAdapter(adapterLookup, typeAdapter, type);
        this.second = new MultiKindTypeAdapter(adapterLookup, typeAdapter2, type2);
        this.lookup = lookup;
    }

    public MultiKindTypeAdapter(Class clazz) {
        this.kind = 2;
        this.first = new HashMap<String, Enum>();
        this.second = new HashMap<String, Enum>();
        this.lookup = new HashMap<Enum, String>();
        try {
            // field.get(null) reads each static field as a constant. For RED annotated value
            // "red", alternate "r", with toString "Red": first gets r and red, second gets Red,
            // and lookup maps RED to red.
            for (final Field field : (Field[])AccessController.doPrivileged(new EnumFieldsAction(clazz))) {
                final Enum o = (Enum)field.get(null);
                final String name = o.name();
                final String string = o.toString();
                final SerializedName nameAlias = field.getAnnotation(SerializedName.class);
                String value = name;
                if (nameAlias != null) {
                    value = nameAlias.value();
                    final String[] alternate = nameAlias.alternate();
                    for (int length = alternate.length, i = 0; i < length; ++i) {
                        ((HashMap<String, Enum>) this.first).put(alternate[i], o);
                    }
                }
                ((HashMap<String, Enum>) this.first).put(value, o);
                ((HashMap<String, Enum>) this.second).put(string, o);
                ((HashMap<Enum, String>) this.lookup).put(o, value);
            }
        }
        catch (IllegalAccessException ex) {
            // Access failure is turned into an AssertionError, so construction fails with an error
            // rather than a checked exception.
            throw new AssertionError((Object)ex);
        }
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0: {
                // Reads use the inner delegates directly: second is the value adapter and second2
                // the key adapter.
                final TypeAdapter second = (TypeAdapter)((MultiKindTypeAdapter)this.second).second;
                final TypeAdapter second2 = (TypeAdapter)((MultiKindTypeAdapter)this.first).second;
                final JsonToken peek = jsonReader.peek();
                Object o = null;
                // token 9 is null, token 1 begins an array of [key, value] pairs
                if (peek == JsonToken.NULL) {
                    jsonReader.nextNull();
                }
                else {
                    // A map is built only for non-null input; JSON null reads as a null map.
                    final Map map = (Map)((ObjectConstructor)this.lookup).construct();
                    // Array form is a list of two-element arrays, e.g. [[1,"a"],[2,"b"]], where
                    // each entry's inner array gives key then value.
                    if (peek == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginArray();
                            final Object read = second2.read(jsonReader);
                            if (map.put(read, second.read(jsonReader)) != null) {
                                throw new JsonParseException("duplicate key: " + read);
                            }
                            jsonReader.endArray();
                        }
                        jsonReader.endArray();
                    }
                    else {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            // Object form lets the key adapter read each property name as if it
                            // were a value, so {"1":"a"} with Integer keys yields 1 mapped to "a".
                            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                            final Object read2 = second2.read(jsonReader);
                            if (map.put(read2, second.read(jsonReader)) != null) {
                                throw new JsonParseException("duplicate key: " + read2);
                            }
                        }
                        jsonReader.endObject();
                    }
                    o = map;
                }
                return o;
            }
            case 1: {
                // Reading always uses the declared adapter; runtime types are considered only when
                // writing.
                return ((TypeAdapter)this.second).read(jsonReader);
            }
            default: {
                Enum enum1;
                // JSON null gives a null constant. Otherwise the serialized names and alternates
                // are tried first, then toString texts, and an unknown string returns null instead
                // of throwing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    enum1 = null;
                }
                else {
                    final String nextString = jsonReader.nextString();
                    enum1 = ((HashMap<String, Enum>)this.first).get(nextString);
                    if (enum1 == null) {
                        enum1 = ((HashMap<String, Enum>)this.second).get(nextString);
                    }
                }
                return enum1;
            }
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        switch (this.kind) {
            case 0: {
                final Map map = (Map)o;
                // Values are written through the kind-1 wrapper so their runtime type applies.
                // Keys become String.valueOf text, so output is always an object, e.g. key 1
                // becomes "1".
                final MultiKindTypeAdapter multiKindTypeAdapter = (MultiKindTypeAdapter)this.second;
                if (map == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    multiKindTypeAdapter.write(jsonWriter, entry.getValue());
                }
                jsonWriter.endObject();
                return;
            }
            case 1: {
                final TypeAdapter typeAdapter = (TypeAdapter)this.second;
                final Type lookup = (Type)this.lookup;
                Type type;
                // The runtime class is used only for a non-null value whose declared type is a
                // Class or TypeVariable. For example, declared Object with a String value switches
                // to String's adapter.
                if (o != null && (lookup instanceof Class || lookup instanceof TypeVariable)) {
                    type = o.getClass();
                }
                else {
                    type = lookup;
                }
                TypeAdapter typeAdapter2 = typeAdapter;
                // Reference comparison: when the runtime class is the declared class itself, the
                // declared adapter is kept.
                if (type != lookup) {
                    final TypeAdapter adapter = ((Gson)this.first).getAdapter(TypeToken.get(type));
                    // a reflective runtime adapter only wins over a reflective declared adapter
                    if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                        TypeAdapter typeAdapter3;
                        TypeAdapter typeAdapter4;
                        // Follows the serialization delegates of the declared adapter down to the
                        // adapter that actually writes. The loop stops when a delegate returns
                        // itself, or when a missing delegate ends the chain as null.
                        for (typeAdapter3 = typeAdapter; typeAdapter3 instanceof SerializationDelegatingTypeAdapter; typeAdapter3 = typeAdapter4) {
                            typeAdapter4 = ((SerializationDelegatingTypeAdapter)typeAdapter3).getSerializationDelegate();
                            if (typeAdapter4 == null) {
                                ErrorHelper.warn("Adapter for type with cyclic dependency has been used before dependency has been resolved");
                                typeAdapter4 = null;
                            }
                            if (typeAdapter4 == typeAdapter3) {
                                break;
                            }
                        }
                        // A reflective runtime adapter replaces the declared one only if the
                        // declared adapter, once unwrapped, is also reflective; a custom declared
                        // adapter takes precedence over it.
                        if (typeAdapter3 instanceof ReflectiveTypeAdapterFactory.Adapter) {
                            typeAdapter2 = adapter;
                        }
                    }
                    else {
                        typeAdapter2 = adapter;
                    }
                }
                typeAdapter2.write(jsonWriter, o);
                return;
            }
            default: {
                final Enum enum1 = (Enum)o;
                String s;
                if (enum1 == null) {
                    s = null;
                }
                else {
                    // Writes the constant's serialized name. A null value, or a constant missing
                    // from the map, is written as JSON null.
                    s = ((HashMap<Enum, String>)this.lookup).get(enum1);
                }
                jsonWriter.value(s);
            }
        }
    }
}
