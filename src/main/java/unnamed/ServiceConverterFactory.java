/*
 * Retrofit converter factory backed by kotlinx serialization. For each type it asks the Serializer
 * for a serialization strategy and wraps it in a request-body or response-body converter. Request
 * bodies also carry the MediaType held in serviceRef, so every request uses that one content type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.DeserializationStrategyConverter;
import retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter;
import retrofit2.converter.kotlinx.serialization.Serializer;

public final class ServiceConverterFactory extends Converter.Factory {

    /**
     * Despite its name, serviceRef is the media type attached to every request body.
     */
    public final MediaType serviceRef;

    /**
     * Despite its name, retrofit is the Serializer that produces strategies and encodes and
     * decodes values.
     */
    public final Serializer retrofit;

    public ServiceConverterFactory(MediaType serviceRef, Serializer retrofit) {
        this.serviceRef = serviceRef;
        this.retrofit = retrofit;
    }

    @Override
    public final Converter requestBodyConverter(
            Type type, Annotation[] annotationArr, Annotation[] annotation, Retrofit retrofit) {
        type.getClass();
        // The second annotation array is null-checked; the first is passed in but not read.
        annotation.getClass();

        Serializer o = this.retrofit;

        // A strategy is looked up for each requested type; the Serializer decides what happens for
        // a type it cannot handle.
        var converter = o.serializer(type);

        MediaType host = this.serviceRef;

        return new SerializationStrategyConverter(host, converter, o);
    }

    @Override
    public final Converter responseBodyConverter(
            Type type, Annotation[] annotation, Retrofit retrofit) {
        annotation.getClass();

        Serializer o = this.retrofit;

        var converter = o.serializer(type);

        // Response conversion needs no media type, only the strategy and the Serializer.
        return new DeserializationStrategyConverter(converter, o);
    }
}
