/*
 * Holds two mutable strings and gives the pair value equality over both of them.
 */
package app.feed;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class StringPair4 extends BaseValue {
   public String first;
   public String second;

   public StringPair4(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         // Equality requires the exact same runtime class, so a subclass instance never equals a
         // StringPair4, and Objects.equal counts two nulls as equal.
         if(other != null && this.getClass() == other.getClass()) {
            StringPair4 pair = (StringPair4)other;
            if(!Objects.equal(this.second, pair.second) || !Objects.equal(this.first, pair.first)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String secondValue = this.second;
      String firstValue = this.first;
      // The hash covers second and then first, the same fields that equals compares, so equal
      // pairs hash alike; changing a field after the pair is used as a map key changes its hash.
      return Arrays.hashCode(new Object[]{secondValue, firstValue});
   }
}
