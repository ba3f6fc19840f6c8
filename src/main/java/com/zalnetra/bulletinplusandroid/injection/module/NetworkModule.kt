package com.zalnetra.bulletinplusandroid.injection.module

import android.content.Context

import com.google.gson.GsonBuilder
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService
import com.zalnetra.bulletinplusandroid.network.retrofit.VimeoService
import com.readystatesoftware.chuck.ChuckInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provide a retrofit service instantiation.
 */
@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // Level NONE makes this interceptor pass requests through without logging; raise it to see
        // traffic in logcat.
        logging.level = HttpLoggingInterceptor.Level.NONE

        return logging
    }

    /**
     * Both Retrofit services share this one client, so timeouts and interceptors apply to every
     * request.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, context: Context): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(ChuckInterceptor(context))
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build()

    /**
     * Lenient Gson accepts malformed JSON from this server that the strict parser would reject;
     * the base URL must end with a slash for relative endpoint paths to resolve. The system
     * property bulletin.service.url points it at another server.
     */
    @Provides
    @Singleton
    fun provideBulletinService(okHttpClient: OkHttpClient): BulletinService =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("bulletin.service.url", "https://service.example/mobile_controller/"))
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(BulletinService::class.java)

    /**
     * Uses the strict default Gson, unlike the bulletin service. The system property
     * vimeo.player.url points it at another server.
     */
    @Provides
    @Singleton
    fun provideVimeoService(okHttpClient: OkHttpClient): VimeoService =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("vimeo.player.url", "https://player.vimeo.com/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(VimeoService::class.java)
}
