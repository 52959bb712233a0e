package app.menu;

/** A menu on screen. */
public final class ShownMenu {
    /**
     * Final, so this holder always refers to the same menu.
     */
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
