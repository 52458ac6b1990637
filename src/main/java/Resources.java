/*
 * Two static Pack streams wrap classpath resources that are opened when Resources loads. release
 * only asks the VM to collect garbage.
 */
import java.io.IOException;
import java.io.InputStream;

// The two language packs; Labels reads the one that indLanguage picks.
public final class Resources {
    public static Pack first = new Pack("/lang0.txt");
    public static Pack second = new Pack("/lang1.txt");

    public static void release() {
        System.gc();
    }

    // A pack's stream; its close() throws nothing, as LanguageChecker calls it without a try.
    public static final class Pack extends InputStream {
        private final InputStream in;

        /**
         * The resource is opened eagerly, so each pack is a stream that can be read only once. A
         * missing resource leaves in null.
         */
        Pack(String name) {
            in = Resources.class.getResourceAsStream(name);
        }

        public final int read() throws IOException {
            // Returns -1 at the end of the stream. Once the pack is closed, reads throw
            // IOException, which the rules test relies on.
            return in.read();
        }

        public final void close() {
            try {
                in.close();
            } catch (IOException e) {
                // Already closed
            }
        }
    }
}
