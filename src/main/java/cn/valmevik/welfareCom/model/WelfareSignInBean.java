/*
 * Holds the result of a sign-in award: the user's point total after the award and the points just
 * added, both ints that stay 0 until set.
 */
package cn.valmevik.welfareCom.model;

public class WelfareSignInBean {

    /**
     * 当前用户积分
     */
    private int user_now_integral;

    /**
     * 增加积分
     */
    private int integral;

    public int getUser_now_integral() {
        return user_now_integral;
    }

    public void setUser_now_integral(int user_now_integral) {
        this.user_now_integral = user_now_integral;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
