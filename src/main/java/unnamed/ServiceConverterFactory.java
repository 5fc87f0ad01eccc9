package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ServiceConverterFactory extends CallAdapterBase {

    public final BodyContentType serviceRef;

    public final DelegatingWrapper retrofit;

    public ServiceConverterFactory(BodyContentType serviceRef, DelegatingWrapper retrofit) {
        this.serviceRef = serviceRef;
        this.retrofit = retrofit;
    }

    @Override
    public final BodyConverter requestBodyConverter(
            Type type, Annotation[] annotationArr, Annotation[] annotation, ServiceClient retrofit) {
        // getClass throws NullPointerException at once if type or the parameter annotations are
        // null.
        type.getClass();
        annotation.getClass();

        DelegatingWrapper o = this.retrofit;

        // Finds a serializer for the type among the holder's factories.
        var converter = (ValueSerializer) SerializerLookup.findConverter(((SerializersHolder) o.target).factories, type);

        BodyContentType host = this.serviceRef;

        // Request bodies also carry the content type; response converters below are built without
        // it.
        return new ConverterHolder(host, converter, o, 19);
    }

    @Override
    public final BodyConverter responseBodyConverter(
            Type type, Annotation[] annotation, ServiceClient retrofit) {
        annotation.getClass();

        DelegatingWrapper o = this.retrofit;

        var converter = (ValueSerializer) SerializerLookup.findConverter(((SerializersHolder) o.target).factories, type);

        return new TaggedHolder(12, converter, o);
    }
}
