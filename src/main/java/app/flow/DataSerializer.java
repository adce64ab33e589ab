/*
 * Sets out what the store's file I/O relies on: a default value, and suspendable conversion
 * between a value and a file's bytes.
 */
package app.flow;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

/**
 * Turns the store's value into a file's bytes and back. readFrom and writeTo may suspend, as the
 * store's other steps do; a file that can't be made sense of throws StreamCorruptedException.
 */
public interface DataSerializer {
    /**
     * Used when the file does not exist and to replace a corrupt file, which the store then writes
     * out.
     */
    Object getDefaultValue();

    Object readFrom(InputStream input, Continuation continuation) throws IOException;

    Object writeTo(Object value, OutputStream output, Continuation continuation) throws IOException;
}
