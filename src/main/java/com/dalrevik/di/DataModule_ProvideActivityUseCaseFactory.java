/*
 * Supplies ActivityUseCase built from an ActivityRepository. get() fetches the repository from its
 * provider, and the static provideActivityUseCase passes it to DataModule.INSTANCE and null-checks
 * what comes back.
 */
package com.dalrevik.di;

import com.dalrevik.domain.repository.activity.ActivityRepository;
import com.dalrevik.domain.usecase.activity.ActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideActivityUseCaseFactory implements Factory<ActivityUseCase> {
  private final Provider<ActivityRepository> repoProvider;

  public DataModule_ProvideActivityUseCaseFactory(Provider<ActivityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ActivityUseCase get() {
    return provideActivityUseCase(repoProvider.get());
  }

  public static DataModule_ProvideActivityUseCaseFactory create(Provider<ActivityRepository> repoProvider) {
    return new DataModule_ProvideActivityUseCaseFactory(repoProvider);
  }

  /**
   * Can be called without a factory instance. A null from DataModule raises NullPointerException
   * here instead of reaching the class that injects the use case.
   */
  public static ActivityUseCase provideActivityUseCase(ActivityRepository repo) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideActivityUseCase(repo));
  }
}
