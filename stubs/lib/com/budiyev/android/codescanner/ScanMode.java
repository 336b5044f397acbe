/* Stand-in for the code-scanner library's ScanMode (the library is not served). */
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
