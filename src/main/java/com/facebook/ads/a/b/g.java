package com.facebook.ads.a.b;

import androidx.annotation.Nullable;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class g implements InvocationHandler {
    public final DynamicLoaderFallback.a_2 a;

    public g(DynamicLoaderFallback.a_2 holder) {
        this.a = holder;
    }

    @Override
    @Nullable
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            a.a = method;
        }
        return null;
    }
}
