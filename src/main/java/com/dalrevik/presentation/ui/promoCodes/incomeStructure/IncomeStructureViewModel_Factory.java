/*
 * Builds IncomeStructureViewModel objects for Dagger from one provider of a promo repository.
 * create stores the provider in a new factory. Each get resolves the provider and passes the
 * repository to newInstance.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure;

import com.dalrevik.domain.repository.promo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeStructureViewModel_Factory implements Factory<IncomeStructureViewModel> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  public IncomeStructureViewModel_Factory(Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public IncomeStructureViewModel get() {
    return newInstance(promoRepositoryProvider.get());
  }

  public static IncomeStructureViewModel_Factory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new IncomeStructureViewModel_Factory(promoRepositoryProvider);
  }

  /**
   * Calls the view model constructor directly, for callers that already hold a PromoRepository and
   * need no Provider.
   */
  public static IncomeStructureViewModel newInstance(PromoRepository promoRepository) {
    return new IncomeStructureViewModel(promoRepository);
  }
}
