/* Stand-in for the B4A library's RandomAccessFile, in-memory form: numbers read and written at positions of a byte
   array (written for this project from the app's calls). */
package anywheresoftware.b4a.randomaccessfile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RandomAccessFile {
    public long CurrentPosition;
    private ByteBuffer buffer;

    /** Works directly on the array, big-endian unless littleEndian. */
    public void Initialize3(byte[] data, boolean littleEndian) {
        buffer = ByteBuffer.wrap(data).order(littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        CurrentPosition = 0;
    }

    public void WriteByte(byte value, long position) {
        buffer.put((int) position, value);
        CurrentPosition = position + 1;
    }

    public void WriteInt(int value, long position) {
        buffer.putInt((int) position, value);
        CurrentPosition = position + 4;
    }

    public long ReadLong(long position) {
        CurrentPosition = position + 8;
        return buffer.getLong((int) position);
    }

    public int ReadBytes(byte[] target, int start, int length, long position) {
        buffer.get((int) position, target, start, length);
        CurrentPosition = position + length;
        return length;
    }
}
