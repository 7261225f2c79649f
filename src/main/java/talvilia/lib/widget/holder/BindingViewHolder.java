package talvilia.lib.widget.holder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * A row of a MultiTypeAdapter with the data-binding class of its layout. The binding class is
 * the one named after the layout (item_circle_report -> ItemCircleReportBinding) in the app's
 * databinding package; getBinding() is null when the layout has none.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    private static final String BINDING_PACKAGE = "com.android.nineton.elfinapp.databinding.";

    private final ViewDataBinding binding;

    public BindingViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Binds the layout's view with the binding class named after the layout. */
    public static BindingViewHolder create(Context context, int layoutId, View itemView) {
        String name = context.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        ViewDataBinding binding = null;
        try {
            Method bind = Class.forName(className.toString()).getMethod("bind", View.class);
            binding = (ViewDataBinding) bind.invoke(null, itemView);
        } catch (ReflectiveOperationException ignored) {
            // the layout has no binding class
        }
        return new BindingViewHolder(itemView, binding);
    }
}
