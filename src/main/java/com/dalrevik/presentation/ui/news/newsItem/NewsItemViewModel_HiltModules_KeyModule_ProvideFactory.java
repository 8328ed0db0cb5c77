/*
 * Provides the NewsItemViewModel key string through one shared factory that holds no state.
 */
package com.dalrevik.presentation.ui.news.newsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, but a string literal is never null.
    return Preconditions.checkNotNullFromProvides(NewsItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by create().
     */
    private static final NewsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
