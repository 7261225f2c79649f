package com.belviria.widget;

import android.content.Context;

/**
 * The tappable badge in front of a post's text for a featured post: opens the same inspiration page
 * as the original badge (OriginClickableSpan), with no link colour or underline.
 */
public class ChoicenessClickableSpan extends OriginClickableSpan {

    public ChoicenessClickableSpan(Context context) {
        super(context);
    }
}
