/*
 * Declares the messenger_block GraphQL mutation, handing GraphQLMutation its fixed identifiers,
 * the operation name and "input" as the argument name.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BlockMessagesMutation extends GraphQLMutation {
  public BlockMessagesMutation() {
    super((Class) null, GSTModelShape1S0000000.class, -1532978123, 2761989173L, false, true, 96, "BlockMessagesMutation", "messenger_block", "input", false, 2761989173L);
  }
}
