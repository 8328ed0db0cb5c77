/*
 * Hilt module that builds the app-wide data layer and holds no state of its own. Interceptors feed
 * one OkHttpClient, which backs three Retrofit instances: the main server, storage uploads and
 * chat. Those supply the API interfaces that repositories wrap, and repositories in turn feed use
 * cases. It also provides a SharedPreferences file, a Preferences DataStore and qualified
 * coroutine dispatchers. Most bindings are singletons, so every consumer shares one client, one
 * DataStore and one instance of each repository.
 */
package com.dalrevik.di

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dalrevik.data.network.ApiStorage
import com.dalrevik.data.network.ChatApi
import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.LocalUserRepositoryImpl
import com.dalrevik.data.repositories.achievements.AchievementsRepositoryImpl
import com.dalrevik.data.repositories.activity.ActivityRepositoryImpl
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.data.repositories.auth.impl.AuthRepositoryImpl
import com.dalrevik.data.repositories.chat.ChatRepositoryImpl
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.geo.impl.GeoRepositoryImpl
import com.dalrevik.data.repositories.geo.useCases.RouteUseCase
import com.dalrevik.data.repositories.geo.useCases.impl.RouteUseCaseImpl
import com.dalrevik.data.repositories.news.NewsRepositoryImpl
import com.dalrevik.data.repositories.notifications.NotificationsRepositoryImpl
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.order.impl.OrderRepositoryImpl
import com.dalrevik.data.repositories.order.useCase.OrderUseCase
import com.dalrevik.data.repositories.order.useCase.impl.OrderUseCaseImpl
import com.dalrevik.data.repositories.order.util.HashMapCreator
import com.dalrevik.data.repositories.payment.PaymentRepositoryImpl
import com.dalrevik.data.repositories.promo.PromoRepositoryImplementation
import com.dalrevik.data.repositories.store.StoreRepositoryImpl
import com.dalrevik.data.repositories.tariffs.TariffsRepository
import com.dalrevik.data.repositories.tariffs.impl.TariffsRepositoryImpl
import com.dalrevik.data.repositories.tariffs.mapper.TariffsMapper
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.data.repositories.tokens.impl.TokensRepositoryImpl
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.repositories.user.impl.UserRepositoryImpl
import com.dalrevik.data.repositories.user.useCase.UserUseCase
import com.dalrevik.data.repositories.user.useCase.impl.UserUseCaseImplementation
import com.dalrevik.data.repositories.withdraw.WithdrawRepositoryImplementation
import com.dalrevik.data.usecase.activity.ActivityUseCaseImpl
import com.dalrevik.data.usecase.payment.PaymentUseCaseImpl
import com.dalrevik.data.usecase.promo.PromoUseCaseImplementation
import com.dalrevik.data.usecase.store.StoreUseCaseImpl
import com.dalrevik.data.usecase.withdraw.WithdrawUseCaseImplementation
import com.dalrevik.di.annotations.DefaultDispatcher
import com.dalrevik.di.annotations.IoDispatcher
import com.dalrevik.di.annotations.MainDispatcher
import com.dalrevik.domain.interceptors.AuthorizationInterceptor
import com.dalrevik.domain.interceptors.HostSelectionInterceptor
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.repository.LocalUserRepository
import com.dalrevik.domain.repository.achievements.AchievementsRepository
import com.dalrevik.domain.repository.activity.ActivityRepository
import com.dalrevik.domain.repository.chat.ChatRepository
import com.dalrevik.domain.repository.news.NewsRepository
import com.dalrevik.domain.repository.news.NotificationsRepository
import com.dalrevik.domain.repository.payment.PaymentRepository
import com.dalrevik.domain.repository.promo.PromoRepository
import com.dalrevik.domain.repository.store.StoreRepository
import com.dalrevik.domain.repository.withdraw.WithdrawRepository
import com.dalrevik.domain.usecase.activity.ActivityUseCase
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.domain.usecase.promo.PromoUseCase
import com.dalrevik.domain.usecase.store.StoreUseCase
import com.dalrevik.domain.usecase.withdraw.WithdrawUseCase
import com.dalrevik.utils.constants.config.ServerConfiguration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * One shared logger instance is handed to the client; its level and redactions apply to every
     * Retrofit API built on that client.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // HEADERS logs the request line and headers of every call made through the shared client,
        // without request or response bodies.
        level = HttpLoggingInterceptor.Level.HEADERS
        // Keep auth tokens out of the request logs
        redactHeader("Authorization")
        redactHeader("customerToken")
    }

    /**
     * Built with the preferences manager, so host choice can depend on stored settings rather than
     * only on a Retrofit base URL.
     */
    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(preferencesManager: SharedPreferencesManager) = HostSelectionInterceptor(preferencesManager)

    /**
     * Takes no dependencies here, so anything it adds to requests must come from its own code
     * rather than from this module.
     */
    @Provides
    @Singleton
    fun provideAuthorizationInterceptor() = AuthorizationInterceptor()

    /**
     * Uses the application context so the interceptor is not tied to an Activity lifecycle; it is
     * built with default Chucker settings.
     */
    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context) = ChuckerInterceptor.Builder(context).build()

    /**
     * Application interceptors run in the order they are added and see responses in reverse order.
     * Logging and Chucker are added after authorization and host selection, so any header or host
     * those two change is what gets logged. Moving logging earlier would record the request before
     * those changes.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(hostSelectionInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()

    /**
     * Retrofit requires the base URL to end with a slash, otherwise build() throws
     * IllegalArgumentException; relative endpoint paths in the API interfaces resolve against this
     * host.
     */
    @Provides
    @Singleton
    fun provideNewRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(ServerConfiguration.DEFAULT_MAIN_SERVER_URL)
        .client(okHttpClient)
        .build()

    /**
     * Retrofit creates a dynamic proxy for the interface; as a singleton, that one proxy is shared
     * by most repositories below.
     */
    @Provides
    @Singleton
    fun provideKotlinNewApi(retrofit: Retrofit): KotlinNewApi = retrofit.create(KotlinNewApi::class.java)

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name is the storage key on disk; renaming it would start from an empty file and
        // leave previously saved values unread.
        return context.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun providedApiStorage(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit
    ): ApiStorage {
        // newBuilder starts from the main Retrofit's settings and only swaps the base URL. Storage
        // calls therefore still go through the same client and interceptor chain, including host
        // selection.
        return retrofit.newBuilder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ServerConfiguration.STORAGE_UPLOAD_URL)
            .client(okHttpClient)
            .build()
            .create(ApiStorage::class.java)
    }

    @Provides
    @Singleton
    fun providedChatApi(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit
    ): ChatApi {
        // Same pattern as the storage API but pointed at the chat server; the chat and
        // notifications repositories depend on this instance.
        return retrofit.newBuilder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ServerConfiguration.DEFAULT_CHAT_SERVER_URL)
            .client(okHttpClient)
            .build()
            .create(ChatApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDataPreferences(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        // DataStore allows only one active instance per file, so this must remain a singleton. On
        // a corrupt file, the handler replaces the contents with empty preferences instead of
        // failing reads. Before the first read, the migration copies values from the
        // SharedPreferences file "user_preferences". The SupervisorJob keeps one failed child
        // coroutine from cancelling the store's scope.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            migrations = listOf(SharedPreferencesMigration(context, "user_preferences")),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("user_preferences") }
        )
    }

    /**
     * Not scoped, but the Dispatchers objects are shared globals anyway; the qualifier annotations
     * are what tell the three CoroutineDispatcher bindings apart.
     */
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Given the application context, so the mapper can outlive any screen.
     */
    @Provides
    @Singleton
    fun providesTariffMapper(
        @ApplicationContext context: Context
    ): TariffsMapper = TariffsMapper(context)


    /**
     * Constructor argument order differs from the parameter order here: context goes last.
     */
    @Provides
    @Singleton
    fun provideTariffsRepository(
        kotlinNewApi: KotlinNewApi,
        tariffsMapper: TariffsMapper,
        @ApplicationContext context: Context,
        sharedPreferencesManager: SharedPreferencesManager
    ): TariffsRepository = TariffsRepositoryImpl(kotlinNewApi, tariffsMapper, sharedPreferencesManager, context)


    @Provides
    @Singleton
    fun provideAuthRepository(kotlinNewApi: KotlinNewApi): AuthRepository = AuthRepositoryImpl(kotlinNewApi)

    @Provides
    @Singleton
    fun provideChatRepository(chatApi: ChatApi): ChatRepository = ChatRepositoryImpl(chatApi)

    /**
     * HashMapCreator is provided elsewhere.
     */
    @Provides
    @Singleton
    fun provideOrderRepository(
        kotlinNewApi: KotlinNewApi,
        hashMapCreator: HashMapCreator,
        @ApplicationContext context: Context
    ): OrderRepository = OrderRepositoryImpl(kotlinNewApi, hashMapCreator, context)


    /**
     * Wraps the singleton order repository, so every caller of the use case shares that
     * repository's state.
     */
    @Provides
    @Singleton
    fun provideOrderUseCase(
        orderRepository: OrderRepository
    ): OrderUseCase {
        return OrderUseCaseImpl(orderRepository)
    }


    /**
     * Unscoped: each injection point gets a new LocalUserRepositoryImpl, but all of them read and
     * write the one singleton DataStore with the IO dispatcher.
     */
    @Provides
    fun provideLocalUserRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        dataStore: DataStore<Preferences>
    ): LocalUserRepository = LocalUserRepositoryImpl(ioDispatcher, dataStore)

    /**
     * Receives both the main API and the storage-upload API, so user calls may go to either host.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        kotlinNewApi: KotlinNewApi,
        apiStorage: ApiStorage,
        @ApplicationContext context: Context,
        sharedPreferencesManager: SharedPreferencesManager
    ): UserRepository {
        return UserRepositoryImpl(kotlinNewApi, apiStorage, sharedPreferencesManager, context)
    }


    @Provides
    @Singleton
    fun provideNewsRepository(kotlinNewApi: KotlinNewApi): NewsRepository = NewsRepositoryImpl(kotlinNewApi)

    /**
     * Built on ChatApi rather than KotlinNewApi, so notifications are fetched from the chat
     * server's base URL.
     */
    @Provides
    @Singleton
    fun provideNotificationsRepository(chatApi: ChatApi): NotificationsRepository =
        NotificationsRepositoryImpl(chatApi)

    @Provides
    @Singleton
    fun provideTokensRepository(kotlinNewApi: KotlinNewApi): TokensRepository = TokensRepositoryImpl(kotlinNewApi)

    @Provides
    @Singleton
    fun provideGeoRepository(
        kotlinNewApi: KotlinNewApi,
        sharedPreferencesManager: SharedPreferencesManager,
        @ApplicationContext context: Context
    ): GeoRepository = GeoRepositoryImpl(kotlinNewApi, sharedPreferencesManager, context)

    @Provides
    @Singleton
    fun providePromoRepository(api: KotlinNewApi): PromoRepository = PromoRepositoryImplementation(api)

    @Provides
    @Singleton
    fun providePaymentRepository(api: KotlinNewApi): PaymentRepository = PaymentRepositoryImpl(api)

    @Provides
    @Singleton
    fun provideActivityRepository(api: KotlinNewApi): ActivityRepository = ActivityRepositoryImpl(api)

    /**
     * Depends only on the application context and none of the network APIs.
     */
    @Provides
    @Singleton
    fun provideAchievementsRepository(
        @ApplicationContext context: Context
    ): AchievementsRepository = AchievementsRepositoryImpl(context)

    /**
     * Passed by the named argument api.
     */
    @Provides
    @Singleton
    fun provideStoreRepository(
        kotlinNewApi: KotlinNewApi
    ): StoreRepository = StoreRepositoryImpl(api = kotlinNewApi)

    @Provides
    @Singleton
    fun provideStoreUseCase(
        storeRepository: StoreRepository
    ): StoreUseCase {
        return StoreUseCaseImpl(storeRepository)
    }


    /**
     * Route calculations go through the singleton geo repository, which reads the preferences
     * manager as well as the API.
     */
    @Provides
    @Singleton
    fun provideRouteUseCase(
        geoRepository: GeoRepository
    ): RouteUseCase = RouteUseCaseImpl(geoRepository)

    @Provides
    @Singleton
    fun providePaymentUseCase(
        repository: PaymentRepository
    ): PaymentUseCase = PaymentUseCaseImpl(repository)


    /**
     * The parameter is the concrete PromoRepositoryImplementation class, not the PromoRepository
     * interface. Hilt therefore resolves it through whatever binding exists for that class, not
     * through providePromoRepository, and the use case does not receive that provider's singleton.
     */
    @Provides
    @Singleton
    fun providePromoUseCase(
        repo: PromoRepositoryImplementation,
    ): PromoUseCase {
        return PromoUseCaseImplementation(repo)
    }

    @Provides
    @Singleton
    fun provideUserUseCase(
        repo: UserRepository
    ): UserUseCase {
        return UserUseCaseImplementation(repo)
    }

    @Provides
    @Singleton
    fun provideActivityUseCase(
        repo: ActivityRepository
    ): ActivityUseCase {
        return ActivityUseCaseImpl(repo)
    }


    @Provides
    @Singleton
    fun provideWithdrawRepository(api: KotlinNewApi): WithdrawRepository = WithdrawRepositoryImplementation(api)

    /**
     * Both parameters are concrete implementation classes, so they are resolved separately from
     * the WithdrawRepository and UserRepository interface bindings above and are not the same
     * singletons those providers return.
     */
    @Provides
    @Singleton
    fun provideWithdrawUseCase(
        withdrawRepo: WithdrawRepositoryImplementation,
        userRepository: UserRepositoryImpl
    ): WithdrawUseCase {
        return WithdrawUseCaseImplementation(withdrawRepo, userRepository)
    }
}
