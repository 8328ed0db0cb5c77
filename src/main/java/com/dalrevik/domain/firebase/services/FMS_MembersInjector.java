/*
 * Gives an FMS instance its UserRepository. injectMembers asks the provider for a value on each
 * call and passes it to injectUserRepository, which writes the field of the instance directly.
 */
package com.dalrevik.domain.firebase.services;

import com.dalrevik.data.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FMS_MembersInjector implements MembersInjector<FMS> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FMS_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FMS> create(Provider<UserRepository> userRepositoryProvider) {
    return new FMS_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FMS instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(FMS instance, UserRepository userRepository) {
    // The field is assigned directly from this package, so in FMS it must stay non-private and
    // visible here.
    instance.userRepository = userRepository;
  }
}
