/* Stand-in for the code-scanner library's DecodeCallback (the library is not served). */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
