/*
 * Declares what the WebView support layer calls into: making a provider for a given WebView and
 * fetching its statics.
 */
package hooks;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** The WebView provider's entry points. */
public interface Hook {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    String[] getEmptyStrings();
}
