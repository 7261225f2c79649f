package talvilia.lib.wiget.multype;

import android.content.Context;

import talvilia.lib.widget.holder.BindingViewHolder;

/**
 * Binds one item type of a MultiTypeAdapter: its layout, a one-time init and the binding of each
 * row. mContext is the list's context (or the one given).
 */
public abstract class ItemProvider<T> {

    protected Context mContext;
    private boolean initialized;

    public ItemProvider() {
    }

    public ItemProvider(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void onBindViewHolder(BindingViewHolder holder, T data);

    void attach(Context context) {
        if (mContext == null) {
            mContext = context;
        }
        if (!initialized) {
            initialized = true;
            init();
        }
    }
}
