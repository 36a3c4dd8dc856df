/*
 * Load states of an ad holder: initial, loading, loaded, failed.
 */
package holders;

public enum AdItemState {
    AD_INIT,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL
}
