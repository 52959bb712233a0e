package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import app.worker.Threads;

/** Runs a script in a web view on the view's own thread (kind 9, from the JS bridge). */
public final class o_2 implements Runnable {
    public final Object owner;
    public final WebView webView;
    public final String script;
    public final int kind;

    public o_2(Object owner, WebView webView, String script, int kind) {
        this.owner = owner;
        this.webView = webView;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public void run() {
        // WebView must be used on the thread that created it, so run() has to be posted there; the
        // script is passed exactly as stored.
        Threads.evaluateScript(webView, script);
    }
}
