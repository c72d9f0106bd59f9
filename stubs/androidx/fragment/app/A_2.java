// Stand-in for AndroidX's ActivityResultContracts (not the real library): kind 2 is StartActivityForResult.
package androidx.fragment.app;

import android.content.Intent;

public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }

    /** The result of kind 2: the result code and the returned intent. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        return new Result(resultCode, data);
    }
}
