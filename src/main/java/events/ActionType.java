/*
 * Names two user actions. Each carries the string label that toString returns.
 */
package events;

public enum ActionType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String label;

    ActionType(String str) {
        this.label = str;
    }

    /**
     * Returns the label, such as "invitationAccept", not the constant name.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
