/**
 * Fixed build identifiers, held as compile-time constants that the compiler inlines wherever they
 * are used.
 */
public final class BuildInfo {
    public static final String platformId = "midp2";
    public static final String channelId = "release";
}
