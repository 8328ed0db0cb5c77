/*
 * Builds ProfileViewModel objects for Dagger from five providers: a user repository, a user use
 * case, a geo repository, a shared-preferences manager and a local user repository. The
 * constructor, or the static create, only stores the providers and resolves nothing yet. Each call
 * to get asks every provider for a value at that moment and passes the five results, in
 * constructor order, to newInstance, which calls the ProfileViewModel constructor. Because get
 * queries the providers again on every call, whether two view models share a dependency depends on
 * how that provider is scoped, not on this class.
 */
package com.dalrevik.presentation.ui.profile;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.repositories.user.useCase.UserUseCase;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.repository.LocalUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LocalUserRepository> localUserRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<GeoRepository> geoRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried left to right in argument order, and a new ProfileViewModel results
    // from each call; if any provider throws, no view model is built.
    return newInstance(userRepositoryProvider.get(), userUseCaseProvider.get(), geoRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), localUserRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<GeoRepository> geoRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, userUseCaseProvider, geoRepositoryProvider, sharedPreferencesManagerProvider, localUserRepositoryProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the view model directly, without
   * going through any Provider.
   */
  public static ProfileViewModel newInstance(UserRepository userRepository, UserUseCase userUseCase,
      GeoRepository geoRepository, SharedPreferencesManager sharedPreferencesManager,
      LocalUserRepository localUserRepository) {
    return new ProfileViewModel(userRepository, userUseCase, geoRepository, sharedPreferencesManager, localUserRepository);
  }
}
