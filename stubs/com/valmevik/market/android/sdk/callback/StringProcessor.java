// Stand-in for the app-market jump SDK (not served): turns a protocol url into the package name it names.
package com.valmevik.market.android.sdk.callback;

public interface StringProcessor {
    String process(String data);
}
