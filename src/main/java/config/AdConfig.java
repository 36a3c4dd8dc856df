package config;

/** The ad network in use: mode 0 is AdMob, 1 is AppLovin MAX. */
public class AdConfig {
    /**
     * A Java int field starts at 0, so an unset mode means AdMob.
     */
    public int mode;
}
