/*
 * Entry point through which Dagger injects dependencies into a NewsItemFragment.
 */
package com.dalrevik.presentation.ui.news.newsItem;

public interface NewsItemFragment_GeneratedInjector {
  void injectNewsItemFragment(NewsItemFragment newsItemFragment);
}
