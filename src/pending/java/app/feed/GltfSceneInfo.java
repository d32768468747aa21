/*
 * Mutable description of one scene asset; path serves as both the cache key and the marker id.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

public final class GltfSceneInfo {
    public GltfCacheConfig cacheConfig;
    public GraphQLAsset3DCompressor compressor;
    public String contentType;
    public GltfSceneSource metadata;
    public String path;
}
