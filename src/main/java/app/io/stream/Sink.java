package app.io.stream;

import java.io.Flushable;

public interface Sink extends AutoCloseable, Flushable {

    // Writes the whole array; the sink is expected to be a Buffer.
    static void writeBytes(Sink sink, byte[] v) {
        ((Buffer) sink).write(v, 0, v.length);
    }
}
