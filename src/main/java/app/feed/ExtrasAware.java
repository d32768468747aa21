package app.feed;

/** A model that keeps client-side extras. */
public interface ExtrasAware {
  Extras getExtras();
}
