package androidx.databinding;

/**
 * The app's binding component, which the data-binding build usually generates. No binding adapter
 * of the app takes an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
