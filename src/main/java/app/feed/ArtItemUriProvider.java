/*
 * Turns a finished text overlay render into a file Uri; it is the async step that
 * DrawTextOverlayHandler chains after the render. The render result is read from the shared
 * RenderResultHolder, written to a file by OverlayFileWriter, and returned as a future of that
 * file's Uri.
 */
package app.feed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class ArtItemUriProvider implements AsyncFunction {
	public final DrawTextOverlayHandler owner;
	public final RenderResultHolder holder;
	public final TempFileFactory dataSource;

	@Override
	public final ListenableFuture apply(Object unused) {
		RenderResultHolder holder = this.holder;
		CloseableReference outputRef;
		// The holder is locked only while its result is read, because the render fills it from
		// another thread. The file write runs outside the lock.
		synchronized(holder) {
			outputRef = holder.result;
		}

		File outputFile = OverlayFileWriter.write(outputRef, this.dataSource);
		return FutureCallbacks.immediateFuture(Uri.fromFile(outputFile));
	}

	public ArtItemUriProvider(DrawTextOverlayHandler owner, RenderResultHolder holder, TempFileFactory dataSource) {
		this.owner = owner;
		this.holder = holder;
		this.dataSource = dataSource;
	}
}
