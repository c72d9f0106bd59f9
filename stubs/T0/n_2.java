// Stand-in for the ad SDK's click-lookup callback (not the real SDK): forwards the looked-up URL, or the original on failure.
package T0;

import com.google.android.gms.internal.ads.Ns;
import com.google.android.gms.internal.ads.vx;

import s3.d_2;

public final class n_2 implements vx {
    public final int a;
    /** j: the Ns forwarder, k: the original URL, l: the d_2 click info, m: the handler that did the lookup. */
    public Object j, k, l, m;

    public n_2(int a) {
        this.a = a;
    }

    @Override
    public void o(Object result) {
        ((Ns) j).a(result instanceof String s ? s : (String) k, (d_2) l, null, null);
    }

    @Override
    public void K(Throwable t) {
        ((Ns) j).a((String) k, (d_2) l, null, null);
    }
}
