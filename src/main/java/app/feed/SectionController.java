package app.feed;

/** A section of a sheet with a life of its own: started with the sheet, stopped and destroyed with it. */
public abstract class SectionController implements DestroyableController {
    public boolean started;

    public void init() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
