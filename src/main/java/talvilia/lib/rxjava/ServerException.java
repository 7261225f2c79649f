/*
 * A checked exception that carries only a message string.
 */
package talvilia.lib.rxjava;

/**
 * 作用 ：错误返回的实体
 */

public class ServerException extends Exception {

    /**
     * The message goes to Exception unchanged, with no cause attached.
     */
    public ServerException(String message) {
        super(message);
    }

}
