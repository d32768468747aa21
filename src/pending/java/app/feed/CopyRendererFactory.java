/*
 * Renderer factory supporting only the key CopyRenderer, for which it returns an EmptyRenderer;
 * any other persisted renderer name throws a RuntimeException. Loading the class also records
 * EmptyRenderer in a static set of renderer classes.
 */
package app.feed;

import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

public final class CopyRendererFactory implements RendererFactory2 {
  public static final Set copyRendererKeys = ImmutableSet.of("CopyRenderer");
  public static final Set rendererClasses = new HashSet();

  @Override
  public final Set getSupportedKeys() {
    return copyRendererKeys;
  }

  @Override
  public final Renderer createRenderer(PersistedGLRenderer persistedGLRenderer) {
    String str = persistedGLRenderer.rendererName;
    int i = -1;
    // The hash branch only narrows the choice; equals must also match before index 0 is chosen,
    // otherwise i stays -1 and reaches the throw.
    switch (str.hashCode()) {
      case 1836934008:
        if (str.equals("CopyRenderer")) {
          i = 0;
          break;
        }
        break;
    }
    switch (i) {
      case 0:
        return new EmptyRenderer();
      default:
        throw new RuntimeException("No EmptyRenderer with " + str + " key");
    }
  }

  static {
    rendererClasses.add(EmptyRenderer.class);
  }
}
