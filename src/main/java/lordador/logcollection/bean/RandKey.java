/*
 * Wraps one string key, and its getter turns a null value into an empty string so callers never
 * receive null.
 */
package lordador.logcollection.bean;

public class RandKey {
    /**
     * 随机密钥
     */
    private String rand_key;

    public RandKey(String rand_key) {
        this.rand_key = rand_key;
    }

    public String getRand_key() {
        return rand_key == null ? "" : rand_key;
    }

    public void setRand_key(String rand_key) {
        this.rand_key = rand_key;
    }
}
