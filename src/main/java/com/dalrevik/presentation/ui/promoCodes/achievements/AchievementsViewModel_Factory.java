/*
 * Builds AchievementsViewModel objects for Dagger from a single provider of an achievements
 * repository. create stores that provider in a new factory. Every get call resolves the provider
 * once and passes the repository to newInstance, which constructs a new view model.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements;

import com.dalrevik.domain.repository.achievements.AchievementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsViewModel_Factory implements Factory<AchievementsViewModel> {
  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  public AchievementsViewModel_Factory(
      Provider<AchievementsRepository> achievementsRepositoryProvider) {
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
  }

  @Override
  public AchievementsViewModel get() {
    // The repository is fetched on each call, so its sharing across view models follows the
    // provider's scope.
    return newInstance(achievementsRepositoryProvider.get());
  }

  public static AchievementsViewModel_Factory create(
      Provider<AchievementsRepository> achievementsRepositoryProvider) {
    return new AchievementsViewModel_Factory(achievementsRepositoryProvider);
  }

  public static AchievementsViewModel newInstance(
      AchievementsRepository achievementsRepository) {
    return new AchievementsViewModel(achievementsRepository);
  }
}
