package talvilia.lib.wiget.multype;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Which ItemProvider shows which item class. An item takes the provider of its own class, or else
 * of the nearest registered superclass.
 */
public class MultiTypeRegistry {

    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemProvider<?>> providers = new ArrayList<>();
    private final FragmentManager fragmentManager;

    public MultiTypeRegistry() {
        this(null);
    }

    public MultiTypeRegistry(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public <T> void register(Class<? extends T> itemClass, ItemProvider<T> provider) {
        int index = classes.indexOf(itemClass);
        if (index >= 0) {
            providers.set(index, provider);
        } else {
            classes.add(itemClass);
            providers.add(provider);
        }
    }

    /** The view type of an item class. */
    public int indexOf(Class<?> itemClass) {
        for (Class<?> c = itemClass; c != null; c = c.getSuperclass()) {
            int index = classes.indexOf(c);
            if (index >= 0) {
                return index;
            }
        }
        throw new IllegalStateException("no provider registered for " + itemClass.getName());
    }

    public ItemProvider<?> getProvider(int viewType) {
        return providers.get(viewType);
    }
}
