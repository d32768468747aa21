package app.feed;

/** Sent by the icebreakers list to its container when another icebreaker is picked. */
public class IcebreakerSelectedAction {
    public int selectedIndex;
}
