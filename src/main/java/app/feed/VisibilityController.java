package app.feed;

/** The container a payments screen part is shown in: the part shows or hides it. */
public interface VisibilityController {
    void setVisibility(int visibility);
}
