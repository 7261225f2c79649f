package com.belviria.widget;

import android.content.Context;

/**
 * The tap target of a post's badge (featured): like the original badge, it opens the
 * creators' page and leaves the text's paint as it is.
 */
public class ChoicenessClickableSpan extends OriginClickableSpan {

    public ChoicenessClickableSpan(Context context) {
        super(context);
    }
}
