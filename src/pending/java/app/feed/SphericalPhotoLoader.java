/*
 * Starts and cancels image loading for a spherical photo view, keeping all state on that view.
 * loadPhoto records a start time, then either sets up tiled cube-map loading or builds one image
 * request, depending on an experiment gate and the projection type. releaseResources cancels the
 * pending request and any in-flight tile requests.
 */
package app.feed;

import android.net.Uri;

import com.facebook.spherical.photo.model.SphericalImageUris;
import com.facebook.spherical.photo.model.SphericalPhotoParams;

import java.util.Collection;

public final class SphericalPhotoLoader {
  public final SphericalPhotoView2 photoView;
  public SphericalPhotoLoader(SphericalPhotoView2 photoView) {
    this.photoView = photoView;
  }

  public final void releaseResources() {
    if (photoView.pendingRequest != null) {
      photoView.pendingRequest.cancel();
      photoView.pendingRequest = null;
    }
    if (photoView.interactionState != null) {
      // Clearing the listener stops the tile provider from calling back into the view.
      photoView.interactionState.listener = null;
      for (TileRequest tileModel
          : (Collection<TileRequest>) photoView.interactionState.tiles.values()) {
        if (tileModel.request != null) {
          tileModel.request.cancel();
          // Only tiles with a request are cancelled, and a LOADING tile returns to IDLE so it is
          // no longer marked as loading.
          if (tileModel.state == ComponentTypes.LOADING) {
            tileModel.state = ComponentTypes.IDLE;
          }
        }
      }
    }
  }

  public final void loadPhoto() {
    photoView.startTimeMs = photoView.clock.now();

    if (ExperimentGate7.isEnabled(photoView.getContext())) {
      SphericalPhotoParams photoParams = photoView.photoParams;

      if (ProjectionType.TILED_CUBEMAP == photoParams.projectionType) {
        // The provider is reused when its tile source equals the current one, keeping its tiles;
        // otherwise a new provider replaces it.
        if (photoView.interactionState == null
            || !StringUtil.areEqual(
            photoView.interactionState.tileSource,
            photoParams.tileSource)) {
          photoView.interactionState =
              new SphericalTileProvider(
                  photoView.imageFetcher,
                  photoView.viewPool,
                  photoView.callerContext,
                  photoParams.tileSource,
                  photoParams.tileLayout,
                  photoParams.tileOptions);
        }

        photoView.textureView.setTileProvider(photoView.interactionState);

        final SphericalTileProvider tileProvider = photoView.interactionState;
        tileProvider.listener = photoView;
        // Requests the six level-0 tiles.
        for (int x = 0; x < 6; x++) {
          // One request for each of the six level-0 tiles, with the second key field running 0 to
          // 5.
          tileProvider.requestTile(new VideoPositionKey(0, x, 0, 0));
        }
      } else {
        SphericalImageUris photoUris = photoParams.imageUris;
        // Without image URIs the method returns before the perf marker below is started.
        if (photoUris == null) {
          return;
        }
        PhotoRequestBuilder imageRequestBuilder =
            PhotoRequestBuilder.fromUri(Uri.parse(photoUris.uri));
        imageRequestBuilder.options = null;
        photoView.imageRequest = imageRequestBuilder.build();

        SphericalPhotoView2.requestFetch(photoView);
      }

      ProjectionType projection = photoView.photoParams.projectionType;
      Integer fetchType = photoView.sourceType;
      int viewId = photoView.viewId;

      PhotoPerfLogger headingLogger = photoView.headingLogger;
      // The marker id depends on projection and source type; that id and the view id start the
      // marker and tag it with the surface name.
      int APP = PhotoPerfLogger.markerIdFor(projection, fetchType);

      headingLogger.perfLogger.markerStart(APP, viewId);
      headingLogger.perfLogger.markerAnnotate(APP, viewId, "SURFACE", SurfaceTypes.nameOf(fetchType));
    } else {
      // With the gate off only the plain photo URI is used and no perf marker starts; a null URI
      // loads nothing.
      String photoUri = photoView.photoParams.photoUri;
      if (photoUri != null) {
        photoView.imageRequest = PhotoRequestBuilder.fromUri(Uri.parse(photoUri)).build();
        SphericalPhotoView2.requestFetch(photoView);
      }
    }
  }
}
