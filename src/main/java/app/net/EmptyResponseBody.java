/*
 * ResponseBody subclass whose length, type and source methods each throw a NullPointerException
 * when called, as throw null does.
 */
package app.net;

import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class EmptyResponseBody extends ResponseBody {
    @Override
    public long contentLength() {
        throw null;
    }

    @Override
    public MediaType contentType() {
        throw null;
    }

    @Override
    public BufferedSource source() {
        throw null;
    }
}
