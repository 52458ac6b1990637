// The server's latest notice: a main text and further lines.
public final class ServerNotice {
    /**
     * Held statically, unlike lines, which belong to the single current instance.
     */
    public static String text;
    private static ServerNotice current = new ServerNotice();

    public String[] lines;

    public static ServerNotice getCurrent() {
        return current;
    }
}
