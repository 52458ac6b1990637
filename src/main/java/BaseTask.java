/**
 * An abstract base class whose only member is the check() method that each subclass supplies.
 */
public abstract class BaseTask {
    public abstract void check();
}
