package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an {@code InputStream} using a specified charset.
 * <p/>
 * This reader requests data from the underlying {@code InputStream} as large
 * blocks (8K), keeping a part of the block buffered until a newline is reached
 * and a line can be returned.
 */
public class LineReader implements Closeable {
    /**
     * The stream is also the lock object for readLine and close, so both methods serialize on it.
     */
    public final InputStream in;
    public final Charset charset;

    // Buffered data is stored in buf[pos..end)
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified charset and the
     * internal buffer capacity of 8K.
     */
    public LineReader(InputStream in, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        // Only the charset in DiskLruUtils.CHARSET is accepted. The AssertionError in readLine's
        // fallback path relies on this check having passed.
        if (!charset.equals(DiskLruUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;

        // A line that does not end inside the bytes currently buffered goes through the slower
        // ByteArrayOutputStream path in readLine.
        buf = new byte[8192]; // Note: the buffer size is *NOT* configurable
    }

    /**
     * Fills the buffer, reading as much data from the underlying stream as
     * possible.
     *
     * @throws EOFException if no data is available and stream has reached its
     *                      end.
     * @throws IOException  if an {@code IOException} occurs
     */
    public final void fillBuffer() throws IOException {
        // pos and end change only after a successful read, so an EOFException leaves them as they
        // were.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Reads the next line of text from the underlying stream and returns it as
     * a string, excluding the '\n' and a '\r' right before it.
     *
     * @return the string just read
     * @throws EOFException if the end of the stream has been reached
     * @throws IOException  if an {@code IOException} occurs while reading the
     *                      line
     */
    public String readLine() throws IOException {
        // Lock the underlying stream to ensure thread safety
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // An empty buffer is refilled first. At end of stream this throws EOFException rather
            // than returning null.
            if (pos >= end) {
                fillBuffer();
            }

            // Read as many bytes as possible from the buffer until a newline
            // character '\n' is encountered
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    String strLine;
                    // The i != pos check keeps a '\r' from an earlier, already returned line out
                    // of this one. It also avoids reading buf[-1] when pos is 0.
                    if (i != pos && buf[i - 1] == '\r') {
                        strLine = new String(buf, pos, i - 1 - pos,
                                charset.name());
                    } else {
                        strLine = new String(buf, pos, i - pos,
                                charset.name());
                    }
                    pos = i + 1;
                    return strLine;
                }
            }

            // If the above for loop terminates without returning, then the
            // '\n' character is not found within remaining buffer, fall back
            // on an alternative implementation.

            // Generous line length estimation
            final int initialCapacity = (end - pos) + 80;
            // Inside this subclass, buf and count are ByteArrayOutputStream's own fields, not the
            // reader's buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream(initialCapacity) {
                @Override
                public String toString() {
                    // If a '\r' is reached, it should be skipped
                    int length = (count > 0 && buf[count - 1] == '\r')
                            ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // The charset was checked in the constructor
                    }
                }
            };

            for (;;) {
                out.write(buf, pos, end - pos);
                // If fillBuffer throws, end stays -1, so pos >= end and the next call refills
                // instead of rereading consumed bytes. Bytes already copied to out are dropped, so
                // a last line with no '\n' is never returned.
                end = -1;
                fillBuffer(); // Throws EOFException if there is no more data
                // Look for '\n' again
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // When the '\n' is the first byte of the new block, nothing is copied. A
                        // '\r' left at the end of the previous block is then stripped by toString.
                        // For example, blocks "ab\r" and "\ncd" give "ab" and leave pos at 1.
                        if (i != pos) { // Copy existing data from the buffer
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }


    /**
     * Closes the reader and the underlying stream. This implementation is
     * idempotent. Calling {@code close()} on a closed reader is a no-op.
     */
    @Override
    public void close() throws IOException {
        // Locking on the stream makes close wait for a running readLine. Nulling buf makes later
        // reads fail with "LineReader is closed".
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
