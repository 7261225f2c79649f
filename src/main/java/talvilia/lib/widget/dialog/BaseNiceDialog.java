package talvilia.lib.widget.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the older screens' own dialogs: a DialogFragment whose subclass builds its view, style and window
 * itself (no members of its own are called).
 */
public class BaseNiceDialog extends DialogFragment {
}
