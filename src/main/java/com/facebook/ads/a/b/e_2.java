package com.facebook.ads.a.b;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

public final class e_2 implements InvocationHandler {
    public final List a;
    public final List b;
    public final Map c;
    public final List d;
    public final Method e;
    public final Method f;
    public final Method g;

    public e_2(List listenerMethods, List reportMethods, Map adsByProxy, List adMethods, Method adMethod1, Method adMethod2, Method errorMethod) {
        this.a = listenerMethods;
        this.b = reportMethods;
        this.c = adsByProxy;
        this.d = adMethods;
        this.e = adMethod1;
        this.f = adMethod2;
        this.g = errorMethod;
    }

    @Override
    @Nullable
    public Object invoke(Object proxy, Method method, Object[] arg) {
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(boolean.class)) {
                return false;
            } else if (method.getReturnType().equals(int.class)) {
                return -1;
            } else if (method.getReturnType().equals(byte.class)) {
                return (byte) -1;
            } else if (method.getReturnType().equals(short.class)) {
                return (short) -1;
            } else if (method.getReturnType().equals(long.class)) {
                return -1L;
            } else if (method.getReturnType().equals(double.class)) {
                return 0d;
            } else if (method.getReturnType().equals(float.class)) {
                return 0f;
            } else if (method.getReturnType().equals(char.class)) {
                return (char) 0;
            } else if (method.getReturnType().equals(void.class)) {
                for (Method lm : (List<Method>) a) {
                    if (DynamicLoaderFallback.equalsMethods(method, lm)) {
                        DynamicLoaderFallback.sListenersMap.put(proxy, (AdListener) arg[0]);
                        break;
                    }
                }

                for (Method rm : (List<Method>) b) {
                    if (DynamicLoaderFallback.equalsMethods(method, rm)) {
                        if (DynamicLoaderFallback.reportError(proxy, c)) {
                            break;
                        }
                    }
                }
            }
        } else {

            if (method.getReturnType().equals(String.class)) {
                return "";
            }

            Object p = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);

            for (Method m : (List<Method>) d) {
                if (DynamicLoaderFallback.equalsMethods(method, m)) {
                    for (Object a : arg) {
                        if (a instanceof Ad) {
                            c.put(p, (Ad) a);
                        }
                    }
                }
            }

            if (DynamicLoaderFallback.equalsMethods(method, e)) {
                c.put(arg[1], (Ad) arg[0]);
            }

            if (DynamicLoaderFallback.equalsMethods(method, f)) {
                c.put(arg[1], (Ad) arg[0]);
            }

            if (DynamicLoaderFallback.equalsMethods(method, g)) {
                DynamicLoaderFallback.reportError(proxy, c);
            }

            return p;
        }
        return null;
    }
}
