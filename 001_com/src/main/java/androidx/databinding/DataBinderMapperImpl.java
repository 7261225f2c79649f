package androidx.databinding;

import android.view.View;

import java.lang.reflect.Method;

/**
 * The app's data-binding mapper (generated style), which DataBindingUtil loads: a layout's binding
 * class is the layout's name in camel case plus "Binding" in com.android.nineton.elfinapp.databinding
 * (the old version's screens, the ones that inflate through DataBindingUtil), and its static
 * bind(View) binds the inflated views. A layout without such a class has no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.android.nineton.elfinapp.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        try {
            Method bind = Class.forName(className.toString()).getMethod("bind", View.class);
            Object binding = bind.invoke(null, view);
            return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
