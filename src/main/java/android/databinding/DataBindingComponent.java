package android.databinding;

/**
 * The component the data binding compiler generates for the app. The app has no binding adapters
 * that need an instance, so it holds nothing.
 */
public interface DataBindingComponent {
}
