package app.feed;

/** Settings of non-interruptive ad attachments (binding 16883), read from the gatekeeper store. */
public final class AdAttachmentConfig {
  public static final long ENABLED = 1688301L;
  public static final long INITIAL_DELAY_SEC = 1688302L;
  public static final long REPEAT_DELAY_SEC = 1688303L;

  public final ScopedProvider2 injector;
  public final GatekeeperStore gatekeeper;
  /** A gate read once and kept (cacheInitialized tells whether it was read). */
  public boolean cacheInitialized;
  public boolean cachedFlag;

  public AdAttachmentConfig(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
    this.gatekeeper = store();
  }

  private GatekeeperStore store() {
    return (GatekeeperStore) ServiceLocator2.get(0, 41690, injector);
  }

  public boolean isEnabled() {
    return store().isEnabled(ENABLED);
  }

  /** Seconds after the first non-interruptive ad before another may show. */
  public int getInitialDelaySec() {
    return store().getInt(INITIAL_DELAY_SEC, 0);
  }

  /** Seconds after the last ad break before a non-interruptive ad may show. */
  public int getRepeatDelaySec() {
    return store().getInt(REPEAT_DELAY_SEC, 0);
  }
}
