/*
 * Callback interface that receives a ShareConfig through onShareParams.
 */
package app.feed;

public interface ShareParamsListener {
    void onShareParams(ShareConfig shareConfig);
}
