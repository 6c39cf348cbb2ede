// Stand-in for the data-binding runtime's DataBindingComponent (library 3.1): the marker type that
// the mappers hand to the binding constructors. Not the published code.
package android.databinding;

public interface DataBindingComponent {
}
