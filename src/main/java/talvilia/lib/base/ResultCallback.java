package talvilia.lib.base;

/**
 * Result of a view model request: start, the decoded data, or an error message.
 */
public interface ResultCallback<T> {

    void _onStart();

    void _onSuccess(T data);

    void _onError(String msg);
}
