package app.feed;

/** An event of the shared video lobby (the players that share one playback session). */
public class LobbyEvent {
}
