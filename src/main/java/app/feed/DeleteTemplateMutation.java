/*
 * Stateless mutation descriptor whose constructor passes a null request class, GSTModelShape as
 * the result type, and fixed ids, flags and names straight to GraphQLMutation.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

/** GraphQL Mutation Kototoro template delete (Data: GSTModelShape) */
public final class DeleteTemplateMutation extends GraphQLMutation {

  public DeleteTemplateMutation() {
    super(
      (Class) null,
      GSTModelShape.class,
      1794644041,
      1794644041L,
      false,
      true,
      96,
      "KototoroDeleteTemplateMutation",
      "kototoro_template_delete",
      "deleteData",
      false,
      1794644041L);
  }
}
