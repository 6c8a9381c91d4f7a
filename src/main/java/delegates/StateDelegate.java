package delegates;

/**
 * A delegate that keeps a piece of state for its owner.
 */
public interface StateDelegate {
}
