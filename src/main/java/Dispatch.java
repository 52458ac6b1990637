/*
 * Registers Handle objects in a shared table keyed by code, so wrap fetches one and unwrap its
 * value.
 */
import java.util.Hashtable;

public final class Dispatch {
	public static Hashtable handles = new Hashtable();

	public static void send(Handle handle) {
		handles.put(new Short(handle.code), handle);
	}

	public static Handle wrap(short value) {
		return (Handle) handles.get(new Short(value));
	}

	/**
	 * An unregistered id makes wrap return null, so this throws NullPointerException.
	 */
	public static short unwrap(short id) {
		return wrap(id).value;
	}
}
