public final class Dispatch {
	public static Resolver resolver = new Resolver();

	public static void send(Handle handle) {
		resolver.dispatch(new Short(handle.code), handle);
	}

	/**
	 * Keys are boxed as Short, the same key type send uses.
	 */
	public static Handle wrap(short value) {
		return (Handle) resolver.lookup(new Short(value));
	}

	public static short unwrap(short id) {
		return wrap(id).value;
	}
}
