package lordador.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Makes the page of one nickname/signature category for the category tab screens.
 */
public class FragmentFactory {

    /**
     * @param type      "1" nicknames, otherwise signatures
     * @param typeId    the category id (getSignNetData's type_id)
     * @param needCopy  true: a tapped entry is copied; false: it is handed back to the screen's caller
     * @param themeType the category's theme type
     */
    public static Fragment newInstance(String type, int typeId, boolean needCopy, int themeType) {
        return SignNetListFragment.newInstance(type, typeId, needCopy, themeType);
    }
}
