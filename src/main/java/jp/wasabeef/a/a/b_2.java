/*
 * Holds five public int settings; three have defaults of 25, 1 and 0.
 */
package jp.wasabeef.a.a;

/**
 * 模糊的配置类
 */
public class b_2 {

    /**
     * 模糊的宽
     */
    public int a;
    /**
     * 模糊的高
     */
    public int b;
    /**
     * 模糊半径
     */
    public int c = 25;
    /**
     * 模糊的缩放
     */
    public int d = 1;
    public int e = 0;

}
