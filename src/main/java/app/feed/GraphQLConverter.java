package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

/** Views a model tree as another model class: the same values under the given type tag; null stays null. */
public final class GraphQLConverter {

  private GraphQLConverter() {
  }

  public static <T extends TreeJNI> T convert(Object tree, Class<T> cls, int typeTag) {
    return tree == null ? null : ((TreeJNI) tree).reinterpret(cls, typeTag);
  }

  public static <T extends TreeJNI> T cast(Object tree, Class<T> cls, int typeTag) {
    return convert(tree, cls, typeTag);
  }

  public static <T extends TreeJNI> T toModel(Object tree, Class<T> cls, int typeTag) {
    return convert(tree, cls, typeTag);
  }

  public static <T extends TreeJNI> T reinterpretTree(Object tree, Class<T> cls, int typeTag) {
    return convert(tree, cls, typeTag);
  }
}
