/*
 * Declares the app's Dagger/Hilt component tree as nested component classes, builder modules and
 * Builder interfaces. SingletonC is the root, and each builder module's subcomponents attribute
 * hangs a child under whichever component lists that module. That gives the chain SingletonC,
 * ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ViewModelC under
 * ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. A child sees all
 * bindings of its ancestors but none of its siblings'. Framework managers fetch a child's Builder
 * through entry-point interfaces on the parent, build the child on demand, then call the inject
 * methods the child inherits.
 */
package com.dalrevik;

import com.dalrevik.di.DataModule;
import com.dalrevik.domain.firebase.services.FMS_GeneratedInjector;
import com.dalrevik.presentation.MainActivityViewModel_HiltModules;
import com.dalrevik.presentation.MainActivity_GeneratedInjector;
import com.dalrevik.presentation.ui.auth.AuthFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoViewModel_HiltModules;
import com.dalrevik.presentation.ui.auth.login.LoginFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.auth.login.LoginViewModel_HiltModules;
import com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.auth.phoneConfirmation.PhoneConfirmationViewModel_HiltModules;
import com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel_HiltModules;
import com.dalrevik.presentation.ui.main.MainFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.main.menu.history.HistoryFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel_HiltModules;
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel_HiltModules;
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel_HiltModules;
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsViewModel_HiltModules;
import com.dalrevik.presentation.ui.main.menu.tariffs.TariffsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel_HiltModules;
import com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel_HiltModules;
import com.dalrevik.presentation.ui.news.newsItem.NewsItemFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.news.newsItem.NewsItemViewModel_HiltModules;
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.chooseOnMap.FragmentOrder2_GeneratedInjector;
import com.dalrevik.presentation.ui.order.invoice.InvoiceFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation_GeneratedInjector;
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog_GeneratedInjector;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceDialog_GeneratedInjector;
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.ride.RideFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.ride.offer.OfferFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverViewModel_HiltModules;
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder_GeneratedInjector;
import com.dalrevik.presentation.ui.order.startPage.OrderFragmentViewModel_HiltModules;
import com.dalrevik.presentation.ui.profile.ProfileFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.profile.ProfileViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalCodeBottomSheetDialog_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsBottomSheet_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.qr.QrCodeDialogFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel_HiltModules;
import com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel_HiltModules;
import com.dalrevik.presentation.ui.search.AddressFragmentViewModel_HiltModules;
import com.dalrevik.presentation.ui.search.AddressFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.search.SearchFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.search.SearchViewModel_HiltModules;
import com.dalrevik.presentation.ui.splash.SplashFragmentViewModel_HiltModules;
import com.dalrevik.presentation.ui.splash.SplashFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.store.StoreFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.store.content.StoreContentFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsViewModel_HiltModules;
import com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel_HiltModules;
import com.dalrevik.presentation.ui.supportChat.SupportChatFragment_GeneratedInjector;
import com.dalrevik.presentation.ui.supportChat.SupportChatViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules, which Dagger reads through
 * their annotations; no member holds state.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated, since nothing here has instance behaviour.
   */
  private App_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          DataModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity component, built for each activity instance under ActivityRetainedC.
   * MainActivity_GeneratedInjector means MainActivity's fields are filled from here. Its builder
   * modules make FragmentC and ViewC its children, so fragments and views in an activity see
   * activity-level bindings. The DefaultViewModelFactories and HiltViewModelFactory entry points
   * are how the activity obtains the factory that builds injectable ViewModels.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule and handed out through
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC, so the activity manager never names
    // this type directly.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives configuration changes, sitting between SingletonC and ActivityC, so
   * objects scoped here outlive one activity instance. It lists ActivityCBuilderModule and
   * ViewModelCBuilderModule, which makes ActivityC and ViewModelC siblings, so a ViewModel cannot
   * depend on activity-scoped bindings. Each KeyModule registers one ViewModel class with the Hilt
   * factory. This list names the same ViewModels as the BindsModule list in ViewModelC, one entry
   * each, and the two should be kept matching when a screen is added.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AchievementsViewModel_HiltModules.KeyModule.class,
          AddPromoViewModel_HiltModules.KeyModule.class,
          AddressFragmentViewModel_HiltModules.KeyModule.class,
          BonusesForceViewModel_HiltModules.KeyModule.class,
          ChooseOnMapViewModel_HiltModules.KeyModule.class,
          DebtViewModel_HiltModules.KeyModule.class,
          DriverPassengerChatViewModel_HiltModules.KeyModule.class,
          HistoryDetailsViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          IncomeStructureViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainFragmentViewModel_HiltModules.KeyModule.class,
          NewsItemViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OfferViewModel_HiltModules.KeyModule.class,
          OrderConfirmationViewModel_HiltModules.KeyModule.class,
          OrderFragmentViewModel_HiltModules.KeyModule.class,
          PaymentFragmentViewModel_HiltModules.KeyModule.class,
          PersonalPromoCodeViewModel_HiltModules.KeyModule.class,
          PersonalStatisticsViewModel_HiltModules.KeyModule.class,
          PhoneConfirmationViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoCodesViewModel_HiltModules.KeyModule.class,
          PushSettingsViewModel_HiltModules.KeyModule.class,
          QrCodeViewModel_HiltModules.KeyModule.class,
          ReferralsListViewModel_HiltModules.KeyModule.class,
          RideDetailsViewModel_HiltModules.KeyModule.class,
          RideFragmentViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SearchingDriverViewModel_HiltModules.KeyModule.class,
          ShareCoinsViewModel_HiltModules.KeyModule.class,
          SplashFragmentViewModel_HiltModules.KeyModule.class,
          StoreContentViewModel_HiltModules.KeyModule.class,
          StoreItemDetailsViewModel_HiltModules.KeyModule.class,
          SupportChatViewModel_HiltModules.KeyModule.class,
          TariffsViewModel_HiltModules.KeyModule.class,
          WithdrawViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the ActivityRetainedComponentBuilderEntryPoint wrapper on SingletonC and
    // bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-fragment component, child of ActivityC, so a fragment sees its own bindings plus those of
   * its activity, the retained component and the root. Each _GeneratedInjector interface extended
   * below adds one inject method for one fragment, dialog or bottom sheet class, and a class
   * absent from this list has no inject method here. Its single module attaches ViewWithFragmentC,
   * and FragmentEntryPoint supplies the ViewModel factory each fragment uses.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements QrCodeDialogFragment_GeneratedInjector,
      AddressFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      TariffsFragment_GeneratedInjector,
      AddPromoFragment_GeneratedInjector,
      DebtBottomSheetDialog_GeneratedInjector,
      NewsItemFragment_GeneratedInjector,
      InvoiceFragment_GeneratedInjector,
      PersonalCodeBottomSheetDialog_GeneratedInjector,
      PersonalPromoCodeFragment_GeneratedInjector,
      IncomeStructureFragment_GeneratedInjector,
      StoreFragment_GeneratedInjector,
      StoreItemDetailsFragment_GeneratedInjector,
      SearchingDriverFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      PushSettingsBottomSheet_GeneratedInjector,
      SupportChatFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      FragmentOrder_GeneratedInjector,
      DriverPassengerChatFragment_GeneratedInjector,
      FragmentOrder2_GeneratedInjector,
      PersonalStatisticsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      PhoneConfirmationFragment_GeneratedInjector,
      HistoryDetailsFragment_GeneratedInjector,
      FragmentOrderConfirmation_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      ShareCoinsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AchievementsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      OfferFragment_GeneratedInjector,
      ReferralsListFragment_GeneratedInjector,
      WithdrawFragment_GeneratedInjector,
      RideFragment_GeneratedInjector,
      StoreContentFragment_GeneratedInjector,
      BonusesForceDialog_GeneratedInjector,
      PromoCodesFragment_GeneratedInjector,
      RideDetailsFragment_GeneratedInjector,
      FragmentComponent,
      GeneratedComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint {
    // Fetched by fragments through FragmentComponentBuilderEntryPoint on ActivityC;
    // FragmentCBuilderModule binds it to FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component built for a ViewModel being created, child of ActivityRetainedC. Each BindsModule
   * contributes one ViewModel's binding to the map exposed by the HiltViewModelFactory module,
   * which the factory reads to construct the requested class. Only ViewModel-scoped and ancestor
   * bindings are reachable here, never activity or fragment ones.
   */
  @Subcomponent(
      modules = {
          AchievementsViewModel_HiltModules.BindsModule.class,
          AddPromoViewModel_HiltModules.BindsModule.class,
          AddressFragmentViewModel_HiltModules.BindsModule.class,
          BonusesForceViewModel_HiltModules.BindsModule.class,
          ChooseOnMapViewModel_HiltModules.BindsModule.class,
          DebtViewModel_HiltModules.BindsModule.class,
          DriverPassengerChatViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryDetailsViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          IncomeStructureViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainFragmentViewModel_HiltModules.BindsModule.class,
          NewsItemViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OfferViewModel_HiltModules.BindsModule.class,
          OrderConfirmationViewModel_HiltModules.BindsModule.class,
          OrderFragmentViewModel_HiltModules.BindsModule.class,
          PaymentFragmentViewModel_HiltModules.BindsModule.class,
          PersonalPromoCodeViewModel_HiltModules.BindsModule.class,
          PersonalStatisticsViewModel_HiltModules.BindsModule.class,
          PhoneConfirmationViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoCodesViewModel_HiltModules.BindsModule.class,
          PushSettingsViewModel_HiltModules.BindsModule.class,
          QrCodeViewModel_HiltModules.BindsModule.class,
          ReferralsListViewModel_HiltModules.BindsModule.class,
          RideDetailsViewModel_HiltModules.BindsModule.class,
          RideFragmentViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SearchingDriverViewModel_HiltModules.BindsModule.class,
          ShareCoinsViewModel_HiltModules.BindsModule.class,
          SplashFragmentViewModel_HiltModules.BindsModule.class,
          StoreContentViewModel_HiltModules.BindsModule.class,
          StoreItemDetailsViewModel_HiltModules.BindsModule.class,
          SupportChatViewModel_HiltModules.BindsModule.class,
          TariffsViewModel_HiltModules.BindsModule.class,
          WithdrawViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds it to ViewModelComponentBuilder, the type the ViewModel
    // factory requests when it needs a fresh ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views inflated directly in an activity, child of ActivityC; with no modules, its
   * views see only activity and ancestor bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule and fetched through
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views inflated inside a fragment, child of FragmentC, so such views can also use
   * fragment bindings; it has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Fetched through ViewWithFragmentComponentBuilderEntryPoint on FragmentC and bound to
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC, so a service sees root bindings only and
   * nothing activity-scoped. FMS_GeneratedInjector is the only injector it extends, adding the
   * inject method for FMS.
   */
  @Subcomponent
  public abstract static class ServiceC implements FMS_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Fetched through ServiceComponentBuilderEntryPoint on SingletonC and bound to
     * ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets framework code that only knows FragmentComponentBuilder receive the FragmentC builder.
     */
    @Binds
    FragmentComponentBuilder bind(
        App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also listed by ActivityC, so ViewC and FragmentC are siblings and a plain activity view cannot
   * reach fragment bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder requests with the ViewC builder.
     */
    @Binds
    ViewComponentBuilder bind(
        App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which is why ActivityC sits under the retained component instead
   * of directly under SingletonC.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Serves ActivityComponentBuilder requests with the ActivityC builder.
     */
    @Binds
    ActivityComponentBuilder bind(
        App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC too, placing ViewModelC beside ActivityC rather than under it.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelComponentBuilder requests with the ViewModelC builder.
     */
    @Binds
    ViewModelComponentBuilder bind(
        App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Listed by SingletonC, attaching ActivityRetainedC to the root.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Serves ActivityRetainedComponentBuilder requests with the ActivityRetainedC builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, attaching ServiceC directly to the root.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder requests with the ServiceC builder.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }
}
