/*
 * Abstract base for Glide's app module: subclasses must list module classes to exclude, and by
 * default no custom request manager factory is supplied.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public abstract class GeneratedAppGlideModule extends com.bumptech.glide.module.AppGlideModule {

  @NonNull
  public abstract Set<Class<?>> getExcludedModuleClasses();

  @Nullable
  public com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return null;
  }
}
