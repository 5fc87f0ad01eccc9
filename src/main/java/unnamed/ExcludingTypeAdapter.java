package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Excluder's adapter for an excluded class: a skipped direction reads past the value or writes
 * null; the other direction goes to the next factory's adapter, looked up on first use.
 */
public final class ExcludingTypeAdapter extends TypeAdapter {
    public final Excluder excluder;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken type;
    public TypeAdapter delegate;

    public ExcludingTypeAdapter(Excluder excluder, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken type) {
        this.excluder = excluder;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (skipDeserialize) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (skipSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    private TypeAdapter delegate() {
        TypeAdapter adapter = delegate;
        if (adapter == null) {
            adapter = gson.getDelegateAdapter(excluder, type);
            delegate = adapter;
        }
        return adapter;
    }
}
