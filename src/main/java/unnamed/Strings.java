/*
 * Builds "Plot/"-prefixed log tags and copies float or short arrays into direct buffers in native
 * byte order. A buffer the caller passes in is reused when its size fits.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Log tags, and arrays copied into the direct buffers GL reads.
 */
public final class Strings {

    public static String tag(String name) {
        return "Plot/" + name;
    }

    public static FloatBuffer toBuffer(float[] values, FloatBuffer reuse) {
        return toBuffer(values, 0, values.length, reuse);
    }

    // Reuses the given buffer when its capacity is exactly length, else allocates one that is.
    public static FloatBuffer toBuffer(float[] values, int start, int length, FloatBuffer reuse) {
        // Each float takes 4 bytes, so 3 values allocate 12 bytes. A reuse buffer of capacity 4
        // given 3 values is replaced, not partly filled.
        FloatBuffer buffer = reuse != null && reuse.capacity() == length ? reuse
                : ByteBuffer.allocateDirect(length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.clear();
        buffer.put(values, start, length);
        // After put the position sits at the end of the data. Rewinding to 0 lets the reader start
        // from the first value.
        buffer.position(0);
        return buffer;
    }

    public static ShortBuffer toBuffer(short[] values, ShortBuffer reuse) {
        return toBuffer(values, 0, values.length, reuse);
    }

    public static ShortBuffer toBuffer(short[] values, int start, int length, ShortBuffer reuse) {
        // Same reuse rule as the float version, with 2 bytes per short.
        ShortBuffer buffer = reuse != null && reuse.capacity() == length ? reuse
                : ByteBuffer.allocateDirect(length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        buffer.clear();
        buffer.put(values, start, length);
        buffer.position(0);
        return buffer;
    }
}
