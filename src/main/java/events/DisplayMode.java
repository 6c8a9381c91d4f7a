/*
 * Display modes an event can report; STANDALONE is the only one.
 */
package events;

public enum DisplayMode {
    STANDALONE
}
