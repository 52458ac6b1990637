/**
 * Declares no fields or methods; an empty final class.
 */
public final class Node {
}
