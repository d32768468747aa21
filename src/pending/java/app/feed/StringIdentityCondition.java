/*
 * FeedbackListener that matches a FlagSet holding the wrapped string, but counts as the same as
 * another instance only when both the string and an id generated at construction match. Two
 * instances built separately from the same string therefore stay distinct as long as their
 * generated ids differ.
 */
package app.feed;

public final class StringIdentityCondition implements FeedbackListener {
   public final String value;
   public final String identity;

   public StringIdentityCondition(String value) {
      this.value = value;
      // Each instance gets its own generated id, which isSameAs compares alongside the value.
      this.identity = UuidGenerator.generate().toString();
   }

   @Override
   public final boolean matches(FlagSet params) {
      boolean hasIdentity = false;
      if(params != null) {
         boolean found = params.hasIdentity(this.value);
         hasIdentity = false;
         if(found) {
            hasIdentity = true;
         }
      }

      return hasIdentity;
   }

   @Override
   public final boolean isSameAs(FeedbackListener other) {
      boolean sameType = other instanceof StringIdentityCondition;
      boolean same = false;
      if(sameType) {
         StringIdentityCondition condition = (StringIdentityCondition)other;
         if(this.value != null && this.value.equals(condition.value) && this.identity.equals(condition.identity)) {
            same = true;
         }
      }

      return same;
   }
}
