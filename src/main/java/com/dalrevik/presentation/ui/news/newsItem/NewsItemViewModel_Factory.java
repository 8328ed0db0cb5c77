/*
 * Builds NewsItemViewModel instances for Dagger. get() pulls a NewsRepository from the stored
 * provider at call time and passes it to newInstance, so each call produces a separate ViewModel.
 */
package com.dalrevik.presentation.ui.news.newsItem;

import com.dalrevik.domain.repository.news.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsItemViewModel_Factory implements Factory<NewsItemViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsItemViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsItemViewModel get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static NewsItemViewModel_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsItemViewModel_Factory(newsRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, bypassing the Provider entirely.
   */
  public static NewsItemViewModel newInstance(NewsRepository newsRepository) {
    return new NewsItemViewModel(newsRepository);
  }
}
