package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates for the app. It collects the
 * instance binding adapters of the app; every binding adapter of this app is static, so it declares
 * nothing. ViewDataBinding, DataBindingUtil and the generated mappers and bindings name it.
 */
public interface DataBindingComponent {
}
