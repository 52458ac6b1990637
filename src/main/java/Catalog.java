/*
 * Process-wide lists of items and registries, plus a lookup that finds a registry by its key.
 */
import java.util.Vector;

public final class Catalog {
    public static Vector items = new Vector();
    public static Vector registries = new Vector();

    // The registry whose key is kind, or null.
    public static Registry findByKind(int kind) {
        // The scan is linear and runs in insertion order, so when two registries share a key, the
        // one added first is returned.
        for (int i = 0; i < registries.size(); i++) {
            Registry r = (Registry) registries.elementAt(i);
            if (r.key == kind) {
                return r;
            }
        }
        return null;
    }
}
