/*
 * Holds a CastApplicationManager's session state, set to ComponentTypes constants such as IDLE or
 * RUNNING.
 */
package app.feed;

public final class SessionStateHolder { 
 public final CastApplicationManager manager;

 public Integer state;

 public SessionStateHolder(CastApplicationManager paramCastApplicationManager, Integer paramInt)
 {
   this.manager = paramCastApplicationManager;
   this.state = paramInt;
 }
}
