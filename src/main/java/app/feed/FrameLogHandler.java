/*
 * Turns one frame's duration into dropped-frame counts and charges them to blame sources. The
 * owning FrameRateLogger passes each frame here; the handler updates the logger's fast and slow
 * window counters, then takes a snapshot of the registry sources whose state bit is set in the
 * frame's mask. When frames were dropped, the source with the lowest state ordinal gets the marker
 * and large-drop counts, and every matched source gets per-source totals. With no drops, only the
 * per-source frame totals grow. Every map written here belongs to the owner.
 */
package app.feed;

import android.os.Looper;

import com.facebook.debug.tracer.Tracer;

import java.util.ArrayList;
import java.util.Iterator;

public final class FrameLogHandler extends FrameRateHandler {
    public final FrameRateLogger owner;
    
    public FrameLogHandler(FrameRateLogger frameRateLogger, FrameRateConfig frameRateConfig, 
                          FrameRateSettings frameRateSettings, Looper looper, 
                          String str, boolean z) {
        super(frameRateConfig, frameRateSettings, looper, str, z);
        this.owner = frameRateLogger;
    }

    /**
     * Called from FrameRateLogger.onFrameRendered with frameCount as a duration and frameDelta as
     * the frame interval. Significant frames are weighted by settings.frameMultiplier.
     */
    @Override
    public final void logFrameInfo(int frameCount, int frameDelta, boolean isSignificant, long frameStateMask) {
        FrameRateLogger logger = this.owner;
        Tracer.A02("FrameRateLogger.logFrameInfo");
        try {
            FrameRateSettings settings = logger.settingsProvider.settings;
            
            // Frames missed: duration in frame intervals, minus the rendered one
            int warningCount = Math.round(((float) frameCount) / ((float) frameDelta)) - 1;
            // Example: 50 ms at a 16 ms interval rounds 3.125 to 3, giving 2 dropped. A 7 ms frame
            // rounds to 0, giving -1, which is clamped to 0 here.
            warningCount = Math.max(warningCount, 0);
            
            // Caps the slow-window count at sampleWindow (100 by default), scaled by
            // frameMultiplier for significant frames. For example, 250 dropped becomes 100 on a
            // frame that is not significant.
            int slowPlayThreshold = Math.min(warningCount, logger.sampleWindow * ((!isSignificant) ? 1 : settings.frameMultiplier));
            int fastPlayThreshold = Math.min(warningCount, 100 * ((!isSignificant) ? 1 : settings.frameMultiplier));
            
            // Update frame counters
            FrameRateLogger.recordFrame(logger, logger.fastCounters, fastPlayThreshold, frameDelta, isSignificant);
            FrameRateLogger.recordFrame(logger, logger.slowCounters, slowPlayThreshold, frameDelta, isSignificant);
            
            // Blame sources whose state bit is set in the frame's state mask
            FrameRateRegistry registry = logger.frameRegistry;
            ArrayList blameSources;
            // Sources are copied while holding the registry lock, so the counting below runs
            // without it. Half the source count is only a capacity guess.
            synchronized (registry.lock) {
                blameSources = new ArrayList(registry.sources.size() / 2);
                Iterator iterator = registry.sources.iterator();
                while (iterator.hasNext()) {
                    FrameBlameSource source = (FrameBlameSource) iterator.next();
                    // Each state maps to one bit by its ordinal, so a zero mask matches no source.
                    long stateBit = 1 << source.getState().ordinal();
                    if ((frameStateMask & stateBit) == stateBit) {
                        blameSources.add(source);
                    }
                }
            }
            
            if (slowPlayThreshold <= 0) {
                // No dropped frames: only the per-source frame totals are updated
                FrameRateSettings sampleSettings = logger.settings;
                int adjustedCount = isSignificant ? sampleSettings.frameMultiplier : 1;
                for (int i = 0; i < blameSources.size(); i++) {
                    // Credits each matched source with the rendered frame, or with frameMultiplier
                    // frames when significant.
                    FrameRateLogger.recordSample(adjustedCount, isSignificant, (FrameBlameSource) blameSources.get(i), logger.sampleBlame);
                }
                return;
            }
            
            // Source with the lowest state ordinal
            FrameBlameSource mostBlamedSource = null;
            for (int i = 0; i < blameSources.size(); i++) {
                FrameBlameSource source = (FrameBlameSource) blameSources.get(i);
                // The strict comparison keeps the first source found among equal states.
                if (mostBlamedSource == null || source.getState().compareTo(mostBlamedSource.getState()) < 0) {
                    mostBlamedSource = source;
                }
            }
            
            if (mostBlamedSource == null) {
                // Opens and closes a nested trace section to mark drops that have no source to
                // blame; the finally block then closes the outer section.
                Tracer.A02("FrameRateLogger.updateBlameMarker.notBlamed");
                Tracer.A01();
                return;
            }
            
            // Counters of the most blamed source
            FrameRateLogger.recordSample(slowPlayThreshold, isSignificant, mostBlamedSource, logger.blameMarkers);
            
            FrameRateSettings blameSettings = logger.settings;
            FrameRateSettings.ensureLoaded(blameSettings);
            int blameThreshold = slowPlayThreshold;
            // Example: 2 dropped with multiplier 3 on a significant frame gives 4, which meets the
            // threshold of 4 that recordFrame also uses.
            if (blameSettings.multiplierEnabled && isSignificant) {
                blameThreshold = slowPlayThreshold + blameSettings.frameMultiplier - 1;
            }
            if (blameThreshold >= 4) {
                FrameRateLogger.recordSample(slowPlayThreshold, isSignificant, mostBlamedSource, logger.blameCounts);
            }
            
            // Update all blame counters
            FrameRateSettings countSettings = logger.settings;
            FrameRateSettings.ensureLoaded(countSettings);
            // Dropped frames plus the rendered frame's weight, the same value the no-drop branch
            // records.
            int blamelessCount = slowPlayThreshold + (isSignificant ? countSettings.frameMultiplier : 1);
            for (int i = 0; i < blameSources.size(); i++) {
                FrameBlameSource source = (FrameBlameSource) blameSources.get(i);
                FrameRateLogger.recordSample(slowPlayThreshold, isSignificant, source, logger.fastBlame);
                
                FrameRateSettings sourceSettings = logger.settings;
                FrameRateSettings.ensureLoaded(sourceSettings);
                int sourceThreshold = slowPlayThreshold;
                if (sourceSettings.multiplierEnabled && isSignificant) {
                    sourceThreshold = slowPlayThreshold + sourceSettings.frameMultiplier - 1;
                }
                if (sourceThreshold >= 4) {
                    FrameRateLogger.recordSample(slowPlayThreshold, isSignificant, source, logger.slowBlame);
                }
                
                FrameRateLogger.recordSample(blamelessCount, isSignificant, source, logger.sampleBlame);
            }
        } finally {
            Tracer.A01();
        }
    }
}
