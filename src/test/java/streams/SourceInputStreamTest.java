/*
 * Unit tests of SourceInputStream over an okio Buffer and over a RealSource wrapping one: bytes
 * come out unsigned, array reads land at the given offset and the end gives -1.
 */
package streams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;

import okio.Buffer;

import org.junit.Test;

public class SourceInputStreamTest {
    @Test
    public void bufferStreamReadsUnsignedBytesThenEnd() throws IOException {
        SourceInputStream in = new SourceInputStream(new Buffer().write(new byte[]{-1, 7}), 0);
        assertEquals(2, in.available());
        // The byte -1 must read as 255, as InputStream.read returns 0 to 255.
        assertEquals(255, in.read());
        assertEquals(7, in.read());
        assertEquals(-1, in.read());
    }

    @Test
    public void realSourceStreamRefillsFromUpstream() throws IOException {
        SourceInputStream in = new SourceInputStream(new RealSource(new Buffer().writeUtf8("abc")), 1);
        byte[] bytes = new byte[4];
        assertEquals(3, in.read(bytes, 1, 3));
        assertArrayEquals(new byte[]{0, 'a', 'b', 'c'}, bytes);
        assertEquals(-1, in.read());
    }
}
