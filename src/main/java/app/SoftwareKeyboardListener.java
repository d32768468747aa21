package app;

/** Listens to a search field's on-screen keyboard (the field keeps the one it is given). */
public interface SoftwareKeyboardListener {
}
