/*
 * Holds a process-wide registry in a static field that callers assign. sessions returns the live
 * list, so adding to it registers a session.
 */
package session;

import java.util.ArrayList;
import java.util.Collection;

import tracking.TrackedSession;

/**
 * The sessions in progress; instance is null until a registry is set up.
 */
public final class SessionRegistry {
    public static SessionRegistry instance;

    private final Collection<TrackedSession> sessions = new ArrayList<>();

    public Collection<TrackedSession> sessions() {
        return sessions;
    }
}
