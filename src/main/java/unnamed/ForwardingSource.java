/*
 * Wraps an okio Source so that close and timeout go straight to the delegate, while each subclass
 * must supply read to pass data through or change it.
 */
package unnamed;

import okio.Source;
import okio.Timeout;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Source
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    /**
     * Uses the runtime class name, so each subclass prints its own name wrapped around the
     * delegate's string.
     */
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
