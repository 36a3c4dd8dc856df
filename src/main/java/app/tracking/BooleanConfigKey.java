/*
 * A config key whose enabled flag is always true after construction.
 */
package app.tracking;

public abstract class BooleanConfigKey extends ConfigKey {
    public final boolean enabled;

    public BooleanConfigKey(String key) {
        super(key);
        this.enabled = true;
    }
}
