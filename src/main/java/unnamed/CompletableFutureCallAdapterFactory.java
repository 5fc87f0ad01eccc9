/*
 * Adapts Retrofit service methods that return CompletableFuture. Any other raw return type is
 * declined by returning null, which lets Retrofit try other factories. An unparameterized future
 * or Response is reported and also declined. Otherwise the factory builds a ResponseConverter:
 * mode 0 over the type argument itself, or mode 1 over the body type when that argument is
 * Response<T>.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.CallAdapter;
import retrofit2.Response;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        if (getRawType(returnType) != CompletableFuture.class) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            ErrorHelper.report("CompletableFuture return type must be parameterized"
                    + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }

        // getParameterUpperBound resolves wildcards, so CompletableFuture<? extends User> yields
        // User here.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        if (getRawType(responseType) != Response.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new ResponseConverter(0, responseType);
        }

        if (!(responseType instanceof ParameterizedType)) {
            ErrorHelper.report("Response must be parameterized"
                    + " as Response<Foo> or Response<? extends Foo>");
            return null;
        }

        Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);

        // Example: CompletableFuture<Response<User>> gives bodyType User and mode 1, while
        // CompletableFuture<User> took the mode 0 return above.
        return new ResponseConverter(1, bodyType);
    }
}
