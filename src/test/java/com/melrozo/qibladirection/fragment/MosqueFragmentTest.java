/*
 * Opens the mosque page and checks that its WebView has JavaScript enabled, has a WebViewClient
 * set, and has loaded the fixed mosque search address.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MosqueFragmentTest extends ScreenTestBase {
    @Test
    public void loadsTheMosqueSearchWithJavaScript() {
        open(R.id.mosqueFragment);
        WebView web = activity.findViewById(R.id.webviewMosque);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
        assertEquals("https://www.google.com/maps/search/Mosques", shadowOf(web).getLastLoadedUrl());
    }
}
