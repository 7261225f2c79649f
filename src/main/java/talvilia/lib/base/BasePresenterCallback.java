package talvilia.lib.base;

/**
 * Like ResultCallback, but an error also carries the server's code.
 */
public interface BasePresenterCallback<T> {

    void _onStart();

    void _onSuccess(T data);

    void _onError(int code, String msg);
}
