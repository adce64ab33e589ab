package callback;

/**
 * What an ad view tells its owner about its ad; the views keep none.
 */
public interface AdsCallback {
}
