package app.feed;

/** A secured-action challenge screen that shows its challenge in a web view (ChallengeWebViewClient). */
public abstract class ChallengeFragmentHost extends ChallengeController {
}
