/*
 * OkHttp request body that writes paired names and values as name=value pairs joined by '&'.
 * writeTo and contentLength both go through writeOrCount, so the reported length comes from the
 * same encoding steps that write the body. Names and values are written as given, with no escaping
 * in this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSink;

public final class FormUrlEncodedBody extends RequestBody
{
    public static final MediaType CONTENT_TYPE;
    public final List names;
    public final List values;
    
    static {
        CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");
    }
    
    public FormUrlEncodedBody(final ArrayList list, final ArrayList list2) {
        // getClass serves as a null check on both lists before they are turned into immutable
        // lists.
        list.getClass();
        list2.getClass();
        this.names = Util.toImmutableList(list);
        this.values = Util.toImmutableList(list2);
    }
    
    @Override
    public final long contentLength() {
        return this.writeOrCount((BufferedSink)null, true);
    }
    
    @Override
    public final MediaType contentType() {
        return FormUrlEncodedBody.CONTENT_TYPE;
    }
    
    @Override
    public final void writeTo(final BufferedSink bufferedSink) {
        this.writeOrCount(bufferedSink, false);
    }
    
    // when counting, writes into a scratch buffer and returns its size instead of writing to the sink
    public final long writeOrCount(final BufferedSink bufferedSink, final boolean b) {
        Buffer buffer;
        if (b) {
            buffer = new Buffer();
        }
        else {
            bufferedSink.getClass();
            // When writing, bytes go into the sink's own buffer and the method returns 0.
            buffer = bufferedSink.getBuffer();
        }
        final List names = this.names;
        // The loop runs over names; values needs at least as many entries, or get throws
        // IndexOutOfBoundsException.
        for (int size = names.size(), i = 0; i < size; ++i) {
            if (i > 0) {
                // 38 and 61 are the ASCII codes for '&' and '='. For example, names [a, b] with
                // values [1, 2] give "a=1&b=2", which counts as 7 bytes.
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String)names.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String)this.values.get(i));
        }
        if (b) {
            final long size2 = buffer.size();
            // The scratch buffer is emptied once its size has been read, since counting only needs
            // the number.
            buffer.clear();
            return size2;
        }
        return 0L;
    }
}
