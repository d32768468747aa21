/*
 * Key copied from a CacheKeyBuilder into final fields; it equals another CacheKey3 only when
 * value, both flags and type all match.
 */
package app.feed;

import java.util.Arrays;

public final class CacheKey3 extends BaseValue {
   public final boolean flagB;
   public final Object value;
   public final CacheSource type;
   public final boolean flagA;

   public CacheKey3(CacheKeyBuilder builder) {
      this.value = builder.value;
      this.flagA = builder.flagA;
      this.flagB = builder.flagB;
      this.type = builder.type;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isCacheKey = other instanceof CacheKey3;
      boolean notEqual = false;
      boolean result = notEqual;
      if(isCacheKey) {
         CacheKey3 key = (CacheKey3)other;
         result = notEqual;
         // value is compared by reference, not with equals, so two keys that wrap distinct but
         // equal objects are different keys.
         if(this.value == key.value) {
            result = notEqual;
            if(this.flagA == key.flagA) {
               result = notEqual;
               if(this.flagB == key.flagB) {
                  result = notEqual;
                  if(this.type == key.type) {
                     result = true;
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Object keyValue = this.value;
      boolean first = this.flagA;
      boolean second = this.flagB;
      // type is left out of the hash, so equal keys still hash alike and keys that differ only in
      // type fall into the same bucket.
      return Arrays.hashCode(new Object[]{keyValue, Boolean.valueOf(first), Boolean.valueOf(second)});
   }
}
