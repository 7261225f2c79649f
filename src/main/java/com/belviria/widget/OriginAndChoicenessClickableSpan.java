package com.belviria.widget;

import android.content.Context;

/**
 * The tap target of a post's badge (original and featured): like the original badge, it opens the
 * creators' page and leaves the text's paint as it is.
 */
public class OriginAndChoicenessClickableSpan extends OriginClickableSpan {

    public OriginAndChoicenessClickableSpan(Context context) {
        super(context);
    }
}
