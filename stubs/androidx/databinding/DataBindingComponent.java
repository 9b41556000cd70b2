// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime),
// which the registry does not serve. Here: the app's DataBindingComponent, which the build tool
// would generate with getters for instance binding adapters; the app declares none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
