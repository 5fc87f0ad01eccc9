package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class CallAdapterFactory extends CallAdapterBase {
    public final int kind;

    public CallAdapterFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public CallAdapter getResponseAdapter(Type returnType, Annotation[] annotations, Annotation[] typeAnnotations, Retrofit retrofit) {
        switch (this.kind) {
            case 0:
                return Deferred.class.isAssignableFrom(Types.getRawType(returnType))
                    ? Adapters.DEFERRED
                    : null;
            default:
                return super.getResponseAdapter(
                    returnType, annotations, typeAnnotations, retrofit
                );
        }
    }

    @Override
    public final CallAdapter getRequestAdapter(Type requestType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter adapter = null;
        switch (this.kind) {
            case 0:
                if (requestType == Nothing.class) {
                    if (Types.hasAnnotation(annotations, SkipAnnotation.class)) {
                        adapter = Adapters.SKIP_RESPONSE;
                    } else {
                        adapter = Adapters.RESPONSE;
                    }
                } else if (requestType == Void.class) {
                    adapter = Adapters.VOID;
                } else if (Types.kotlinUnitSupported && requestType == Unit.class) {
                    adapter = Adapters.UNIT;
                }
                return adapter;
            default:
                if (Types.getRawType(requestType) == Optional.class) {
                    Type optionalType = Types.getParameterUpperBound(
                        0,
                        (ParameterizedType) requestType
                    );
                    adapter = new DelegatingWrapper(
                        1,
                        retrofit.nextCallAdapter(optionalType, annotations)
                    );
                }
                return adapter;
        }
    }
}
