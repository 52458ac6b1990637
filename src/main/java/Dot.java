/**
 * Declares no fields or methods; it is an empty final class.
 */
public final class Dot {
}
