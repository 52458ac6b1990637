/**
 * A keyed registry, plus one shared instance made with key 0 on first lookup; Catalog keeps other
 * registries in its list.
 */
public final class Registry {
    private static Registry current;

    public int key;

    public Registry(int key) {
        this.key = key;
    }

    // The one current registry, made on first use.
    public static synchronized Registry lookup() {
        if (current == null) {
            current = new Registry(0);
        }
        return current;
    }
}
