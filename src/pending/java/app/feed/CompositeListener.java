/*
 * Fans each download listener callback out to a list of child listeners, so several listeners can
 * follow the same download as one. Every override loops over the list in insertion order and
 * passes its arguments through unchanged. None of them catches exceptions, so a child that throws
 * stops delivery to the children after it.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeListener extends ModuleListener {
    /**
     * Public and not final, so callers can reassign the list or add and remove children after
     * construction.
     */
    public List<ModuleListener> listeners;

    public CompositeListener(ModuleListener... moduleListeners) {
        // Copying into an ArrayList gives a growable list, unlike the fixed-size list from
        // Arrays.asList; with no arguments the list is empty and every callback does nothing.
        listeners = new ArrayList<>(Arrays.asList(moduleListeners));
    }

    @Override
    public final void onPrepare(int i) {
        for (ModuleListener onprepare : this.listeners) {
            onprepare.onPrepare(i);
        }
    }

    @Override
    public final void onCancel(int i) {
        for (ModuleListener oncancel : this.listeners) {
            oncancel.onCancel(i);
        }
    }

    @Override
    public final void onPause(int i) {
        for (ModuleListener onpause : this.listeners) {
            onpause.onPause(i);
        }
    }

    @Override
    public final void onProgress(int i, int i2) {
        for (ModuleListener onprogress : this.listeners) {
            onprogress.onProgress(i, i2);
        }
    }

    @Override
    public final void onAttach(int i, DownloadRequest downloadRequest) {
        for (ModuleListener onattach : this.listeners) {
            onattach.onAttach(i, downloadRequest);
        }
    }

    @Override
    public final void onResult(int i, DownloadResult downloadResult) {
        for (ModuleListener onresult : this.listeners) {
            onresult.onResult(i, downloadResult);
        }
    }

    @Override
    public final void onStatus(DownloadRequest downloadRequest, int i, int i2) {
        for (ModuleListener onstatus : this.listeners) {
            onstatus.onStatus(downloadRequest, i, i2);
        }
    }

    @Override
    public final void onBytes(DownloadRequest downloadRequest, int i, int i2, long j, long j2) {
        for (ModuleListener onbytes : this.listeners) {
            onbytes.onBytes(downloadRequest, i, i2, j, j2);
        }
    }
}
