/*
 * A Retrofit converter factory whose kind picks its role. Kind 0 supplies the built-in converters
 * for RequestBody, ResponseBody, Void and Kotlin Unit. Any other kind handles Optional response
 * types by delegating to the converter for the wrapped type, and returns null for request bodies
 * through the base class. Returning null lets Retrofit move on to the next factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class CallAdapterFactory extends Converter.Factory {
    public final int kind;

    public CallAdapterFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Converter requestBodyConverter(Type returnType, Annotation[] annotations, Annotation[] typeAnnotations, Retrofit retrofit) {
        switch (this.kind) {
            case 0:
                // Kind 0 claims only types whose raw class is assignable to RequestBody, and these
                // pass through through DEFERRED.
                return RequestBody.class.isAssignableFrom(getRawType(returnType))
                    ? BuiltInConverters.DEFERRED
                    : null;
            default:
                return super.requestBodyConverter(
                    returnType, annotations, typeAnnotations, retrofit
                );
        }
    }

    @Override
    public final Converter responseBodyConverter(Type requestType, Annotation[] annotations, Retrofit retrofit) {
        Converter adapter = null;
        switch (this.kind) {
            case 0:
                if (requestType == ResponseBody.class) {
                    // A method annotated @Streaming gets SKIP_RESPONSE instead of RESPONSE.
                    if (BuiltInConverters.hasAnnotation(annotations, Streaming.class)) {
                        adapter = BuiltInConverters.SKIP_RESPONSE;
                    } else {
                        adapter = BuiltInConverters.RESPONSE;
                    }
                } else if (requestType == Void.class) {
                    adapter = BuiltInConverters.VOID;
                } else if (BuiltInConverters.kotlinUnitSupported && requestType == Unit.class) {
                    adapter = BuiltInConverters.UNIT;
                }
                return adapter;
            default:
                // Example: for Optional<User>, the upper bound at index 0 is User, so Retrofit is
                // asked for a User converter, which the optional wrapper then uses. A raw Optional
                // with no type argument fails the ParameterizedType cast.
                if (getRawType(requestType) == Optional.class) {
                    Type optionalType = getParameterUpperBound(
                        0,
                        (ParameterizedType) requestType
                    );
                    // If no factory can convert the inner type, Retrofit's responseBodyConverter
                    // throws instead of returning null.
                    adapter = BuiltInConverters.optional(
                        retrofit.responseBodyConverter(optionalType, annotations)
                    );
                }
                return adapter;
        }
    }
}
