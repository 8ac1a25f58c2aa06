package android.databinding;

/**
 * Generated form: the app's binding component. All binding adapters of the app are static, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
