/*
 * Answers every call on a dynamic proxy with a harmless result: false, -1 or zero for primitives,
 * an empty string for String, and for any other return type a new proxy with this same handler, so
 * chained calls keep working. Void calls that match a listener method record the listener in
 * DynamicLoaderFallback's static sListenersMap. Void calls that match a report method call
 * reportError. Calls that carry an Ad record it in adsByProxy under the returned proxy or a given
 * key. All proxies made here share this handler, so they also share adsByProxy.
 */
package com.facebook.ads.internal.dynamicloading;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

public final class FallbackProxyHandler implements InvocationHandler {
    /**
     * Methods whose first argument is an AdListener to record for the calling proxy.
     */
    public final List listenerMethods;
    /**
     * Void methods that lead to DynamicLoaderFallback.reportError for the calling proxy.
     */
    public final List reportMethods;
    /**
     * Maps proxies and key objects to the Ad they belong to; reportError receives it.
     */
    public final Map adsByProxy;
    /**
     * Methods whose Ad arguments are tied to the proxy they return.
     */
    public final List adArgumentMethods;
    /**
     * Methods whose first argument is an Ad and whose second is the key to file it under.
     */
    public final Method firstAdKeyMethod;
    public final Method secondAdKeyMethod;
    /**
     * Calling this method triggers reportError for the calling proxy.
     */
    public final Method reportErrorMethod;

    public FallbackProxyHandler(List listenerMethods, List reportMethods, Map adsByProxy, List adArgumentMethods, Method firstAdKeyMethod, Method secondAdKeyMethod, Method reportErrorMethod) {
        this.listenerMethods = listenerMethods;
        this.reportMethods = reportMethods;
        this.adsByProxy = adsByProxy;
        this.adArgumentMethods = adArgumentMethods;
        this.firstAdKeyMethod = firstAdKeyMethod;
        this.secondAdKeyMethod = secondAdKeyMethod;
        this.reportErrorMethod = reportErrorMethod;
    }

    @Override
    @Nullable
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(boolean.class)) {
                return false;
            } else if (method.getReturnType().equals(int.class)) {
                // Integral types answer -1, while floating-point types and char answer zero.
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
                // args[0] is cast to AdListener, so a matching method whose first argument is
                // another type throws ClassCastException.
                for (Method lm : (List<Method>) listenerMethods) {
                    if (DynamicLoaderFallback.equalsMethods(method, lm)) {
                        DynamicLoaderFallback.sListenersMap.put(proxy, (AdListener) args[0]);
                        break;
                    }
                }

                // The loop stops at the first matching report method for which reportError returns
                // true.
                for (Method rm : (List<Method>) reportMethods) {
                    if (DynamicLoaderFallback.equalsMethods(method, rm)) {
                        if (DynamicLoaderFallback.reportError(proxy, adsByProxy)) {
                            break;
                        }
                    }
                }
            }
        } else {

            if (method.getReturnType().equals(String.class)) {
                return "";
            }

            // Made with the same handler so calls on the result are answered the same way; Proxy
            // requires the declared return type to be an interface.
            Object returnedProxy = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);

            for (Method m : (List<Method>) adArgumentMethods) {
                if (DynamicLoaderFallback.equalsMethods(method, m)) {
                    // Every Ad argument is filed under the returned proxy; with several, the last
                    // one wins.
                    for (Object a : args) {
                        if (a instanceof Ad) {
                            adsByProxy.put(returnedProxy, (Ad) a);
                        }
                    }
                }
            }

            if (DynamicLoaderFallback.equalsMethods(method, firstAdKeyMethod)) {
                // args[0] is taken as the Ad and args[1] as its key.
                adsByProxy.put(args[1], (Ad) args[0]);
            }

            if (DynamicLoaderFallback.equalsMethods(method, secondAdKeyMethod)) {
                adsByProxy.put(args[1], (Ad) args[0]);
            }

            if (DynamicLoaderFallback.equalsMethods(method, reportErrorMethod)) {
                DynamicLoaderFallback.reportError(proxy, adsByProxy);
            }

            return returnedProxy;
        }
        // Reached only by void methods.
        return null;
    }
}
