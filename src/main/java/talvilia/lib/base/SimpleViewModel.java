package talvilia.lib.base;

/**
 * The view model of a page that makes no request of its own.
 */
public class SimpleViewModel extends BaseViewModel {
}
