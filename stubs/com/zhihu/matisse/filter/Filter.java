// Stand-in for Matisse (not served): a rule that limits which items can be chosen.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** The types this filter looks at; items of other types pass. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be chosen, else why not. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(item.mimeType, null)) return true;
        }
        return false;
    }
}
