/*
 * Reads and writes a byte array in a named RMS record store. Each call opens the store, creating
 * it if it is absent, and closes it again before returning.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// Keeps one block of bytes, as it is, in record 1 of a record store.
public final class Codec {
    public static byte[] decode(String name) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            // A store that has never been written yields a zero-length array rather than null, so
            // callers can treat unsaved data as empty.
            return store.getNumRecords() == 0 ? new byte[0] : store.getRecord(1);
        } finally {
            // The store is closed in finally, so each open is matched by a close even when reading
            // throws.
            store.closeRecordStore();
        }
    }

    public static void encode(String name, byte[] data) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            // In a fresh store, addRecord creates the first record, which RMS numbers 1; every
            // later call overwrites that record with setRecord.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
