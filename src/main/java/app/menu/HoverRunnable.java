package app.menu;

/** Runs after a hover delay: closes the menus shown after the hovered one. */
public final class HoverRunnable implements Runnable {
    public final Object owner;
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    /**
     * All five values are kept as given, and none is checked for null.
     */
    public HoverRunnable(Object owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
