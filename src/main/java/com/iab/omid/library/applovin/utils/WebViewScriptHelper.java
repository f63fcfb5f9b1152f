/*
 * Hands JavaScript for a WebView to JavascriptEvaluator, either fire-and-forget or with feedback
 * types and a result callback.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import webcompat.JavascriptEvaluator;

import java.util.Set;

public class WebViewScriptHelper {
    public void evaluateScript(WebView webView, String script) {
        JavascriptEvaluator.evaluate(webView, script);
    }
    
    /**
     * Does no work of its own: the feedbackTypes set and the callback pass straight through to
     * JavascriptEvaluator.
     */
    public void evaluateScriptWithCallback(WebView webView, String script, 
                                          Set<String> feedbackTypes, 
                                          JavascriptEvaluator.ResultCallback callback) {
        JavascriptEvaluator.evaluate(webView, script, feedbackTypes, callback);
    }
}
