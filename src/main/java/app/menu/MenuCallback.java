package app.menu;

/** Told when a search text is submitted. */
public interface MenuCallback {
    boolean l(String text);
}
