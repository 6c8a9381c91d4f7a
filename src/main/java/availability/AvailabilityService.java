/*
 * Adds no behaviour; its INSTANCE is a separate singleton running the same checks.
 */
package availability;

/**
 * The availability checker that the services' clients share.
 */
public class AvailabilityService extends AvailabilityChecker {
    public static final AvailabilityService INSTANCE = new AvailabilityService();
}
