/*
 * OutputStream that forwards every write and flush to a FileOutputStream but ignores close.
 * Closing the wrapper therefore leaves the file stream open for whoever created it.
 */
package app.flow;

import app.checks.Checks;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        // A null array fails in Checks before it reaches the stream.
        Checks.checkNotNull("b", b);
        this.stream.write(b);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // offset and length are passed on unchanged, so any range error comes from the
        // FileOutputStream.
        Checks.checkNotNull("bytes", bytes);
        this.stream.write(bytes, offset, length);
    }
}
