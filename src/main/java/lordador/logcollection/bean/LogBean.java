/*
 * Holds one log record as nine mutable fields, filled either all at once through the full
 * constructor or one field at a time through setters after the no-argument constructor. Every
 * getter returns its stored value unchanged except getU_a, which turns null into an empty string.
 */
package lordador.logcollection.bean;

//日志模型
public class LogBean {
    private long a_t;//行为发生时间
    private int a_i;//行为id
    private int a_si;//行为源id
    private String a_d;//行为数据
    private int t_i;//类型id
    private int u;//用户id
    private String u_a;//用户头像
    private int u_s;//用户等级
    private long r_t;//上报时间

    /**
     * Arguments are assigned in field declaration order, a_t through r_t. Callers must therefore
     * pass the two long values first and last and keep the int positions straight, because
     * swapping two int arguments still compiles.
     */
    public LogBean(long a_t, int a_i, int a_si, String a_d, int t_i, int u, String u_a, int u_s, long r_t) {
        this.a_t = a_t;
        this.a_i = a_i;
        this.a_si = a_si;
        this.a_d = a_d;
        this.t_i = t_i;
        this.u = u;
        this.u_a = u_a;
        this.u_s = u_s;
        this.r_t = r_t;
    }

    /**
     * Leaves every numeric field at zero and both String fields null until setters fill them in.
     */
    public LogBean() {
    }

    public long getA_t() {
        return a_t;
    }

    public void setA_t(long a_t) {
        this.a_t = a_t;
    }

    public int getA_i() {
        return a_i;
    }

    public void setA_i(int a_i) {
        this.a_i = a_i;
    }

    public int getA_si() {
        return a_si;
    }

    public void setA_si(int a_si) {
        this.a_si = a_si;
    }

    public String getA_d() {
        return a_d;
    }

    public void setA_d(String a_d) {
        this.a_d = a_d;
    }

    public int getT_i() {
        return t_i;
    }

    public void setT_i(int t_i) {
        this.t_i = t_i;
    }

    public int getU() {
        return u;
    }

    public void setU(int u) {
        this.u = u;
    }

    public String getU_a() {
        // Reading u_a never gives null: an unset or null value comes back as "". getA_d has no
        // such guard and can still return null.
        return u_a == null ? "" : u_a;
    }

    public void setU_a(String u_a) {
        this.u_a = u_a;
    }

    public int getU_s() {
        return u_s;
    }

    public void setU_s(int u_s) {
        this.u_s = u_s;
    }

    public long getR_t() {
        return r_t;
    }

    public void setR_t(long r_t) {
        this.r_t = r_t;
    }
}
