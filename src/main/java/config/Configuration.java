package config;

/**
 * A configuration that ConfigHolder keeps.
 */
public interface Configuration {
}
