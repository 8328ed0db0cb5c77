/*
 * Registers NewsItemViewModel with Hilt. BindsModule adds it to a String-keyed ViewModel map, and
 * KeyModule adds the matching class-name string to a key set.
 */
package com.dalrevik.presentation.ui.news.newsItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsItemViewModel_HiltModules {
  private NewsItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel")
    public abstract ViewModel binds(NewsItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds exactly, because both identify the same
      // ViewModel.
      return "com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel";
    }
  }
}
