package com.fasterxml.jackson.core.b;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Filter deciding which parsed elements are kept; the base implementation keeps everything.
 */
public class c_2
{
    /**
     * Shared instance that accepts all content.
     */
    public final static c_2 b = new c_2();

    protected c_2() { }

    public void d() { }

    /**
     * Returning this applies the same filter to every child element. Subclasses override these
     * methods to narrow what is kept.
     */
    public c_2 a(String name) {
        return this;
    }

    public c_2 a(int ix) {
        return this;
    }

    public c_2 b(int ix) {
        return this;
    }

    public c_2 a() {
        return this;
    }

    public c_2 b() {
        return this;
    }

    /**
     * Decides whether the current element is kept; delegates to {@link #c()}.
     */
    public boolean a(JsonParser p) throws IOException {
        return c();
    }

    protected boolean c() {
        return true;
    }

    @Override
    public String toString() {
        // Identity check: only the shared instance prints as INCLUDE_ALL. Other instances,
        // including subclasses, use the default text.
        if (this == b) {
            return "TokenFilter.INCLUDE_ALL";
        }
        return super.toString();
    }
}
