package app.signals;

/** The outcome of initialising the signal-collection WebView. */
public final class WebViewResult {
}
