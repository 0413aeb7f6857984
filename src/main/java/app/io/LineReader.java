package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/***
 * A {@code BufferedReader} analog which does not translate {@code byte[]}
 * to {@code char[]} but rather reads and decodes a {@code byte[]} to a line
 * {@code String} directly.
 */
public class LineReader implements Closeable {

    /**
     * Line terminators are matched as single bytes, which holds only for encodings where these
     * byte values never occur inside a multi-byte character; the constructor limits the charset to
     * one encoding.
     */
    public static final byte CARRIAGE_RETURN = (byte) 13;
    public static final byte LINE_FEED = (byte) 10;

    public final InputStream in;

    /** charset used to decode bytes to characters */
    public final Charset charset;

    /** the buffer filled from the byte stream; {@code null} once closed */
    public byte[] buf;

    /**
     * The index of the next unread byte in the buffer.
     */
    public int pos;
    /**
     * One past the last valid byte in the buffer. Set to {@code -1}
     * before a refill, so it stays {@code -1} once EOF is reached.
     */
    public int end;

    /**
     * Construct a LineReader with a default buffer
     * capacity of {@code 8192} bytes */
    public LineReader(InputStream in, Charset charset) {
        // An 8192-byte buffer means a line up to that length usually decodes straight from the
        // buffer without the overflow copy.
        this(in, 8192, charset);
    }


    /**
     * Construct an LineReader
     *
     * @param in the underlying byte stream
     * @param bufferCapacity buffer capacity
     * @param charset the encoding to use to decode bytes to characters
     * @throws NullPointerException when {@code in} or {@code charset} is {@code null}
     */
    public LineReader(InputStream in, int bufferCapacity, Charset charset) {
        if (in == null || charset == null) throw new NullPointerException();

        // Zero is rejected too, since a zero-length buffer makes every read return 0 bytes, so
        // readLine would loop without end.
        if (bufferCapacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (!charset.equals(IoUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;

        this.charset = charset;

        this.buf = new byte[bufferCapacity];
    }

    /**
     * Returns the charset used by the given LineReader
     * @param lr the reader whose charset is returned
     */
    public static Charset getCharset(LineReader lr) {
        return lr.charset;
    }

    /***
     * Closes this LineReader and the underlying InputStream
     * and frees the buffer for future GC
     */
    @Override
    public void close() throws IOException {
        // Locking on the stream makes close wait for a readLine in progress, so the buffer is
        // never nulled mid-scan.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /***
     * Fill the buffer with a new read.
     *
     * @throws IOException as thrown from read
     */
    public final void fillBuffer() throws IOException {
        // A read of 0 bytes is accepted and gives pos == end == 0; readLine then scans nothing and
        // refills.
        int bytesRead = in.read(buf, 0, buf.length);

        // EOF is reported as an exception, so callers see an EOFException, not a null line; end
        // stays at whatever the caller set before.
        if (bytesRead == -1) {
            throw new EOFException();
        }

        pos = 0;
        end = bytesRead;
    }

    /**
     * Whether or not this LineReader has reached the end of its underlying
     * input stream
     *
     * @return whether or not EOF has been reached
     */
    public boolean isEndOfStream() {
        return end == -1;
    }

    /**
     * Reads a line of text. A line is terminated by a line feed
     * ({@code '\n'}); a carriage return ({@code '\r'}) directly before it
     * is dropped as well.
     *
     * @return A String containing the contents of the line, not including
     *         any line-termination characters
     * @throws EOFException if the end of the stream has been reached
     * @throws IOException if an I/O error occurs
     */
    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // pos == end means every buffered byte is consumed; a fresh reader starts with both at
            // 0 and so fills on the first call.
            if (pos >= end) {
                fillBuffer();
            }

            // The fast path: a line feed inside the current buffer lets the line decode in place
            // with no copy.
            for (int i = pos; i != end; i++) {
                // A carriage return is dropped only if it is inside this line; when i == pos there
                // is no earlier byte of the line to check.
                if (buf[i] == LINE_FEED) {
                    /***
                     * The chomp semantic is that the last character before
                     * the line feed can be a carriage return
                     */
                    int firstNonEOLPos = (i != pos && buf[i - 1] == CARRIAGE_RETURN) ? i - 1 : i;

                    /*
                     * Avoid an extra copy by directly operating
                     * on the buffer
                     */
                    String out = new String(
                            buf,
                            pos,
                            firstNonEOLPos - pos,
                            charset.name());


                    // Skips past the line feed, so the next call starts on the following line.
                    pos = i + 1;

                    return out;
                }
            }

            // The line crosses a buffer boundary, so bytes are gathered here; the 80 extra bytes
            // leave room for the tail before it grows.
            final ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // The carriage return is dropped here after all parts are joined, since it may
                    // have ended one buffer while the line feed began the next.
                    int length = count;
                    if (length > 0 && buf[length - 1] == CARRIAGE_RETURN) {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, LineReader.getCharset(LineReader.this).name());
                    } catch (UnsupportedEncodingException ex) {
                        /* the name comes from an existing Charset, so it is always supported */
                        throw new AssertionError(ex);
                    }
                }
            };

            for (;;) {
                // Saves the unterminated rest before the buffer is overwritten by the refill.
                out.write(buf, pos, end - pos);
                // If fillBuffer throws at EOF, end stays -1, so isEndOfStream reports true; the
                // bytes gathered so far are lost with the exception.
                end = -1;
                fillBuffer();

                int i = pos;

                while (i != end) {
                    if (buf[i] == LINE_FEED) {
                        // A line feed at the very start of the new buffer means nothing from this
                        // buffer belongs to the line.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                    i++;
                }
            }
        }
    }
}
