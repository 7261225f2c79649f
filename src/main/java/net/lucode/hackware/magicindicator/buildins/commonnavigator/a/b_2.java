package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

/**
 * Extends d_2 with four int-returning methods that take no arguments.
 */
public interface b_2 extends d_2 {

    int a();

    int b();

    int c();

    int d();
}
