/*
 * Declares a closeable source whose one method takes a Buffer and a byte limit.
 */
package app.io.stream;

public interface Source extends AutoCloseable {
    long readAtMostTo(Buffer sink, long byteCount);
}
