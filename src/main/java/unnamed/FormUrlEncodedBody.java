package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormUrlEncodedBody extends Deferred
{
    public static final MediaType CONTENT_TYPE;
    /**
     * Names and values are paired by index, so values must be at least as long as names.
     */
    public final List names;
    public final List values;
    
    static {
        CONTENT_TYPE = Strings.parse("application/x-www-form-urlencoded");
    }
    
    public FormUrlEncodedBody(final ArrayList list, final ArrayList list2) {
        list.getClass();
        list2.getClass();
        this.names = CertificateSupport.copyOf(list);
        this.values = CertificateSupport.copyOf(list2);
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
        Buffer2 buffer;
        if (b) {
            buffer = new Buffer2();
        }
        else {
            // Throws on a null sink when actually writing.
            bufferedSink.getClass();
            buffer = bufferedSink.buffer();
        }
        final List names = this.names;
        for (int size = names.size(), i = 0; i < size; ++i) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            // Names and values are written as given; no form escaping happens here.
            buffer.writeUtf8((String)names.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String)this.values.get(i));
        }
        if (b) {
            final long size2 = buffer.size;
            buffer.clear();
            return size2;
        }
        // Writing always returns 0; only counting reports a size.
        return 0L;
    }
}
