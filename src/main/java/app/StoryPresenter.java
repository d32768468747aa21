package app;

/** The controller of an article shown as a carousel page. */
public class StoryPresenter extends HeaderController {
}
