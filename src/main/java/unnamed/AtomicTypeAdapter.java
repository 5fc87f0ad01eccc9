/*
 * Gson adapter whose kind field chooses one of four conversions, each built on a downstream
 * delegate adapter. Kind 0 turns a Date into a java.sql.Timestamp and back, kind 1 wraps a number
 * in an AtomicLong, and kind 2 maps a JSON array of numbers to an AtomicLongArray. Any other kind
 * handles JSON null itself and passes every other value to the delegate unchanged. read and write
 * switch on the same kind, so a value written by one instance can be read back by an instance of
 * the same kind.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class AtomicTypeAdapter extends TypeAdapter {

    public static final AdapterFactory FACTORY = new AdapterFactory(4);

    public final int kind;

    public final TypeAdapter delegate;

    public AtomicTypeAdapter(TypeAdapter downstream, int a) {
        this.kind = a;
        this.delegate = downstream;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        switch (this.kind) {
            case 0: {
                // A null Date from the delegate stays null instead of becoming a Timestamp.
                Date date = (Date) this.delegate.read(in);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            }
            case 1: {
                Number number = (Number) this.delegate.read(in);
                return new AtomicLong(number.longValue());
            }
            case 2: {
                // The values are buffered in a list first because an AtomicLongArray needs its
                // length when it is created; for example [3, 5] yields a length-2 array holding 3
                // and 5.
                ArrayList arrayList = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(in)).longValue()));
                }
                in.endArray();
                int size = arrayList.size();
                AtomicLongArray array = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    array.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return array;
            }
            default: {
                // 9 marks a JSON null token
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                } else {
                    return this.delegate.read(in);
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        switch (this.kind) {
            case 0: {
                Timestamp obj = (Timestamp) value;
                // The Timestamp is passed on as it is, since a Timestamp is also a Date.
                this.delegate.write(out, obj);
                break;
            }
            case 1: {
                AtomicLong atomicLong = (AtomicLong) value;
                // The atomic value is unwrapped into a plain Long before it is written.
                this.delegate.write(out, Long.valueOf(atomicLong.get()));
                break;
            }
            case 2: {
                AtomicLongArray array = (AtomicLongArray) value;
                out.beginArray();
                // Each element is read once in index order and written as a Long inside one JSON
                // array.
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    this.delegate.write(out, Long.valueOf(array.get(i)));
                }
                out.endArray();
                break;
            }
            default: {
                // Null is written directly, which mirrors the null check in read.
                if (value == null) {
                    out.nullValue();
                } else {
                    this.delegate.write(out, value);
                }
                break;
            }
        }
    }
}
