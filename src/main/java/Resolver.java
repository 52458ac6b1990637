import java.util.Hashtable;

public final class Resolver extends Hashtable {
    public final void dispatch(Object key, Handle h) {
        put(key, h);
    }

    public final Object lookup(Object key) {
        return get(key);
    }
}
