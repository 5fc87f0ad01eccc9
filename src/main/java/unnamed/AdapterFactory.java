package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Gson's type adapter factories, told apart by kind. Kind 4, the only one the app keeps, adapts
 * java.sql.Timestamp through the Date adapter.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        return new AtomicTypeAdapter(gson.getAdapter(Date.class), 0);
    }
}
