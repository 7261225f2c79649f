package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

/**
 * Declares two overload pairs taking an index and total count; one method of each pair also takes
 * a float percent and a left-to-right flag.
 */
public interface d_2 {

    void a(int index, int totalCount);

    void a(int index, int totalCount, float percent, boolean leftToRight);

    void b(int index, int totalCount);

    void b(int index, int totalCount, float percent, boolean leftToRight);
}
