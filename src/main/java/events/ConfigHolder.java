/*
 * Holds one Configuration reference fixed at construction.
 */
package events;

import config.Configuration;

public final class ConfigHolder {

    public final Configuration config;

    public ConfigHolder(Configuration config) {
        this.config = config;
    }

}
