/*
 * Supplies the AchievementsRepository binding. get() pulls a Context from the held provider and
 * hands it to the static provideAchievementsRepository, which delegates to DataModule.INSTANCE and
 * rejects a null result.
 */
package com.dalrevik.di;

import android.content.Context;

import com.dalrevik.domain.repository.achievements.AchievementsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAchievementsRepositoryFactory implements Factory<AchievementsRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideAchievementsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementsRepository get() {
    return provideAchievementsRepository(contextProvider.get());
  }

  public static DataModule_ProvideAchievementsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAchievementsRepositoryFactory(contextProvider);
  }

  public static AchievementsRepository provideAchievementsRepository(Context context) {
    // checkNotNullFromProvides throws NullPointerException if DataModule returns null, so callers
    // never receive a null repository from this binding.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAchievementsRepository(context));
  }
}
