/*
 * FeedbackListener that matches when a FlagSet reports the wrapped integer flag, and treats
 * another listener as the same only when it is an IntegerFlagCondition with an equal flag.
 */
package app.feed;

public final class IntegerFlagCondition implements FeedbackListener {
   public final Integer flag;

   public IntegerFlagCondition(Integer flag) {
      this.flag = flag;
   }

   @Override
   public final boolean matches(FlagSet flags) {
      boolean matched = false;
      boolean hasFlag;
      if(flags != null) {
         // Unboxing throws NullPointerException for a null flag, but only when a FlagSet is
         // supplied.
         hasFlag = flags.hasFlag(this.flag.intValue());
      } else {
         hasFlag = false;
      }

      if(hasFlag) {
         matched = true;
      }

      return matched;
   }

   @Override
   public final boolean isSameAs(FeedbackListener other) {
      boolean sameType = other instanceof IntegerFlagCondition;
      boolean same = false;
      if(sameType) {
         IntegerFlagCondition condition = (IntegerFlagCondition)other;
         // Compares with equals on the boxed value, so conditions built from different Integer
         // objects with the same value count as the same.
         if(this.flag != null && this.flag.equals(condition.flag)) {
            same = true;
         }
      }

      return same;
   }
}
