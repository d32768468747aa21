/*
 * Stream reader for a scene download that stores the body in the disk cache and returns the cached
 * file's path. The request's compressor picks the path: ZSTD bodies are decompressed while they
 * are written, GZIP and NONE bodies are written as received, and any other value fails with
 * IOException.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.zstd.ZstdInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class GltfSceneDecoder implements StreamReader {
    public final GltfSceneFetcher factory;
    public final GltfSceneRequest request;

    public GltfSceneDecoder(GltfSceneFetcher gltfSceneFetcher, GltfSceneRequest gltfSceneRequest) {
        this.factory = gltfSceneFetcher;
        this.request = gltfSceneRequest;
    }

    @Override
    public final Object decode(InputStream inputStream, long contentLength, Integer hint) throws IOException {
        GltfSceneFetcher gltfSceneFetcher = this.factory;
        GltfSceneRequest gltfSceneRequest = this.request;
        // Calling equals on the constant avoids a NullPointerException, so a null compressor
        // reaches the IOException branch.
        if (GraphQLAsset3DCompressor.ZSTD.equals(gltfSceneRequest.info.compressor)) {
            return gltfSceneFetcher.apaProvider.writeStream(gltfSceneRequest.info.path, new ZstdInputStream(inputStream));
        } else if (GraphQLAsset3DCompressor.GZIP.equals(gltfSceneRequest.info.compressor) || GraphQLAsset3DCompressor.NONE.equals(gltfSceneRequest.info.compressor)) {
            return gltfSceneFetcher.apaProvider.writeStream(gltfSceneRequest.info.path, inputStream);
        } else {
            throw new IOException("Invalid file format for GLTFScene. ZSTD, GZIP, GLB/glTF are supported");
        }
    }
}
