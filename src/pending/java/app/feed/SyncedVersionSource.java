/*
 * Serves revision and timestamp from an optional upstream VersionedSource, falling back to a local
 * VersionState, and mirrors every revision write into that state and the listener. upstream and
 * syncPolicy are public and assigned after construction, so both start null and reads use local
 * state until they are set. syncState pulls upstream's current values into the local state.
 */
package app.feed;

public final class SyncedVersionSource implements VersionedSource {
  public VersionedSource upstream;
  public final ChangeListener listener;
  public final VersionState localState;
  
  public SyncPolicy syncPolicy;
  
  public SyncedVersionSource(ChangeListener listener, SourceConfig config) {
    this.listener = listener;
    localState = new VersionState(config);
  }
  
  @Override public final Revision getRevision() {
    // Revision reads go upstream whenever it is set, ignoring syncPolicy, unlike getTimestamp.
    return upstream != null ? upstream.getRevision() : localState.getRevision();
  }
  
  /**
   * A null or paused policy falls back to localState even if forced; a forced policy overrides
   * only local-only.
   */
  @Override public final long getTimestamp() {
    // Use the upstream clock only while the policy allows syncing with it.
    return upstream != null
        && syncPolicy != null
        && !syncPolicy.isPaused()
        && (syncPolicy.isForced() || !syncPolicy.isLocalOnly())
        ? upstream.getTimestamp() : localState.getTimestamp();
  }
  
  /**
   * With an upstream, the revision it returns, not the argument, is stored locally, reported to
   * the listener and returned.
   */
  @Override public final Revision setRevision(Revision revision) {
    if (upstream != null) {
      revision = upstream.setRevision(revision);
    }
    localState.setRevision(revision);
    listener.onRevisionChanged(revision);
    return revision;
  }
  
  /**
   * Needs upstream set. The timestamp is always copied, but the listener is told only when the
   * revision differs from the local one.
   */
  public static void syncState(SyncedVersionSource source) {
    long timestamp = source.upstream.getTimestamp();
    source.localState.setTimestamp(timestamp);
    
    Revision revision = source.upstream.getRevision();
    if (!revision.equals(source.localState.getRevision())) {
      source.localState.setRevision(revision);
      source.listener.onRevisionChanged(revision);
    }
  }
}
