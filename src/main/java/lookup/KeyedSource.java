/*
 * Lets callers read stored values by string key from any backing store.
 */
package lookup;

/**
 * Gives the value stored under a key, or null.
 */
public interface KeyedSource {
    Object getValue(String key);
}
