/*
 * Declares a Source that also exposes its Buffer and adds byte-count checks, skipping, copying to
 * a Sink and primitive reads.
 */
package app.io.stream;

public interface BufferedSource extends Source {
    boolean exhausted();
    boolean request(long byteCount);
    int read(byte[] sink, int offset, int byteCount);

    Buffer buffer();
    Segment getBuffer();
    void skip(long byteCount);
    void copyTo(long byteCount, Sink target);
    long readAll(Sink sink);

    byte readByte();
    int readInt();
    long readLong();
    short readShort();
}
