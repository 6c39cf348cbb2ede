// Stand-in: the data-binding runtime's DataBindingComponent under its shrunk name, which the binding
// constructors take; android.databinding.DataBindingComponent extends it. Not the published code.
package a.b;

public interface e_2 {
}
