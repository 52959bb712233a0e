package app.scroll;

/** Told of a pager's scrolling and selection. */
public interface ScrollListener {
    void onScrollStateChanged(int state);

    void onScrolled(int position, float offset);

    void onItemSelected(int position);
}
