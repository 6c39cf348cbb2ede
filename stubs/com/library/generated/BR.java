// Stand-in for the variable ids that the data-binding compiler generates for the caldador library
// module: the adapters only pass _all, which names every variable of a binding.
package com.library.generated;

public class BR {
    public static final int _all = 0;
}
