package lordador.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tells the fragments of a screen (and their child fragments) about the state of the page they are on.
 */
public class FragmentHelper {

    /** A fragment that wants to hear the state of its page. */
    public interface OnPageStateListener {
        void onPageState(int state);
    }

    /** Gives state to every added fragment of manager, and of their child managers, that listens for it. */
    public static void dispatchPageState(int state, FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof OnPageStateListener) {
                ((OnPageStateListener) fragment).onPageState(state);
            }
            dispatchPageState(state, fragment.getChildFragmentManager());
        }
    }
}
