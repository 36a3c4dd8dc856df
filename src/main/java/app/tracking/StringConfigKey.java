/*
 * A config key pairing its key name with a final default string.
 */
package app.tracking;

public abstract class StringConfigKey extends ConfigKey {
    public final String defaultValue;

    public StringConfigKey(String key, String defaultValue) {
        super(key);
        this.defaultValue = defaultValue;
    }

}
