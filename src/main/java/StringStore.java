/*
 * Keeps a static list of distinct strings, loaded once from bytes obtained through Codec and
 * written back through Codec after each change. The stored form is an int count followed by that
 * many UTF strings, so save and the static loader must agree on it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public final class StringStore {
    private static Vector items;

    static
    {
        items = new Vector();
        items.removeAllElements();

        try {
            ByteArrayInputStream is = new ByteArrayInputStream(Codec.decode("V6PKS"));
            DataInputStream is2 = new DataInputStream(is);
            // If reading fails partway, the exception is printed and any strings already read stay
            // in the list.
            int total = is2.readInt();

            for (int i = 0; i < total; i++)
            {
                items.addElement(is2.readUTF());
            }

            is2.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void save() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        DataOutputStream os2 = new DataOutputStream(os);

        try {
            os2.writeInt(items.size());

            for (int i = 0; i < items.size(); i++) {
                os2.writeUTF((String) items.elementAt(i));
            }

            os2.flush();
            os.flush();

            // Passes the same string argument as the loader, so the next load reads this data.
            Codec.encode("V6PKS", os.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Vector numberedItems() {
        Vector nitems = new Vector();

        for (int i = 0; i < items.size(); i++) {
            // Numbering starts at zero, so items a, b and c give "0. a", "1. b" and "2. c".
            nitems.addElement(i + ". " + items.elementAt(i));
        }

        return nitems;
    }

    public static void add(String name) {
        // A name already present is ignored and nothing is saved.
        if (!items.contains(name)) {
            items.addElement(name);
            save();
        }
    }

    public static void remove(String name) {
        if (items.contains(name)) {
            items.removeElement(name);
            save();
        }
    }

    public static void clear() {
        items.removeAllElements();
        save();
    }

    public static boolean contains(String value) {
        return items.contains(value);
    }
}
