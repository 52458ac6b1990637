/*
 * Keeps one static Hashtable that maps each record's id, boxed as a Short, to the record for
 * registration and lookup.
 */
import java.util.Hashtable;

public final class Launcher
{
    // Records keyed by their short id
    private static Hashtable records = new Hashtable();

    public static void register(Record record) {
        // Registering a second record with the same id replaces the earlier one.
        records.put(new Short(record.id), record);
    }

    public static Record lookup(short id) {
        // Returns null when no record was registered under this id.
        return (Record) records.get(new Short(id));
    }
}
