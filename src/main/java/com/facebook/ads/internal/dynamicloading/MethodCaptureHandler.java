/*
 * Records in the shared holder the last method called on its proxy and returns null, so calling an
 * interface method on the proxy yields its Method object.
 */
package com.facebook.ads.internal.dynamicloading;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class MethodCaptureHandler implements InvocationHandler {
    public final DynamicLoaderFallback.MethodHolder holder;

    public MethodCaptureHandler(DynamicLoaderFallback.MethodHolder holder) {
        this.holder = holder;
    }

    @Override
    @Nullable
    public Object invoke(Object proxy, Method method, Object[] args) {
        // toString is skipped, so printing the proxy does not overwrite the captured method.
        if (!"toString".equals(method.getName())) {
            holder.method = method;
        }
        return null;
    }
}
