/*
 * Reads from an upstream source through its own buffer, refilling up to 8192 bytes only when the
 * buffer is empty. After close, any read throws.
 */
package streams;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

/** A source read through its own buffer, which is refilled from the upstream source when empty. */
public final class RealSource implements Source {
    public final Buffer buffer = new Buffer();
    public final Source source;
    public boolean closed;

    public RealSource(Source source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Returns -1 only when the buffer is empty and upstream has ended.
        if (buffer.size() == 0 && source.read(buffer, 8192L) == -1) {
            return -1;
        }
        // Copies at most what is buffered, so one call may return fewer bytes than asked; e.g.
        // asking 10000 with 8192 buffered gives 8192.
        return buffer.read(sink, Math.min(byteCount, buffer.size()));
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        // A second close returns at once, so upstream is closed only once.
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        buffer.clear();
    }
}
