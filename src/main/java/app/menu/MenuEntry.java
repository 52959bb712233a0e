package app.menu;

/** A menu's item. */
public class MenuEntry {
}
