package app.cydeno;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CydeNo {
    public static void registerBackCallback(OnBackInvokedDispatcher mBackDispatcher, OnBackInvokedCallback mBackInvokedCallback) {
        // Priority 0 is the platform's default priority for back callbacks.
        mBackDispatcher.registerOnBackInvokedCallback(0, mBackInvokedCallback);
    }
}
