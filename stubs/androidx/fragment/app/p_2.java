// Stand-in for AndroidX's Fragment (small replacement): who n, added t, retained J, child manager C.
package androidx.fragment.app;

import java.util.UUID;

public class p_2 {
    public String n = UUID.randomUUID().toString();
    public boolean t;
    public boolean J;
    public E_2 C = new E_2();
}
