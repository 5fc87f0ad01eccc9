package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit's CompletableFuture call adapters: mode 0 completes with the body (a failed response
 * completes exceptionally with HttpException), mode 1 with the whole Response. Cancelling the
 * future with interruption cancels the call.
 */
public final class ResponseConverter implements CallAdapter {
    public final int mode;
    public final Type responseType;

    public ResponseConverter(int mode, Type responseType) {
        this.mode = mode;
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call call) {
        CompletableFuture future = new CompletableFuture() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                if (mayInterruptIfRunning) {
                    call.cancel();
                }
                return super.cancel(mayInterruptIfRunning);
            }
        };
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (mode == 1) {
                    future.complete(response);
                } else if (response.isSuccessful()) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }
}
