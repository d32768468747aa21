/*
 * Collects participant fields through chained setters, each of which stores one value and returns
 * this. badgeType starts as NO_BADGE, while name, picSquare and text stay null until set.
 */
package app.feed;

import com.facebook.user.model.Name;
import com.facebook.user.profilepic.PicSquare;

public abstract class ParticipantBuilder {
   public BadgeType badgeType = BadgeType.NO_BADGE;
   public Name name;
   public PicSquare picSquare;
   public String text;

   public ParticipantBuilder setBadgeType(BadgeType badgeType) {
      this.badgeType = badgeType;
      return this;
   }

   public ParticipantBuilder setName(Name name) {
      this.name = name;
      return this;
   }

   public ParticipantBuilder setPicSquare(PicSquare picSquare) {
      this.picSquare = picSquare;
      return this;
   }

   public ParticipantBuilder setText(String text) {
      this.text = text;
      return this;
   }
}
