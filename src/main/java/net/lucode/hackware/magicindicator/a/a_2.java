package net.lucode.hackware.magicindicator.a;

/**
 * Declares five void methods overloaded on two names, taking no argument, an int, or a position
 * with a float offset and pixel offset.
 */
public interface a_2 {

    void a();

    void a(int value);

    void a(int position, float offset, int offsetPixels);

    void b();

    void b(int value);

}
