package com.belviria.widget;

import android.content.Context;

/**
 * The tappable badge in front of a post's text for an original and featured post: opens the same inspiration page
 * as the original badge (OriginClickableSpan), with no link colour or underline.
 */
public class OriginAndChoicenessClickableSpan extends OriginClickableSpan {

    public OriginAndChoicenessClickableSpan(Context context) {
        super(context);
    }
}
