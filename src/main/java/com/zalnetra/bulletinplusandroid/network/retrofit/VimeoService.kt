/*
 * Declares a Retrofit GET endpoint that fetches one video's configuration by id and emits it as an
 * RxJava Observable.
 */
package com.zalnetra.bulletinplusandroid.network.retrofit

import com.zalnetra.bulletinplusandroid.network.model.vimeo.VimeoConfiguration

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface VimeoService {
  @GET("video/{videoId}/config")
  fun getVideoConfiguration(@Path("videoId") videoId: String): Observable<VimeoConfiguration>
}
