/*
 * RecyclerView that always installs a MyLinearLayoutManager at construction and keeps a reference
 * to any MultiTypeAdapter it is given, so the adapter can join instance-state saving. Saved state
 * is a Bundle holding what the adapter writes plus the RecyclerView's own state under
 * "superParcelable", and restore reads that same shape back.
 */
package talvilia.lib.widget.multype;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import talvilia.lib.wiget.multype.MultiTypeAdapter;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;

public class MultiTypeView extends RecyclerView {
    /**
     * Filled only through the typed setAdapter overload; while null, state save and restore skip
     * the adapter step.
     */
    private MultiTypeAdapter<?> adapter;

    public MultiTypeView(Context context) {
        super(context);
        initLayoutManager(context);
    }

    public MultiTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager(context);
    }

    public MultiTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager(context);
    }

    private void initLayoutManager(Context context) {
        setLayoutManager(new MyLinearLayoutManager(context));
    }

    /**
     * Routes a MultiTypeAdapter passed as a plain Adapter to the typed overload, so the field is
     * filled whichever static type the caller used.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof MultiTypeAdapter) {
            this.setAdapter((MultiTypeAdapter<?>) adapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    public void setAdapter(MultiTypeAdapter<?> adapter) {
        this.adapter = adapter;
        super.setAdapter(this.adapter);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        if (adapter != null) {
            adapter.saveState(this, bundle);
        }
        bundle.putParcelable("superParcelable", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A non-Bundle state was not written by onSaveInstanceState here, so it goes straight to
        // the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (adapter != null) {
                adapter.restoreState(this, bundle);
            }
            super.onRestoreInstanceState(bundle.getParcelable("superParcelable"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
