/*
 * Uploads the file attached to a publish operation's post parameters and returns the upload's
 * outcome as an operation result. performUpload fails fast if the post params or file data are
 * null, resolves the file, derives its MIME type, and passes a file source, a groups upload target
 * and a progress callback bound to the operation to the upload config. Cancel requests are
 * refused, and onFinish does nothing.
 */
package app.feed;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.base.Preconditions;

import java.io.File;

public final class PublishUploadHandler implements UploadOperationHandler {
  /**
   * Holds three components looked up by index in performUpload: 0 the upload component, 1 the
   * connectivity monitor, 2 the file resolver.
   */
  public ScopedProvider2 components;

  @Override
  public final boolean cancel() {
    return false;
  }

  @Override
  public final void onFinish() {
  }

  @Override
  public final OperationResult performUpload(UploadOperation uploadOperation) {
    PublishPostParams postParams = uploadOperation.A0L;
    Preconditions.checkNotNull(postParams);
    ComposerFileData fileData = postParams.A0N;
    Preconditions.checkNotNull(fileData);

    File file = ((FileResolver) ServiceLocator2.A05(2, 25329, 
    this.components)).
        A00(fileData.A01);
    String mimeType = MimeTypeResolver2.A00(file);
    UploadConfig uploadConfig = ((UploadComponent) ServiceLocator2.A05(0, 25185, this.components)).A00;
    Uploadable uploadable = uploadConfig.A01(new FileUploadSource(file, mimeType), new UploadTargetWrapper(new UploadTarget(UploadDestinationType.GROUPS)), new UploadProgressCallback((ConnectivityMonitor) ServiceLocator2.A05(1, 25207, this.components), uploadOperation));
    // Wraps field A04 of the upload response as the operation result.
    return OperationResult.A04(uploadConfig.A02(uploadable).A04);
  }

  public PublishUploadHandler(InjectorContext injectorContext) {
    this.components = new ScopedProvider2(3, injectorContext);
  }
}
