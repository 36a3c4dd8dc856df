/*
 * The base type, holding the string key name that each subclass passes up.
 */
package app.tracking;

public abstract class ConfigKey {
    public final String key;

    public ConfigKey(String key) {
        this.key = key;
    }
}
