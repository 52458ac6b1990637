/**
 * Holds one connection URL string, which LaunchTask passes to Connector.open.
 */
public final class Endpoint {
    // A connection URL such as socket://:5001
    public String url;

    public Endpoint(String url) {
        this.url = url;
    }
}
