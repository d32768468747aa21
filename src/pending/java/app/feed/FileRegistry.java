/*
 * Records pending files in the upload handler's shared pendingFiles map.
 */
package app.feed;

import java.io.File;

public final class FileRegistry {
    public final UploadServiceHandler delegatingUploadService;

    public final void register(File src, File pendingFile) {
        // The key is only the source file's name, so two sources in different directories with the
        // same name share one key.
        this.delegatingUploadService.pendingFiles.put(src.getName(), pendingFile);
    }

    public FileRegistry(UploadServiceHandler uploadServiceHandler) {
        this.delegatingUploadService = uploadServiceHandler;
    }
}
