package androidx.databinding;

/**
 * The app's binding component (generated style): the app declares no instance binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
