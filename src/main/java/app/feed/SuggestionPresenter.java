/*
 * Drives transliteration suggestions for one view. The constructor builds a Hindi BigramSession,
 * reads the session's downloaded model file into a byte buffer and parses it, starts warm-up if
 * the session asks for it, and shows the view's initial suggestions. requestSuggestions then runs
 * a lookup for currentWord on a background executor. SuggestionFutureCallback posts the result to
 * handler, and SuggestionHandler shows it only if currentWord still matches. The constructor sets
 * neither currentWord nor languageTag, and currentWord must be non-null before requestSuggestions
 * is called.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.transliteration.bigram.hindi.HindiBigramModelDownloader;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class SuggestionPresenter {
    public final ExecutorService executor;
    public BigramSession engine;
    public final APAProviderShape0S0000000 engineProvider;
    public String languageTag;
    /**
     * Wraps executor so that submit returns a ListenableFuture that callbacks can be attached to.
     */
    public ListeningExecutorService listeningExecutor;
    public String currentWord;
    public Handler handler;
    /**
     * Only the latest lookup's future is kept here; results of earlier lookups are still delivered
     * and are filtered by SuggestionHandler.
     */
    public ListenableFuture pendingLookup;
    public QuickPerformanceLogger perfLogger;
    public final LazyProvider2 qplProvider;

    public View view;

    public SuggestionPresenter(final InjectorContext injectorContext, final View view) {
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.qplProvider = ProviderFactory.getProvider(8690, injectorContext);
        this.engineProvider = new APAProviderShape0S0000000(injectorContext, 856);
        this.view = view;
        this.listeningExecutor = MoreExecutors.listeningDecorator(this.executor);
        this.perfLogger = (QuickPerformanceLogger) this.qplProvider.get();
        final BigramSession engine = new BigramSession(this.engineProvider, true, Integer.valueOf(Language.HINDI.getId()));
        this.engine = engine;
        // Load the downloaded bigram model, if there is one
        final BigramModel model = engine.model;
        final HindiBigramModelDownloader downloader = model.downloader;
        final File file = ((ModelFileManager) ServiceLocator2.getInstance(0, 33158, downloader.modelFetcher)).getModelFile(downloader.modelKey, BigramModelConfig.DEFAULT, downloader);
        FileInputStream stream = null;
        // A missing model file, or one that cannot be opened, leaves stream null, so the whole
        // parse is skipped and the model keeps the fields it already had.
        if (file != null) {
            try {
                stream = new FileInputStream(file);
            }
            catch (FileNotFoundException e) {
                model.errorReporter.softReport("TRANSLITERATION", "open downloaded model", e);
            }
        }
        if (stream != null) {
            try {
                final int sizeIndex = model.sizeIndex;
                ByteBuffer buffer;
                if (stream == null) {
                    buffer = ByteBuffer.wrap(new byte[0]);
                }
                else {
                    // The starting capacity comes from a shared size table indexed by the model,
                    // so a size that an earlier load grew at the same index is reused here.
                    byte[] bytes = new byte[BigramBufferSizes.initialSizes[sizeIndex]];
                    int total = 0;
                    try {
                        int available;
                        do {
                            available = stream.available();
                            final int capacity = bytes.length;
                            // The buffer grows only when the next available() chunk would overflow
                            // it: with capacity 1000, total 900 and 400 available, the new size is
                            // max(1500, 1300) = 1500.
                            if (capacity < total + available) {
                                // Grow by half, and remember the size for the next load
                                bytes = Arrays.copyOf(bytes, BigramBufferSizes.initialSizes[sizeIndex] = Math.max(capacity + (capacity >> 1), total + available));
                            }
                            total += stream.read(bytes, total, available);
                        } while (available != 0);
                    }
                    catch (IOException e) {
                        Logger2.logError("BigramAlgorithmLoader", "File IO exception on reading InputStream", e);
                    }
                    finally {
                        // The stream is closed whether reading finished or failed, so a partial
                        // read still yields a buffer of the bytes read so far, bounded by total.
                        if (stream != null) {
                            try {
                                stream.close();
                            }
                            catch (IOException e) {
                                Logger2.logError("BigramAlgorithmLoader", "IO Exception, couldnt close stream", e);
                            }
                        }
                    }
                    buffer = ByteBuffer.wrap(bytes, 0, total);
                }
                // The model is a little-endian flat table whose root offset is stored at the start
                final FlatTable table = new FlatTable();
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first int is the root offset relative to the buffer position; with position
                // 0 and a stored 12, the table starts at byte 12.
                table.position = buffer.getInt(buffer.position()) + buffer.position();
                table.buffer = buffer;
                final int offset = table.offset(8);
                // A zero offset means the field is absent, so rootFieldValue falls back to 0
                // instead of reading at the table start.
                model.rootFieldValue = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
                model.index = new BigramIndex(table);
            }
            catch (Exception e) {
                model.errorReporter.softReport("TRANSLITERATION", "bigram initialization", e);
            }
        }
        if (engine.preload) {
            engine.backgroundExecutor.execute(new BigramWarmupTask(engine));
        }
        // The handler is created on the main looper so that result delivery and view updates run
        // on that thread, even though the lookup callbacks run on the executor.
        this.handler = new SuggestionHandler(this, Looper.getMainLooper());
        ((ScriptSuggestionView) this.view).initialize();
        final ScriptSuggestionView scriptSuggestionView = (ScriptSuggestionView) this.view;
        scriptSuggestionView.setSuggestions("", ImmutableList.copyOf(scriptSuggestionView.getInitialSuggestions()));
    }

    public static void requestSuggestions(final SuggestionPresenter suggestionPresenter) {
        final String currentWord = suggestionPresenter.currentWord;
        // Throws IllegalStateException when no word is set; the same word becomes the performance
        // marker's tag.
        Preconditions.checkState(currentWord != null);
        suggestionPresenter.perfLogger.markerStart(15073281);
        suggestionPresenter.perfLogger.markerTag(15073281, currentWord);
        suggestionPresenter.pendingLookup = suggestionPresenter.listeningExecutor.submit(new SuggestionRequest(suggestionPresenter.engine, suggestionPresenter.currentWord, suggestionPresenter.languageTag));
        Preconditions.checkState(suggestionPresenter.pendingLookup != null);
        // The callback runs on the same listening executor, so it must hand results to handler
        // rather than touch the view itself.
        FutureCallbacks.addCallback(suggestionPresenter.pendingLookup, new SuggestionFutureCallback(suggestionPresenter), suggestionPresenter.listeningExecutor);
    }
}
