/*
 * Lets a services client report the minimum services version it needs.
 */
package api;

/**
 * A client of the Google Play services, which need at least a given version.
 */
public interface ApiClient {
    int getRequiredVersion();
}
