/**
 * Returns '.' when the character equals the mask character and returns the character unchanged
 * otherwise.
 */
public final class CharMapper {
    public static char mapChar(char ch, char mask) {
        return ch == mask ? '.' : ch;
    }
}
