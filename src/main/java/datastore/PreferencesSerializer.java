/*
 * The store's serializer for MutablePreferences: writeTo puts the entries on a DataOutputStream
 * and readFrom rebuilds them in the same order, while getDefaultValue gives an empty, ready map.
 */
package datastore;

import app.flow.DataSerializer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes preferences as a count, then name, type and value for each entry. Values are Boolean,
 * Integer, Long, Float, Double or String; the type is the index in TYPES.
 */
public final class PreferencesSerializer implements DataSerializer {
    /**
     * A value's index in this list is its type byte on disk, so reordering the list would misread
     * every stored file.
     */
    static final List<Class<?>> TYPES = Arrays.asList(Boolean.class, Integer.class, Long.class, Float.class, Double.class, String.class);

    @Override
    public Object getDefaultValue() {
        return new MutablePreferences(new LinkedHashMap(), true);
    }

    @Override
    public Object readFrom(InputStream input, Continuation continuation) throws IOException {
        DataInputStream in = new DataInputStream(input);
        Map map = new LinkedHashMap();
        // Counts down from the stored count; a count of 0 or less reads no entries.
        for (int i = in.readInt(); i > 0; i--) {
            String name = in.readUTF();
            // readByte is signed, but writeTo only ever stores 0 to 5.
            int type = in.readByte();
            switch (type) {
                case 0: map.put(name, in.readBoolean()); break;
                case 1: map.put(name, in.readInt()); break;
                case 2: map.put(name, in.readLong()); break;
                case 3: map.put(name, in.readFloat()); break;
                case 4: map.put(name, in.readDouble()); break;
                case 5: map.put(name, in.readUTF()); break;
                // An unknown type stops the read, since the length of its value cannot be known to
                // skip it.
                default: throw new StreamCorruptedException("Unknown preference type " + type);
            }
        }
        // LinkedHashMap keeps file order; a name that appears twice keeps its last value.
        return new MutablePreferences(map, true);
    }

    @Override
    public Object writeTo(Object value, OutputStream output, Continuation continuation) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        Map<String, Object> map = ((MutablePreferences) value).preferencesMap;
        out.writeInt(map.size());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object v = entry.getValue();
            // Matches exact classes only: a Short gives -1 and is refused below, and a null value
            // throws NullPointerException at getClass.
            int type = TYPES.indexOf(v.getClass());
            if (type < 0) {
                throw new IllegalArgumentException("Unsupported preference type " + v.getClass());
            }
            out.writeUTF(entry.getKey());
            // Worked size: one entry "a" with true takes the 4-byte count, 2+1 bytes of name, 1
            // type byte and 1 value byte, 9 bytes in all.
            out.writeByte(type);
            switch (type) {
                case 0: out.writeBoolean((Boolean) v); break;
                case 1: out.writeInt((Integer) v); break;
                case 2: out.writeLong((Long) v); break;
                case 3: out.writeFloat((Float) v); break;
                case 4: out.writeDouble((Double) v); break;
                // Only index 5, String, can reach this branch.
                default: out.writeUTF((String) v); break;
            }
        }
        // Passes the flush on to the underlying stream so the bytes reach it before the method
        // returns.
        out.flush();
        return Unit.INSTANCE;
    }
}
