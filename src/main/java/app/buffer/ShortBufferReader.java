package app.buffer;

import java.nio.ByteBuffer;

import shared.AppInstance;

/**
 * Base for readers that fetch shorts from a shared buffer window; the constructor also creates the
 * process-wide AppInstance on first use.
 */
public abstract class ShortBufferReader {

    public ByteBuffer buffer;
    public int limit;
    public int position;
    public int offset;

    public ShortBufferReader() {
        if (AppInstance.instance == null) {
            AppInstance.instance = new AppInstance();
        }
    }

    // Reads the short at offset + index, or 0 when index is not below the limit.
    public final int readShort(int index) {
        // Indices at or past limit yield 0 instead of reading outside the window.
        if (index >= limit) {
            return 0;
        }
        return buffer.getShort(offset + index);
    }
}
