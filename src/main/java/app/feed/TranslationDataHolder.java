/*
 * Wraps one TranslationData reference in a final field set once at construction.
 */
package app.feed;

public final class TranslationDataHolder {

  public final TranslationData data;

  public TranslationDataHolder(TranslationData data) {
    this.data = data;
  }

}
