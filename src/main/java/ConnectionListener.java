/**
 * A callback for a failed connection attempt; UpdateNotifier implements it by showing the
 * connection error text.
 */
public interface ConnectionListener {
    void onConnectError();
}
