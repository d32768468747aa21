/*
 * Builds and wires the upload pipeline entirely in the constructor. It creates two injector-backed
 * providers and stores the collaborators it is given. It builds an UploadQueue around the state
 * provider and a QueueListener that refers back to this manager. It then builds an Uploader from
 * the task provider, the resumable file, a path resolved from the attribute store, and callback
 * objects that also hold this manager. Every field except injector is final, so the wiring cannot
 * change after construction.
 */
package com.facebook.lasso.data.upload;

import app.feed.AttributeStore;
import app.feed.FileStore;
import app.feed.NetworkCallback;
import app.feed.EventListener;
import app.feed.ProgressCallback;
import app.feed.QueueListener;
import app.feed.UploadCallbacks;
import app.feed.UploadConfig;
import app.feed.UploadPathResolver;
import app.feed.UploadQueue;
import app.feed.UploadRequestFactory;
import app.feed.UploadTaskFactory;
import app.feed.Uploader;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

import android.os.Bundle;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;

/**
 * Upload manager to set up the upload modules and store state.
 */
public final class KototoroUploadManager {

  public final APAProviderShape0S0000000 uploadStateProvider;

  public final APAProviderShape0S0000000 uploadTaskProvider;

  public final UploadConfig uploadConfig;

  public final Uploader uploader;

  public final UploadQueue uploadQueue;

  public final UploadRequestFactory uploadRequestFactory;

  public final FileStore fileStore;

  public final NetworkCallback networkCallback;

  public final EventListener eventListener;

  public final Integer defaultChunkSize;

  public ScopedProvider2 injector;

  public KototoroUploadManager(
      InjectorContext injectorLike,
      File resumableFile,
      UploadConfig uploadConfig,
      UploadRequestFactory uploadRequestFactory,
      FileStore fileStore,
      NetworkCallback networkCallback,
      EventListener eventListener,
      Integer maxConcurrentChunks,
      AttributeStore attributeStore,
      UploadTaskFactory uploadTaskFactory) {
    injector = new ScopedProvider2(3, injectorLike);
    // Both providers are created before uploadQueue and uploader, because those two are built from
    // them further down.
    uploadTaskProvider = new APAProviderShape0S0000000(injectorLike, 520);
    uploadStateProvider = new APAProviderShape0S0000000(injectorLike, 521);

    this.uploadConfig = uploadConfig;

    this.uploadRequestFactory = uploadRequestFactory;
    this.fileStore = fileStore;
    this.networkCallback = networkCallback;
    this.eventListener = eventListener;

    // QueueListener, UploadCallbacks and ProgressCallback all receive this while the constructor
    // is still running. Any field assigned after them is only visible to them once construction
    // has finished.
    QueueListener queueListener = new QueueListener(this, uploadTaskFactory);

    uploadQueue = new UploadQueue(
        this.uploadStateProvider, eventListener, queueListener);

    // A null maxConcurrentChunks falls back to UploadQueue.DEFAULT_PRIORITY, so null gives that
    // constant and 4 gives 4.
    defaultChunkSize =
        maxConcurrentChunks == null ? UploadQueue.DEFAULT_PRIORITY : maxConcurrentChunks;

    String filePath = UploadPathResolver.resolvePath(attributeStore);

    UploadCallbacks callbacks = new UploadCallbacks(this);
    ProgressCallback progressCallback =
        new ProgressCallback(this, uploadRequestFactory);

    // The Uploader receives an empty Bundle as its extras.
    Bundle extras = new Bundle();

    uploader = new Uploader(
        uploadTaskProvider,
        resumableFile,
        filePath,
        fileStore,
        callbacks,
        uploadConfig,
        uploadRequestFactory,
        progressCallback,
        extras);

  }


}
