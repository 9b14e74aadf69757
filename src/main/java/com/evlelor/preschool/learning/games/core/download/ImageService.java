package com.evlelor.preschool.learning.games.core.download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit requests of DownloadHelper2: fetch the file at a full URL (a story page, a worksheet,
 * a difference picture or an audio clip) as raw bytes.
 */
public interface ImageService {
    @GET
    Observable<ResponseBody> downloadImage(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> downloadAudioFile(@Url String url);
}
