package unnamed;

import java.lang.annotation.Annotation;
import java.util.Optional;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * Retrofit's built-in converters (package-private in retrofit2), as CallAdapterFactory hands them
 * out: request bodies and streamed response bodies pass through, other response bodies are read
 * into memory, Void and Unit close the body.
 */
public final class BuiltInConverters {
    public static final Converter<RequestBody, RequestBody> DEFERRED = value -> value;
    public static final Converter<ResponseBody, ResponseBody> SKIP_RESPONSE = value -> value;
    public static final Converter<ResponseBody, ResponseBody> RESPONSE = value -> {
        try (ResponseBody body = value) {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(buffer, body.contentType(), body.contentLength());
        }
    };
    public static final Converter<ResponseBody, Void> VOID = value -> {
        value.close();
        return null;
    };
    public static final Converter<ResponseBody, kotlin.Unit> UNIT = value -> {
        value.close();
        return kotlin.Unit.INSTANCE;
    };

    // Unit is only offered when the Kotlin standard library is present, as Retrofit checks.
    public static final boolean kotlinUnitSupported = kotlinPresent();

    private static boolean kotlinPresent() {
        try {
            Class.forName("kotlin.Unit");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    // OptionalConverterFactory's converter: an absent body becomes Optional.empty().
    public static Converter<ResponseBody, Optional<Object>> optional(Converter<ResponseBody, ?> delegate) {
        return value -> Optional.ofNullable(delegate.convert(value));
    }
}
