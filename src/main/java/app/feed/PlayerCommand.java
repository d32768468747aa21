/*
 * Commands that a player action can receive through its handleEvent method.
 */
package app.feed;

public enum PlayerCommand {
    PLAY, 
    PAUSE, 
    RESUME, 
    ;
}
