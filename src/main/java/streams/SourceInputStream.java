/*
 * InputStream view over an okio source, with two modes picked by kind. In mode 0 a Buffer is read
 * directly: available and reads reflect only what the buffer holds, and close does nothing. The
 * other mode wraps a RealSource. There each call first checks its closed flag and throws
 * IOException("closed") once it is set. Reads refill its buffer from the underlying source in
 * 8192-byte requests, but only when the buffer is empty.
 */
package streams;

import okio.Buffer;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    // 0 reads a Buffer directly, anything else reads through a RealSource
    public final int kind;

    public final Source source;

    public SourceInputStream(Source source, int i) {
        this.kind = i;
        this.source = source;

    }

    @Override
    public final int available() throws IOException {
        switch (kind) {
            case 0:
                // The buffer size is a long and is capped at Integer.MAX_VALUE, so a 3 GB buffer
                // reports 2147483647.
                return (int) Math.min(((Buffer)source).size(), 2147483647L);
            default: {
                RealSource realBufferedSource = (RealSource)source;
                if (!realBufferedSource.closed) {
                    // Only bytes already buffered are counted; nothing is read from the underlying
                    // source here.
                    return (int) Math.min(realBufferedSource.buffer.size(), 2147483647L);
                }
                throw new IOException("closed");
            }
        }
    }

    @Override
    public final void close() throws IOException {
        if (kind == 0) {
        } else {
            ((RealSource) source).close();
        }
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0: {
                Buffer buffer = (Buffer)source;
                if (buffer.size() <= 0) {
                    return -1;
                }
                // Masking maps the signed byte into 0..255, so byte -1 becomes 255 and -1 remains
                // free to signal end of stream.
                return buffer.readByte() & 255;
            }
            default: {
                RealSource realSource = (RealSource)source;
                if (!realSource.closed) {
                    Buffer buffer = realSource.buffer;
                    // The underlying source is read only when the buffer is empty, and a -1 from
                    // that read means end of stream.
                    if (buffer.size() != 0 || realSource.source.read(buffer, 8192L) != -1) {
                        return buffer.readByte() & 255;
                    }
                    return -1;
                }
                throw new IOException("closed");
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return (Buffer)source + ".inputStream()";
            default:
                return (RealSource) source + ".inputStream()";
        }

    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (kind) {
            case 0:
                return ((Buffer)source).read(bArr, i, i2);
            default: {
                RealSource realSource = (RealSource) source;
                if (!realSource.closed) {
                    ArrayChecks.checkOffsetAndCount(bArr.length, i, i2);
                    Buffer buffer = realSource.buffer;
                    if (buffer.size() == 0 && realSource.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    // This may return fewer than i2 bytes, because only what is already buffered,
                    // or what one refill brought in, is copied.
                    return buffer.read(bArr, i, i2);
                }
                throw new IOException("closed");
            }
        }
    }
}
