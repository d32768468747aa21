/*
 * FeedbackListener that matches when FlagSet.inRange accepts the wrapped integer with 0 as its
 * second argument; sameness compares that integer by value.
 */
package app.feed;

public final class IntegerRangeCondition implements FeedbackListener {
   public final Integer flag;

   public IntegerRangeCondition(Integer flag) {
      this.flag = flag;
   }

   @Override
   public final boolean matches(FlagSet flags) {
      boolean matched;
      // A null FlagSet never matches, and a null flag throws on unboxing once a FlagSet is given.
      if(flags != null && flags.inRange(this.flag.intValue(), 0)) {
         matched = true;
      } else {
         matched = false;
      }

      return matched;
   }

   @Override
   public final boolean isSameAs(FeedbackListener other) {
      boolean sameType = other instanceof IntegerRangeCondition;
      boolean same = false;
      if(sameType) {
         IntegerRangeCondition condition = (IntegerRangeCondition)other;
         if(this.flag != null && this.flag.equals(condition.flag)) {
            same = true;
         }
      }

      return same;
   }
}
