/*
 * Wires the app's object graph as a tree of nested component classes. An application-wide
 * component owns cached network, storage, repository and manager objects. Child components for
 * retained activities, activities, fragments, views, ViewModels and services hold references back
 * up the chain and pull what they need from it. Each component resolves objects through its own
 * SwitchingProvider, whose integer id selects one construction case; the application-wide
 * providers are wrapped in DoubleCheck, so each object is built once on first get() and then
 * reused. Building a component only creates providers, and the first get() on a provider builds
 * its dependencies recursively. Child components come from builders handed out by their parent,
 * and each builder requires its arguments before build().
 */
package com.dalrevik;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dalrevik.data.network.ApiStorage;
import com.dalrevik.data.network.ChatApi;
import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.auth.AuthRepository;
import com.dalrevik.data.repositories.auth.util.AuthHashMapCreator;
import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.geo.useCases.RouteUseCase;
import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.order.useCase.OrderUseCase;
import com.dalrevik.data.repositories.order.util.HashMapCreator;
import com.dalrevik.data.repositories.promo.PromoRepositoryImplementation;
import com.dalrevik.data.repositories.tariffs.TariffsRepository;
import com.dalrevik.data.repositories.tariffs.mapper.TariffsMapper;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.repositories.user.useCase.UserUseCase;
import com.dalrevik.data.usecase.payment.PaymentMapper;
import com.dalrevik.data.usecase.promo.PromoUseCaseImplementation;
import com.dalrevik.di.DataModule;
import com.dalrevik.di.DataModule_ProvideAchievementsRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideActivityRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideActivityUseCaseFactory;
import com.dalrevik.di.DataModule_ProvideAuthRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideAuthorizationInterceptorFactory;
import com.dalrevik.di.DataModule_ProvideChatRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideChuckerInterceptorFactory;
import com.dalrevik.di.DataModule_ProvideDataPreferencesFactory;
import com.dalrevik.di.DataModule_ProvideGeoRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideHostSelectionInterceptorFactory;
import com.dalrevik.di.DataModule_ProvideHttpLoggingInterceptorFactory;
import com.dalrevik.di.DataModule_ProvideKotlinNewApiFactory;
import com.dalrevik.di.DataModule_ProvideLocalUserRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideNewRetrofitFactory;
import com.dalrevik.di.DataModule_ProvideNewsRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideNotificationsRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideOkHttpClientFactory;
import com.dalrevik.di.DataModule_ProvideOrderRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideOrderUseCaseFactory;
import com.dalrevik.di.DataModule_ProvidePaymentRepositoryFactory;
import com.dalrevik.di.DataModule_ProvidePaymentUseCaseFactory;
import com.dalrevik.di.DataModule_ProvidePromoRepositoryFactory;
import com.dalrevik.di.DataModule_ProvidePromoUseCaseFactory;
import com.dalrevik.di.DataModule_ProvideRouteUseCaseFactory;
import com.dalrevik.di.DataModule_ProvideSharedPreferencesFactory;
import com.dalrevik.di.DataModule_ProvideStoreRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideStoreUseCaseFactory;
import com.dalrevik.di.DataModule_ProvideTariffsRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideTokensRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideUserRepositoryFactory;
import com.dalrevik.di.DataModule_ProvideUserUseCaseFactory;
import com.dalrevik.di.DataModule_ProvidedApiStorageFactory;
import com.dalrevik.di.DataModule_ProvidedChatApiFactory;
import com.dalrevik.di.DataModule_ProvidesIoDispatcherFactory;
import com.dalrevik.di.DataModule_ProvidesTariffMapperFactory;
import com.dalrevik.domain.firebase.services.FMS;
import com.dalrevik.domain.firebase.services.FMS_MembersInjector;
import com.dalrevik.domain.interceptors.AuthorizationInterceptor;
import com.dalrevik.domain.interceptors.HostSelectionInterceptor;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.managers.geo.GPSLocationManager;
import com.dalrevik.domain.managers.geo.GeoCityManager;
import com.dalrevik.domain.managers.mqtt.MqttManager;
import com.dalrevik.domain.models.FareEstimate;
import com.dalrevik.domain.models.FareEstimate_Factory;
import com.dalrevik.domain.repository.LocalUserRepository;
import com.dalrevik.domain.repository.achievements.AchievementsRepository;
import com.dalrevik.domain.repository.activity.ActivityRepository;
import com.dalrevik.domain.repository.chat.ChatRepository;
import com.dalrevik.domain.repository.news.NewsRepository;
import com.dalrevik.domain.repository.news.NotificationsRepository;
import com.dalrevik.domain.repository.payment.PaymentRepository;
import com.dalrevik.domain.repository.promo.PromoRepository;
import com.dalrevik.domain.repository.store.StoreRepository;
import com.dalrevik.domain.usecase.activity.ActivityUseCase;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;
import com.dalrevik.domain.usecase.promo.PromoUseCase;
import com.dalrevik.domain.usecase.store.StoreUseCase;
import com.dalrevik.presentation.MainActivity;
import com.dalrevik.presentation.MainActivityViewModel;
import com.dalrevik.presentation.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.auth.AuthFragment;
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoFragment;
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoViewModel;
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.auth.login.LoginFragment;
import com.dalrevik.presentation.ui.auth.login.LoginViewModel;
import com.dalrevik.presentation.ui.auth.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationFragment;
import com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationViewModel;
import com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatFragment;
import com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel;
import com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.main.MainFragment;
import com.dalrevik.presentation.ui.main.MainFragment_MembersInjector;
import com.dalrevik.presentation.ui.main.menu.history.HistoryFragment;
import com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel;
import com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsFragment;
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel;
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment;
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel;
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment;
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsViewModel;
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.main.menu.tariffs.TariffsFragment;
import com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel;
import com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel;
import com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.news.newsItem.NewsItemFragment;
import com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel;
import com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsFragment;
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel;
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel;
import com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.chooseOnMap.FragmentOrder2;
import com.dalrevik.presentation.ui.order.chooseOnMap.FragmentOrder2_MembersInjector;
import com.dalrevik.presentation.ui.order.invoice.InvoiceFragment;
import com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel;
import com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation;
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation_MembersInjector;
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel;
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceDialog;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.ride.RideFragment;
import com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel;
import com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsFragment;
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel;
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.ride.offer.OfferFragment;
import com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel;
import com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverViewModel;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder;
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder_MembersInjector;
import com.dalrevik.presentation.ui.order.startPage.OrderFragmentViewModel;
import com.dalrevik.presentation.ui.order.startPage.OrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.profile.ProfileFragment;
import com.dalrevik.presentation.ui.profile.ProfileViewModel;
import com.dalrevik.presentation.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment;
import com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel;
import com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsFragment;
import com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel;
import com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureFragment;
import com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel;
import com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalCodeBottomSheetDialog;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeFragment;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsFragment;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawFragment;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawViewModel;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsBottomSheet;
import com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel;
import com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.qr.QrCodeDialogFragment;
import com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel;
import com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListFragment;
import com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel;
import com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.search.AddressFragment;
import com.dalrevik.presentation.ui.search.AddressFragmentViewModel;
import com.dalrevik.presentation.ui.search.AddressFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.search.SearchFragment;
import com.dalrevik.presentation.ui.search.SearchViewModel;
import com.dalrevik.presentation.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.splash.SplashFragment;
import com.dalrevik.presentation.ui.splash.SplashFragmentViewModel;
import com.dalrevik.presentation.ui.splash.SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.store.StoreFragment;
import com.dalrevik.presentation.ui.store.content.StoreContentFragment;
import com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsFragment;
import com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsViewModel;
import com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel;
import com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalrevik.presentation.ui.supportChat.SupportChatFragment;
import com.dalrevik.presentation.ui.supportChat.SupportChatViewModel;
import com.dalrevik.presentation.ui.supportChat.SupportChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes warnings come from the (T) casts in every SwitchingProvider switch
 * and from the raw Provider casts used to fill the ViewModel map; the casts are correct only while
 * each id matches the type of the field it is assigned to.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // No instances are made; the graph is reached only through the static builder() entry point.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call hands out an independent Builder, so two callers that build separately get two
  // unrelated graphs with separate caches, not shared objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required ApplicationContextModule; the other two setters accept modules
  // only to reject null and discard them.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called, and build() refuses to proceed while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException, at the call site, rather than later
     * inside build(); calling the setter twice keeps only the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // The instance is dropped, but a null argument still throws NullPointerException, so passing
      // null as a placeholder is not accepted.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same behaviour as dataModule(): the argument is null-checked and then discarded, so the
      // call has no effect on the graph built later.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Produces the application-wide component; every other component in this graph is reached
     * through builders that this component or its children hand out.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, which is the one precondition of build().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Every call constructs a fresh SingletonCImpl with empty caches; calling build() twice
      // yields two separate copies of each cached object, such as two OkHttpClient instances.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no arguments beyond the parent reference, so build() can be called repeatedly; each
  // result is a separate retained component with its own cached lifecycle object.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The returned component shares the parent's cached objects but caches its own
     * ActivityRetainedLifecycle.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries the application-wide and retained parents so the activity component can reach cached
  // objects and hand both references on to fragment, view and ViewModel builders.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Mutable and initially null; build() fails until activity() has supplied a non-null value.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately with NullPointerException; a second call replaces the earlier
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called, before any component is
      // constructed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Holds the three ancestor components so that each fragment component can reach cached objects
  // directly and pass the chain on to view builders.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, so build() only has to detect the never-set case.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when fragment() was skipped; with the
      // fragment set, a new FragmentCImpl is created on every build() call.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // The deepest builder in the tree: it needs all four ancestors because the view component it
  // creates keeps a reference to each of them.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are rejected here with NullPointerException rather than at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Missing view means IllegalStateException; otherwise each call gives a new
      // ViewWithFragmentCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Differs from ViewWithFragmentCBuilder only in stopping at the activity level; views built here
  // have no fragment ancestor reference.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException immediately; repeated calls overwrite the stored
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view() was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Starts a ViewModel component under a retained component rather than under an activity, so
  // ViewModels reach application-wide objects without holding any activity reference.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected here; the handle must be supplied before build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is rejected here, just as for the handle; both setters can be called in either order.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both inputs are required; when both are missing, the SavedStateHandle check runs first, so
      // its IllegalStateException is the one reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl, whose initialize() creates a fresh set of 39
      // ViewModel providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Hangs directly off the application-wide component, so a service sees the same cached objects
  // as activities but shares no activity or retained state.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services fail here with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Exposes no bindings and no inject methods here; it only keeps the ancestor chain reachable.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Alias of this, kept so this component can pass itself on in the same way its parents pass
     * their own alias fields.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // Only the ancestor references are stored; the view argument is not kept in any field of
      // this class.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects the fragments that declare fields and hands out view builders; cached objects come
  // from the application-wide component, and ViewModel factories come from the owning activity.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this, passed to ViewWithFragmentCBuilder so that views built under this fragment
     * keep a reference to it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This and the other empty inject methods leave the fragment untouched: no fields of these
     * fragments are set by this component.
     */
    @Override
    public void injectAchievementsFragment(AchievementsFragment achievementsFragment) {
    }

    @Override
    public void injectAddPromoFragment(AddPromoFragment addPromoFragment) {
    }

    @Override
    public void injectAddressFragment(AddressFragment addressFragment) {
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
    }

    @Override
    public void injectBonusesForceDialog(BonusesForceDialog bonusesForceDialog) {
    }

    @Override
    public void injectDebtBottomSheetDialog(DebtBottomSheetDialog debtBottomSheetDialog) {
    }

    @Override
    public void injectDriverPassengerChatFragment(
        DriverPassengerChatFragment driverPassengerChatFragment) {
    }

    @Override
    public void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment) {
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectIncomeStructureFragment(IncomeStructureFragment incomeStructureFragment) {
    }

    @Override
    public void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    /**
     * Delegates to injectMainFragment2, which sets the fragment's geo city manager and location
     * manager from the cached providers.
     */
    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectNewsItemFragment(NewsItemFragment newsItemFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectOfferFragment(OfferFragment offerFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectPersonalCodeBottomSheetDialog(
        PersonalCodeBottomSheetDialog personalCodeBottomSheetDialog) {
    }

    @Override
    public void injectPersonalPromoCodeFragment(PersonalPromoCodeFragment personalPromoCodeFragment) {
    }

    @Override
    public void injectPersonalStatisticsFragment(
        PersonalStatisticsFragment personalStatisticsFragment) {
    }

    @Override
    public void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectPromoCodesFragment(PromoCodesFragment promoCodesFragment) {
    }

    @Override
    public void injectPushSettingsBottomSheet(PushSettingsBottomSheet pushSettingsBottomSheet) {
    }

    @Override
    public void injectQrCodeDialogFragment(QrCodeDialogFragment qrCodeDialogFragment) {
    }

    @Override
    public void injectReferralsListFragment(ReferralsListFragment referralsListFragment) {
    }

    @Override
    public void injectRideDetailsFragment(RideDetailsFragment rideDetailsFragment) {
    }

    @Override
    public void injectRideFragment(RideFragment rideFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchingDriverFragment(SearchingDriverFragment searchingDriverFragment) {
    }

    @Override
    public void injectShareCoinsFragment(ShareCoinsFragment shareCoinsFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectStoreContentFragment(StoreContentFragment storeContentFragment) {
    }

    @Override
    public void injectStoreFragment(StoreFragment storeFragment) {
    }

    @Override
    public void injectStoreItemDetailsFragment(StoreItemDetailsFragment storeItemDetailsFragment) {
    }

    @Override
    public void injectSupportChatFragment(SupportChatFragment supportChatFragment) {
    }

    @Override
    public void injectTariffsFragment(TariffsFragment tariffsFragment) {
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment withdrawFragment) {
    }

    /**
     * Delegates to injectFragmentOrder22; FragmentOrder2 receives the same two cached managers as
     * MainFragment.
     */
    @Override
    public void injectFragmentOrder2(FragmentOrder2 fragmentOrder2) {
      injectFragmentOrder22(fragmentOrder2);
    }

    /**
     * Delegates to injectFragmentOrderConfirmation2, which sets three fields, including the cached
     * FareEstimate.
     */
    @Override
    public void injectFragmentOrderConfirmation(FragmentOrderConfirmation fragmentOrderConfirmation) {
      injectFragmentOrderConfirmation2(fragmentOrderConfirmation);
    }

    /**
     * Delegates to injectFragmentOrder3, the only fragment here that also receives the
     * GeoRepository directly.
     */
    @Override
    public void injectFragmentOrder(FragmentOrder fragmentOrder) {
      injectFragmentOrder3(fragmentOrder);
    }

    /**
     * Fragments reuse the owning activity's factory logic, so a fragment and its activity see the
     * same key set; a new factory object is still made on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent of the new view component, along with the
      // three ancestors it already holds.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Both values come from DoubleCheck providers, so every injected MainFragment shares one
     * GeoCityManager and one GPSLocationManager with FragmentOrder2, FragmentOrderConfirmation and
     * FragmentOrder; the returned instance is ignored by the caller.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      // On the first call, this get() also builds GeoRepository and the network chain beneath it,
      // via KotlinNewApi, Retrofit and OkHttpClient, because GeoCityManager is constructed from
      // GeoRepository.
      MainFragment_MembersInjector.injectGeoCityManager(instance, singletonCImpl.geoCityManagerProvider.get());
      MainFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.gPSLocationManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same two cached managers as injectMainFragment2, in the same order; neither setter
     * depends on the other having run.
     */
    private FragmentOrder2 injectFragmentOrder22(FragmentOrder2 instance) {
      FragmentOrder2_MembersInjector.injectGeoCityManager(instance, singletonCImpl.geoCityManagerProvider.get());
      FragmentOrder2_MembersInjector.injectLocationManager(instance, singletonCImpl.gPSLocationManagerProvider.get());
      return instance;
    }

    /**
     * Sets location manager, geo city manager and fare estimate; all three are application-wide,
     * so the order only decides which object a first call builds first.
     */
    private FragmentOrderConfirmation injectFragmentOrderConfirmation2(
        FragmentOrderConfirmation instance) {
      FragmentOrderConfirmation_MembersInjector.injectLocationManager(instance, singletonCImpl.gPSLocationManagerProvider.get());
      FragmentOrderConfirmation_MembersInjector.injectGeoCityManager(instance, singletonCImpl.geoCityManagerProvider.get());
      // The first get() creates FareEstimate from the cached OrderUseCase, which in turn pulls
      // OrderRepository, KotlinNewApi, HashMapCreator and the application context.
      FragmentOrderConfirmation_MembersInjector.injectFareEstimate(instance, singletonCImpl.fareEstimateProvider.get());
      return instance;
    }

    /**
     * FragmentOrder gets the GeoRepository itself, and it is the same instance that GeoCityManager
     * was built from, since both come from one cached provider.
     */
    private FragmentOrder injectFragmentOrder3(FragmentOrder instance) {
      FragmentOrder_MembersInjector.injectGeoRepository(instance, singletonCImpl.provideGeoRepositoryProvider.get());
      FragmentOrder_MembersInjector.injectLocationManager(instance, singletonCImpl.gPSLocationManagerProvider.get());
      FragmentOrder_MembersInjector.injectGeoCityManager(instance, singletonCImpl.geoCityManagerProvider.get());
      return instance;
    }
  }

  // Like ViewWithFragmentCImpl, it only holds its ancestors and exposes no bindings or inject
  // methods of its own.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this, kept for parity with the other components; this class hands out no child
     * builders.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Sits between the retained component and fragments or views: it supplies the ViewModel key set
  // and builders and injects MainActivity.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this, passed to FragmentCBuilder and ViewCBuilder so that child components can
     * reach back to this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the parents are stored; the activity argument is not kept in any field of this class.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity has no members set by this component, so the method body is empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fresh ViewModelCBuilder is created for every call and tied to this activity's retained
      // component, so ViewModels made through the factory hang off the retained component rather
      // than the activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the 39 ViewModel keys in the same alphabetical order as the map in
      // getHiltViewModelMap; adding a ViewModel means adding its key here and an entry there, and
      // ImmutableSet silently merges a duplicate key.
      return ImmutableSet.<String>of(AchievementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddPromoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusesForceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseOnMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriverPassengerChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IncomeStructureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalPromoCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalStatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReferralsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RideFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchingDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareCoinsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TariffsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WithdrawViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, so each ViewModel creation gets its own
      // ViewModelCImpl with its own providers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component gets a reference to this activity component, which lets fragments
      // delegate getHiltInternalFactoryFactory back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached straight to the activity get the ancestor chain without a fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Builds ViewModels from application-wide objects; one instance is created per
  // ViewModelCBuilder.build(), and its providers build a new ViewModel on every get().
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this, passed into every SwitchingProvider so that case 24 can call
     * promoUseCaseImplementation on this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These 39 fields are assigned only in initialize(); none is wrapped in DoubleCheck, so two
     * get() calls on the same field return two different ViewModel objects.
     */
    private Provider<AchievementsViewModel> achievementsViewModelProvider;

    private Provider<AddPromoViewModel> addPromoViewModelProvider;

    private Provider<AddressFragmentViewModel> addressFragmentViewModelProvider;

    private Provider<BonusesForceViewModel> bonusesForceViewModelProvider;

    private Provider<ChooseOnMapViewModel> chooseOnMapViewModelProvider;

    private Provider<DebtViewModel> debtViewModelProvider;

    private Provider<DriverPassengerChatViewModel> driverPassengerChatViewModelProvider;

    private Provider<HistoryDetailsViewModel> historyDetailsViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<IncomeStructureViewModel> incomeStructureViewModelProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private Provider<NewsItemViewModel> newsItemViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<OrderConfirmationViewModel> orderConfirmationViewModelProvider;

    private Provider<OrderFragmentViewModel> orderFragmentViewModelProvider;

    private Provider<PaymentFragmentViewModel> paymentFragmentViewModelProvider;

    private Provider<PersonalPromoCodeViewModel> personalPromoCodeViewModelProvider;

    private Provider<PersonalStatisticsViewModel> personalStatisticsViewModelProvider;

    private Provider<PhoneConfirmationViewModel> phoneConfirmationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromoCodesViewModel> promoCodesViewModelProvider;

    private Provider<PushSettingsViewModel> pushSettingsViewModelProvider;

    private Provider<QrCodeViewModel> qrCodeViewModelProvider;

    private Provider<ReferralsListViewModel> referralsListViewModelProvider;

    private Provider<RideDetailsViewModel> rideDetailsViewModelProvider;

    private Provider<RideFragmentViewModel> rideFragmentViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SearchingDriverViewModel> searchingDriverViewModelProvider;

    private Provider<ShareCoinsViewModel> shareCoinsViewModelProvider;

    private Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

    private Provider<StoreContentViewModel> storeContentViewModelProvider;

    private Provider<StoreItemDetailsViewModel> storeItemDetailsViewModelProvider;

    private Provider<SupportChatViewModel> supportChatViewModelProvider;

    private Provider<TariffsViewModel> tariffsViewModelProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    /**
     * The constructor stores the parents first and only then calls initialize(), because the
     * SwitchingProviders built there capture both references.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Provider ids 0 to 38 follow the alphabetical class order used in getViewModelKeys and in the
     * switch cases; an id must match its case, because a mismatch surfaces as a ClassCastException
     * where the ViewModel is used, not here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Creating the SwitchingProvider builds nothing yet; AchievementsViewModel and its
      // repository are only resolved when get() is called.
      this.achievementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addPromoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bonusesForceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chooseOnMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.debtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.driverPassengerChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.historyDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.incomeStructureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.invoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.newsItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.offerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.orderConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.orderFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.paymentFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.personalPromoCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.personalStatisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.phoneConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.promoCodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.pushSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.qrCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.referralsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.rideDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.rideFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.searchingDriverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.shareCoinsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.splashFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.storeContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.storeItemDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.supportChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.tariffsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      // The last id, 38, is also the highest case in the switch; any id outside 0 to 38 ends in
      // the AssertionError default.
      this.withdrawViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, each matching the key set listed by the activity
      // component; a new ImmutableMap is built on every call, a duplicate key would make build()
      // throw IllegalArgumentException, and the expected size 39 equals the number of put calls.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(39).put("com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel", ((Provider) achievementsViewModelProvider)).put("com.dalrevik.presentation.ui.auth.addPromo.AddPromoViewModel", ((Provider) addPromoViewModelProvider)).put("com.dalrevik.presentation.ui.search.AddressFragmentViewModel", ((Provider) addressFragmentViewModelProvider)).put("com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel", ((Provider) bonusesForceViewModelProvider)).put("com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel", ((Provider) chooseOnMapViewModelProvider)).put("com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel", ((Provider) debtViewModelProvider)).put("com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel", ((Provider) driverPassengerChatViewModelProvider)).put("com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel", ((Provider) historyDetailsViewModelProvider)).put("com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel", ((Provider) incomeStructureViewModelProvider)).put("com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel", ((Provider) invoiceViewModelProvider)).put("com.dalrevik.presentation.ui.auth.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.dalrevik.presentation.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel", ((Provider) mainFragmentViewModelProvider)).put("com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel", ((Provider) newsItemViewModelProvider)).put("com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel", ((Provider) offerViewModelProvider)).put("com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel", ((Provider) orderConfirmationViewModelProvider)).put("com.dalrevik.presentation.ui.order.startPage.OrderFragmentViewModel", ((Provider) orderFragmentViewModelProvider)).put("com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel", ((Provider) paymentFragmentViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel", ((Provider) personalPromoCodeViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel", ((Provider) personalStatisticsViewModelProvider)).put("com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationViewModel", ((Provider) phoneConfirmationViewModelProvider)).put("com.dalrevik.presentation.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel", ((Provider) promoCodesViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel", ((Provider) pushSettingsViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel", ((Provider) qrCodeViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel", ((Provider) referralsListViewModelProvider)).put("com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel", ((Provider) rideDetailsViewModelProvider)).put("com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel", ((Provider) rideFragmentViewModelProvider)).put("com.dalrevik.presentation.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverViewModel", ((Provider) searchingDriverViewModelProvider)).put("com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsViewModel", ((Provider) shareCoinsViewModelProvider)).put("com.dalrevik.presentation.ui.splash.SplashFragmentViewModel", ((Provider) splashFragmentViewModelProvider)).put("com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel", ((Provider) storeContentViewModelProvider)).put("com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsViewModel", ((Provider) storeItemDetailsViewModelProvider)).put("com.dalrevik.presentation.ui.supportChat.SupportChatViewModel", ((Provider) supportChatViewModelProvider)).put("com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel", ((Provider) tariffsViewModelProvider)).put("com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawViewModel", ((Provider) withdrawViewModelProvider)).build();
    }

    /**
     * Dispatches on a fixed id to construct one ViewModel type, letting one class stand in for 39
     * provider classes; its ids are local to this class and unrelated to the ids of the other
     * SwitchingProvider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; for example, id 12 here builds MainActivityViewModel, while id 12
       * in the application-wide switch builds HashMapCreator.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs a new ViewModel; its dependencies come from cached application-wide
        // providers, except LocalUserRepository and PromoUseCaseImplementation, which are rebuilt
        // on each call.
        switch (id) {
          case 0: // com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel 
          return (T) new AchievementsViewModel(singletonCImpl.provideAchievementsRepositoryProvider.get());

          case 1: // com.dalrevik.presentation.ui.auth.addPromo.AddPromoViewModel 
          // singletonCImpl.localUserRepository() is not cached, so every AddPromoViewModel gets
          // its own LocalUserRepository, though all of them share the one cached DataStore.
          return (T) new AddPromoViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.localUserRepository());

          case 2: // com.dalrevik.presentation.ui.search.AddressFragmentViewModel 
          return (T) new AddressFragmentViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideGeoRepositoryProvider.get());

          case 3: // com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel 
          return (T) new BonusesForceViewModel(singletonCImpl.providePaymentUseCaseProvider.get());

          case 4: // com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel 
          return (T) new ChooseOnMapViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideGeoRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 5: // com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel 
          // The payment use case, preferences manager, payment mapper and user repository are all
          // cached, so this dialog's ViewModel shares them with the payment and main screens.
          return (T) new DebtViewModel(singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.paymentMapperProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 6: // com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel 
          return (T) new DriverPassengerChatViewModel(singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.provideOrderUseCaseProvider.get());

          case 7: // com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel 
          return (T) new HistoryDetailsViewModel(singletonCImpl.provideOrderRepositoryProvider.get());

          case 8: // com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel 
          return (T) new HistoryViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 9: // com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel 
          return (T) new IncomeStructureViewModel(singletonCImpl.providePromoRepositoryProvider.get());

          case 10: // com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel 
          // HashMapCreator here is the same cached instance that OrderRepository was built with.
          return (T) new InvoiceViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.hashMapCreatorProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get());

          case 11: // com.dalrevik.presentation.ui.auth.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.authHashMapCreatorProvider.get());

          case 12: // com.dalrevik.presentation.MainActivityViewModel 
          return (T) new MainActivityViewModel(singletonCImpl.provideAuthRepositoryProvider.get());

          case 13: // com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel 
          // Takes ten arguments, the most of any case here, so a first get() before any other
          // screen can build much of the application-wide graph, including the network stack,
          // tariffs mapper and activity repository.
          return (T) new MainFragmentViewModel(singletonCImpl.provideGeoRepositoryProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideTariffsRepositoryProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.paymentMapperProvider.get(), singletonCImpl.provideActivityUseCaseProvider.get(), singletonCImpl.localUserRepository(), singletonCImpl.provideTokensRepositoryProvider.get());

          case 14: // com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel 
          return (T) new NewsItemViewModel(singletonCImpl.provideNewsRepositoryProvider.get());

          case 15: // com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.provideNotificationsRepositoryProvider.get());

          case 16: // com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel 
          return (T) new OfferViewModel(singletonCImpl.provideOrderRepositoryProvider.get());

          case 17: // com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel 
          // Receives eight dependencies, including a new LocalUserRepository from the uncached
          // localUserRepository() call.
          return (T) new OrderConfirmationViewModel(singletonCImpl.provideGeoRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideOrderUseCaseProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.localUserRepository(), singletonCImpl.provideNotificationsRepositoryProvider.get(), singletonCImpl.provideTokensRepositoryProvider.get());

          case 18: // com.dalrevik.presentation.ui.order.startPage.OrderFragmentViewModel 
          return (T) new OrderFragmentViewModel(singletonCImpl.provideTariffsRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideNotificationsRepositoryProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.provideOrderUseCaseProvider.get(), singletonCImpl.provideTokensRepositoryProvider.get());

          case 19: // com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel 
          return (T) new PaymentFragmentViewModel(singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.paymentMapperProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 20: // com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel 
          return (T) new PersonalPromoCodeViewModel(singletonCImpl.provideUserUseCaseProvider.get(), singletonCImpl.providePromoUseCaseProvider.get());

          case 21: // com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel 
          return (T) new PersonalStatisticsViewModel(singletonCImpl.providePromoUseCaseProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get());

          case 22: // com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationViewModel 
          return (T) new PhoneConfirmationViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.authHashMapCreatorProvider.get());

          case 23: // com.dalrevik.presentation.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideUserUseCaseProvider.get(), singletonCImpl.provideGeoRepositoryProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.localUserRepository());

          case 24: // com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel 
          // The third argument is a fresh PromoUseCaseImplementation from this ViewModel
          // component, not the cached PromoUseCase that cases 20, 21, 27 and 38 receive; its
          // repository is also a fresh PromoRepositoryImplementation.
          return (T) new PromoCodesViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providePromoRepositoryProvider.get(), viewModelCImpl.promoUseCaseImplementation());

          case 25: // com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel 
          return (T) new PushSettingsViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 26: // com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel 
          // The only case with no dependencies, so resolving it never touches the application-wide
          // graph.
          return (T) new QrCodeViewModel();

          case 27: // com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel 
          return (T) new ReferralsListViewModel(singletonCImpl.providePromoRepositoryProvider.get(), singletonCImpl.providePromoUseCaseProvider.get());

          case 28: // com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel 
          return (T) new RideDetailsViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.provideTokensRepositoryProvider.get());

          case 29: // com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel 
          // Seven dependencies, including the cached route use case, which is itself built on the
          // cached GeoRepository.
          return (T) new RideFragmentViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideTokensRepositoryProvider.get(), singletonCImpl.provideRouteUseCaseProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.provideNotificationsRepositoryProvider.get(), singletonCImpl.provideChatRepositoryProvider.get());

          case 30: // com.dalrevik.presentation.ui.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideGeoRepositoryProvider.get());

          case 31: // com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverViewModel 
          return (T) new SearchingDriverViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.provideRouteUseCaseProvider.get());

          case 32: // com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsViewModel 
          return (T) new ShareCoinsViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 33: // com.dalrevik.presentation.ui.splash.SplashFragmentViewModel 
          return (T) new SplashFragmentViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 34: // com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel 
          return (T) new StoreContentViewModel(singletonCImpl.provideStoreUseCaseProvider.get());

          case 35: // com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsViewModel 
          return (T) new StoreItemDetailsViewModel(singletonCImpl.provideStoreUseCaseProvider.get());

          case 36: // com.dalrevik.presentation.ui.supportChat.SupportChatViewModel 
          return (T) new SupportChatViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 37: // com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel 
          return (T) new TariffsViewModel(singletonCImpl.provideTariffsRepositoryProvider.get());

          case 38: // com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawViewModel 
          return (T) new WithdrawViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providePromoUseCaseProvider.get());

          // Reached only when an id outside 0 to 38 was given; the error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Not cached: every call builds a new PromoUseCaseImplementation around a new
     * PromoRepositoryImplementation, both sharing the cached KotlinNewApi.
     */
    private PromoUseCaseImplementation promoUseCaseImplementation() {
      return new PromoUseCaseImplementation(singletonCImpl.promoRepositoryImplementation());
    }
  }

  // Holds state meant to outlive a single activity instance, here only the lifecycle object, and
  // creates activity components and, through them, ViewModel builders.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Alias of this, handed to ActivityCBuilder and to its own SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so every get() on this component returns one
     * ActivityRetainedLifecycle instance.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // initialize() must run in the constructor, because getActivityRetainedLifecycle would
      // otherwise dereference a null provider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // With DoubleCheck, the lifecycle factory runs at most once per retained component; separate
      // retained components still get separate lifecycles.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built here keep a reference to this retained component, which is
      // passed on again to ViewModel builders.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle and later calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A one-case variant of the switching pattern; only id 0 is valid here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the lifecycle; it is the only id this component's initialize() ever passes in.
        if (id == 0) {
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
        // Any other id fails with AssertionError carrying that id.
        throw new AssertionError(id);
      }
    }
  }

  // Injects the FMS service; like the activity component, it does not keep the service object it
  // was built for.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Alias of this, kept for parity with the other components; no child builders are handed out
     * here.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFMS(FMS fMS) {
      // Delegates to injectFMS2, which sets the service's user repository.
      injectFMS2(fMS);
    }

    private FMS injectFMS2(FMS instance) {
      // The repository comes from the cached provider, so the service and every screen use one
      // UserRepository; the first get() here builds the network stack and ApiStorage if nothing
      // has yet.
      FMS_MembersInjector.injectUserRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      return instance;
    }
  }

  // Root of the graph: it owns the application context module and 41 DoubleCheck providers, builds
  // child component builders, and injects App.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Read by every case that needs a Context, through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this, captured by each SwitchingProvider so that cases can read sibling provider
     * fields at get() time.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize() and caches its object after the
     * first get(); a field read before initialize() finishes would be null.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    private Provider<AuthorizationInterceptor> provideAuthorizationInterceptorProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private Provider<HostSelectionInterceptor> provideHostSelectionInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideNewRetrofitProvider;

    private Provider<KotlinNewApi> provideKotlinNewApiProvider;

    private Provider<TokensRepository> provideTokensRepositoryProvider;

    private Provider<HashMapCreator> hashMapCreatorProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<ApiStorage> providedApiStorageProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<MqttManager> mqttManagerProvider;

    private Provider<GeoRepository> provideGeoRepositoryProvider;

    private Provider<GeoCityManager> geoCityManagerProvider;

    private Provider<GPSLocationManager> gPSLocationManagerProvider;

    private Provider<OrderUseCase> provideOrderUseCaseProvider;

    private Provider<FareEstimate> fareEstimateProvider;

    private Provider<AchievementsRepository> provideAchievementsRepositoryProvider;

    private Provider<DataStore<Preferences>> provideDataPreferencesProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentUseCase> providePaymentUseCaseProvider;

    private Provider<PaymentMapper> paymentMapperProvider;

    private Provider<ChatApi> providedChatApiProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<PromoRepository> providePromoRepositoryProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<AuthHashMapCreator> authHashMapCreatorProvider;

    private Provider<TariffsMapper> providesTariffMapperProvider;

    private Provider<TariffsRepository> provideTariffsRepositoryProvider;

    private Provider<ActivityRepository> provideActivityRepositoryProvider;

    private Provider<ActivityUseCase> provideActivityUseCaseProvider;

    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<PromoUseCase> providePromoUseCaseProvider;

    private Provider<RouteUseCase> provideRouteUseCaseProvider;

    private Provider<StoreRepository> provideStoreRepositoryProvider;

    private Provider<StoreUseCase> provideStoreUseCaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize() runs last in the constructor, after the module is stored, so no provider
      // exists before the context is available.
      initialize(applicationContextModuleParam);

    }

    private LocalUserRepository localUserRepository() {
      // Unscoped: each call builds a new LocalUserRepository from the IO dispatcher and the cached
      // DataStore, so state held in the repository object itself is not shared between callers.
      return DataModule_ProvideLocalUserRepositoryFactory.provideLocalUserRepository(DataModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), provideDataPreferencesProvider.get());
    }

    private PromoRepositoryImplementation promoRepositoryImplementation() {
      // Also unscoped; it shares only the cached KotlinNewApi and is separate from the
      // PromoRepository held by providePromoRepositoryProvider.
      return new PromoRepositoryImplementation(provideKotlinNewApiProvider.get());
    }

    /**
     * Assigns all 41 providers without calling get(). Each SwitchingProvider reads its sibling
     * fields only when get() runs, so the assignment order here need not follow dependency order,
     * provided no get() happens before initialize() returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids follow the order in which the graph first needs each object, not the order of these
      // fields; for example, MqttManager is id 0 but is assigned fifteenth.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerInterceptor>(singletonCImpl, 6));
      this.provideAuthorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationInterceptor>(singletonCImpl, 7));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 10));
      // SharedPreferencesManager is id 9 and depends on SharedPreferences, id 10, which is
      // assigned just before it.
      this.sharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesManager>(singletonCImpl, 9));
      this.provideHostSelectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HostSelectionInterceptor>(singletonCImpl, 8));
      // OkHttpClient is id 4; on first use it pulls ids 5 to 10: the four interceptors, and
      // through the host-selection one, SharedPreferencesManager and SharedPreferences.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideNewRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideKotlinNewApiProvider = DoubleCheck.provider(new SwitchingProvider<KotlinNewApi>(singletonCImpl, 2));
      this.provideTokensRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TokensRepository>(singletonCImpl, 1));
      this.hashMapCreatorProvider = DoubleCheck.provider(new SwitchingProvider<HashMapCreator>(singletonCImpl, 12));
      this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 11));
      this.providedApiStorageProvider = DoubleCheck.provider(new SwitchingProvider<ApiStorage>(singletonCImpl, 14));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 13));
      // MqttManager is the object App needs, which is why it carries id 0.
      this.mqttManagerProvider = DoubleCheck.provider(new SwitchingProvider<MqttManager>(singletonCImpl, 0));
      this.provideGeoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeoRepository>(singletonCImpl, 16));
      this.geoCityManagerProvider = DoubleCheck.provider(new SwitchingProvider<GeoCityManager>(singletonCImpl, 15));
      this.gPSLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<GPSLocationManager>(singletonCImpl, 17));
      this.provideOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderUseCase>(singletonCImpl, 19));
      this.fareEstimateProvider = DoubleCheck.provider(new SwitchingProvider<FareEstimate>(singletonCImpl, 18));
      this.provideAchievementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AchievementsRepository>(singletonCImpl, 20));
      // The DataStore cached here is shared by every LocalUserRepository that
      // localUserRepository() creates.
      this.provideDataPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 21));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 23));
      this.providePaymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentUseCase>(singletonCImpl, 22));
      this.paymentMapperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMapper>(singletonCImpl, 24));
      this.providedChatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonCImpl, 26));
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 25));
      this.providePromoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromoRepository>(singletonCImpl, 27));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 28));
      this.authHashMapCreatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthHashMapCreator>(singletonCImpl, 29));
      this.providesTariffMapperProvider = DoubleCheck.provider(new SwitchingProvider<TariffsMapper>(singletonCImpl, 31));
      this.provideTariffsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TariffsRepository>(singletonCImpl, 30));
      this.provideActivityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRepository>(singletonCImpl, 33));
      this.provideActivityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ActivityUseCase>(singletonCImpl, 32));
      this.provideNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, 34));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 35));
      this.provideUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UserUseCase>(singletonCImpl, 36));
      this.providePromoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PromoUseCase>(singletonCImpl, 37));
      this.provideRouteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RouteUseCase>(singletonCImpl, 38));
      this.provideStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepository>(singletonCImpl, 40));
      // StoreUseCase, id 39, wraps the StoreRepository from id 40, assigned just above it.
      this.provideStoreUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoreUseCase>(singletonCImpl, 39));
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2, which sets the App's MQTT manager.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no values to this flag set, so the set is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call returns a new builder, and each retained component it builds keeps its own
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components hang directly off this component, skipping the retained and activity
      // levels.
      return new ServiceCBuilder(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // Resolving MqttManager builds its four dependencies first: the tokens, order and user
      // repositories and the preferences manager. Injecting App therefore builds the whole network
      // stack up front.
      App_MembersInjector.injectMqttManager(instance, mqttManagerProvider.get());
      return instance;
    }

    /**
     * Dispatches on an id from 0 to 40 to build one application-wide object; it is only ever
     * reached through DoubleCheck, so each case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; it must stay paired with the field type it was assigned to in
       * initialize(), or the unchecked cast fails at the caller.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases resolve their dependencies through the cached sibling providers, so a case never
        // constructs a shared dependency twice.
        switch (id) {
          case 0: // com.dalrevik.domain.managers.mqtt.MqttManager 
          // MqttManager takes the application context plus four cached objects; it is built
          // directly with new rather than through a DataModule factory method.
          return (T) new MqttManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTokensRepositoryProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get());

          case 1: // com.dalrevik.data.repositories.tokens.TokensRepository 
          // TokensRepository depends only on KotlinNewApi, so its first get() builds ids 2, 3 and
          // 4 and the interceptors beneath them.
          return (T) DataModule_ProvideTokensRepositoryFactory.provideTokensRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          case 2: // com.dalrevik.data.network.KotlinNewApi 
          return (T) DataModule_ProvideKotlinNewApiFactory.provideKotlinNewApi(singletonCImpl.provideNewRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Retrofit is built from the cached OkHttpClient; ApiStorage and ChatApi receive these
          // same two instances.
          return (T) DataModule_ProvideNewRetrofitFactory.provideNewRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // All four interceptors are resolved before the client factory is called; the
          // host-selection one needs SharedPreferencesManager, so building the client also opens
          // SharedPreferences.
          return (T) DataModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get(), singletonCImpl.provideAuthorizationInterceptorProvider.get(), singletonCImpl.provideHostSelectionInterceptorProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) DataModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 6: // com.chuckerteam.chucker.api.ChuckerInterceptor 
          // The Chucker interceptor is built from the application context.
          return (T) DataModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.dalrevik.domain.interceptors.AuthorizationInterceptor 
          return (T) DataModule_ProvideAuthorizationInterceptorFactory.provideAuthorizationInterceptor();

          case 8: // com.dalrevik.domain.interceptors.HostSelectionInterceptor 
          // Worked example of the chain: the first get() here runs case 9, which runs case 10 to
          // obtain SharedPreferences from the context; later calls reuse both.
          return (T) DataModule_ProvideHostSelectionInterceptorFactory.provideHostSelectionInterceptor(singletonCImpl.sharedPreferencesManagerProvider.get());

          case 9: // com.dalrevik.domain.managers.SharedPreferencesManager 
          // SharedPreferencesManager is built directly with new around the cached
          // SharedPreferences.
          return (T) new SharedPreferencesManager(singletonCImpl.provideSharedPreferencesProvider.get());

          case 10: // android.content.SharedPreferences 
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.dalrevik.data.repositories.order.OrderRepository 
          // OrderRepository combines KotlinNewApi, the cached HashMapCreator and the context; the
          // same HashMapCreator is later handed to InvoiceViewModel.
          return (T) DataModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonCImpl.provideKotlinNewApiProvider.get(), singletonCImpl.hashMapCreatorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.dalrevik.data.repositories.order.util.HashMapCreator 
          // HashMapCreator takes no arguments, and only its DoubleCheck wrapper keeps it to a
          // single instance.
          return (T) new HashMapCreator();

          case 13: // com.dalrevik.data.repositories.user.UserRepository 
          // Worked trace for a cold graph: this case asks for KotlinNewApi, running cases 2, 3 and
          // 4, then 5 to 10; ApiStorage, case 14, then reuses the cached client and Retrofit; the
          // context and preferences manager complete the four arguments.
          return (T) DataModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.provideKotlinNewApiProvider.get(), singletonCImpl.providedApiStorageProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesManagerProvider.get());

          case 14: // com.dalrevik.data.network.ApiStorage 
          // ApiStorage takes the same OkHttpClient and Retrofit as KotlinNewApi, since both come
          // from cached providers.
          return (T) DataModule_ProvidedApiStorageFactory.providedApiStorage(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideNewRetrofitProvider.get());

          case 15: // com.dalrevik.domain.managers.geo.GeoCityManager 
          // GeoCityManager wraps the cached GeoRepository, so the managers and screens that take
          // GeoRepository share one instance.
          return (T) new GeoCityManager(singletonCImpl.provideGeoRepositoryProvider.get());

          case 16: // com.dalrevik.data.repositories.geo.GeoRepository 
          // GeoRepository needs KotlinNewApi, the preferences manager and the context.
          return (T) DataModule_ProvideGeoRepositoryFactory.provideGeoRepository(singletonCImpl.provideKotlinNewApiProvider.get(), singletonCImpl.sharedPreferencesManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.dalrevik.domain.managers.geo.GPSLocationManager 
          // GPSLocationManager needs only the context, so resolving it never touches the network
          // stack.
          return (T) new GPSLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.dalrevik.domain.models.FareEstimate 
          // FareEstimate is made through its own factory class from the cached OrderUseCase.
          return (T) FareEstimate_Factory.newInstance(singletonCImpl.provideOrderUseCaseProvider.get());

          case 19: // com.dalrevik.data.repositories.order.useCase.OrderUseCase 
          // OrderUseCase is built on the cached OrderRepository; FareEstimate and three ViewModels
          // share it.
          return (T) DataModule_ProvideOrderUseCaseFactory.provideOrderUseCase(singletonCImpl.provideOrderRepositoryProvider.get());

          case 20: // com.dalrevik.domain.repository.achievements.AchievementsRepository 
          // The achievements repository uses only the context, not the network API.
          return (T) DataModule_ProvideAchievementsRepositoryFactory.provideAchievementsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // The DataStore is created once from the context; because localUserRepository() is
          // uncached, this cache is what keeps every LocalUserRepository on one store.
          return (T) DataModule_ProvideDataPreferencesFactory.provideDataPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.dalrevik.domain.usecase.payment.PaymentUseCase 
          // PaymentUseCase, id 22, depends on PaymentRepository, id 23, which is resolved through
          // its own cached provider.
          return (T) DataModule_ProvidePaymentUseCaseFactory.providePaymentUseCase(singletonCImpl.providePaymentRepositoryProvider.get());

          case 23: // com.dalrevik.domain.repository.payment.PaymentRepository 
          return (T) DataModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          case 24: // com.dalrevik.data.usecase.payment.PaymentMapper 
          // PaymentMapper has no dependencies and is cached like the others.
          return (T) new PaymentMapper();

          case 25: // com.dalrevik.domain.repository.chat.ChatRepository 
          // ChatRepository is built from ChatApi, not from KotlinNewApi.
          return (T) DataModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.providedChatApiProvider.get());

          case 26: // com.dalrevik.data.network.ChatApi 
          // ChatApi, like ApiStorage, takes the cached OkHttpClient and Retrofit.
          return (T) DataModule_ProvidedChatApiFactory.providedChatApi(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideNewRetrofitProvider.get());

          case 27: // com.dalrevik.domain.repository.promo.PromoRepository 
          // This cached PromoRepository comes from a DataModule factory; it is a different object
          // from the PromoRepositoryImplementation that PromoUseCase wraps.
          return (T) DataModule_ProvidePromoRepositoryFactory.providePromoRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          case 28: // com.dalrevik.data.repositories.auth.AuthRepository 
          return (T) DataModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          case 29: // com.dalrevik.data.repositories.auth.util.AuthHashMapCreator 
          // AuthHashMapCreator needs the context and is shared by the login and phone-confirmation
          // ViewModels.
          return (T) new AuthHashMapCreator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.dalrevik.data.repositories.tariffs.TariffsRepository 
          // TariffsRepository needs four inputs, including the tariffs mapper from id 31.
          return (T) DataModule_ProvideTariffsRepositoryFactory.provideTariffsRepository(singletonCImpl.provideKotlinNewApiProvider.get(), singletonCImpl.providesTariffMapperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesManagerProvider.get());

          case 31: // com.dalrevik.data.repositories.tariffs.mapper.TariffsMapper 
          // The tariffs mapper depends only on the context.
          return (T) DataModule_ProvidesTariffMapperFactory.providesTariffMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.dalrevik.domain.usecase.activity.ActivityUseCase 
          // ActivityUseCase, id 32, wraps ActivityRepository, id 33.
          return (T) DataModule_ProvideActivityUseCaseFactory.provideActivityUseCase(singletonCImpl.provideActivityRepositoryProvider.get());

          case 33: // com.dalrevik.domain.repository.activity.ActivityRepository 
          return (T) DataModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          case 34: // com.dalrevik.domain.repository.news.NewsRepository 
          return (T) DataModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          case 35: // com.dalrevik.domain.repository.news.NotificationsRepository 
          // The notifications repository is built from ChatApi rather than KotlinNewApi, so it
          // shares ChatApi with ChatRepository.
          return (T) DataModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(singletonCImpl.providedChatApiProvider.get());

          case 36: // com.dalrevik.data.repositories.user.useCase.UserUseCase 
          // UserUseCase wraps the cached UserRepository.
          return (T) DataModule_ProvideUserUseCaseFactory.provideUserUseCase(singletonCImpl.provideUserRepositoryProvider.get());

          case 37: // com.dalrevik.domain.usecase.promo.PromoUseCase 
          // The promo use case is built from promoRepositoryImplementation(), a new repository
          // object. The DoubleCheck wrapper still keeps one PromoUseCase, but it does not share a
          // repository with providePromoRepositoryProvider.
          return (T) DataModule_ProvidePromoUseCaseFactory.providePromoUseCase(singletonCImpl.promoRepositoryImplementation());

          case 38: // com.dalrevik.data.repositories.geo.useCases.RouteUseCase 
          // RouteUseCase wraps the cached GeoRepository.
          return (T) DataModule_ProvideRouteUseCaseFactory.provideRouteUseCase(singletonCImpl.provideGeoRepositoryProvider.get());

          case 39: // com.dalrevik.domain.usecase.store.StoreUseCase 
          // StoreUseCase needs StoreRepository, which is resolved through its own cached provider,
          // id 40.
          return (T) DataModule_ProvideStoreUseCaseFactory.provideStoreUseCase(singletonCImpl.provideStoreRepositoryProvider.get());

          case 40: // com.dalrevik.domain.repository.store.StoreRepository 
          // StoreRepository depends only on KotlinNewApi.
          return (T) DataModule_ProvideStoreRepositoryFactory.provideStoreRepository(singletonCImpl.provideKotlinNewApiProvider.get());

          // Reached only for an id outside 0 to 40; none is assigned in initialize(), and the
          // error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
