/*
 * Wraps the scene info for one fetch. supportedCompressors holds the three values that
 * GltfSceneDecoder accepts: GZIP, NONE and ZSTD.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GltfSceneRequest {
    public static final Set supportedCompressors = new HashSet(Arrays.asList(new GraphQLAsset3DCompressor[]{GraphQLAsset3DCompressor.GZIP, GraphQLAsset3DCompressor.NONE, GraphQLAsset3DCompressor.ZSTD}));
    public GltfSceneInfo info;

    public GltfSceneRequest(GltfSceneInfo gltfSceneInfo) {
        this.info = gltfSceneInfo;
    }
}
