/*
 * Downloads audio files and batches of images over Retrofit with RxJava 2, using the base URL from
 * MyConstant. downloadAudioFile returns an Observable that the caller subscribes to, and it yields
 * the whole response body as bytes. downloadImages subscribes by itself: each URL's response is
 * paired with its URL, decoded to a Bitmap, delayed, and delivered on the main thread to
 * ImageService2.saveImage. The instance fields counter and currentUrl carry per-image state from
 * the consumer into saveDownloadedImage. Failures are reshaped by mapHttpError and end in
 * ImageService2.onErrorDownloading.
 */
package com.evlelor.preschool.learning.games.core.download;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.Pair;

import com.evlelor.preschool.learning.games.MyConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadHelper2 {
    /**
     * Built once per helper instance. With RxJava2CallAdapterFactory.create() each call runs
     * synchronously on whatever thread subscribes, so the pipelines below choose their threads
     * with subscribeOn.
     */
    public final ImageService imageService = new Retrofit.Builder()
            .baseUrl(MyConstant.BASEURL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ImageService.class);
    /**
     * Counts images handed to saveDownloadedImage over this helper's lifetime. It is never reset,
     * so a second downloadImages call continues the numbering.
     */
    public int counter = 0;
    /**
     * URL of the image currently being saved. The consumer writes it just before
     * saveDownloadedImage reads it.
     */
    public String currentUrl;

    /**
     * Copies the body in 1024-byte chunks until read returns -1, so an empty body yields a
     * zero-length array. The finally block closes the body even when reading throws.
     */
    private static byte[] readBytes(ResponseBody responseBody) throws IOException {
        try {
            InputStream inputStream = responseBody.byteStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            return byteArrayOutputStream.toByteArray();
        } finally {
            responseBody.close();
        }
    }

    // Helper method to map errors


    private static ObservableSource mapHttpError(Throwable throwable) {
        // Only HTTP 500 becomes "Server error". Any other HTTP status, such as 404, falls through
        // to the last line and keeps its original exception, and I/O failures become "Connectivity
        // error". Every branch returns an error source, so the stream still terminates.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 500) {
                return Observable.error(new Exception("Server error"));
            }
        } else if (throwable instanceof IOException) {
            return Observable.error(new Exception("Connectivity error"));
        }
        return Observable.error(throwable);
    }

    // Helper method to decode response body into Bitmap
    private static Bitmap decodeBitmap(ResponseBody responseBody) {
        try {
            // decodeStream returns null for data it cannot decode, so the pair can carry a null
            // bitmap. The body is closed either way.
            return BitmapFactory.decodeStream(responseBody.byteStream());
        } finally {
            responseBody.close();
        }
    }

    // Helper method to handle errors in downloading
    private static void reportDownloadError(ImageService2 imageService2, Throwable throwable) {
        // The throwable itself is not logged, so listeners learn only that a download failed.
        Log.e("DownloadHelper2", "Error downloading image");
        imageService2.onErrorDownloading();
    }
    private static void saveDownloadedImage(DownloadHelper2 helper, String filename, ImageService2 imageService2, Bitmap bitmap) {
        // Increment the counter for each completed image
        helper.counter++;
        Log.d("TAG", "saveImage: working");

        // For filename "cat" and the third saved image, this builds "cat.png3". The counter goes
        // after the extension, and the name appears only in the log.
        String numberedName = filename + ".png";
        numberedName = numberedName + helper.counter;
        Log.d("TAG", "onNext: "+helper.counter);
        try {
            // Pass the bitmap and the url it was downloaded from to saveImage()
            imageService2.saveImage(bitmap, helper.currentUrl);
        } catch (Exception e) {
            // When this is thrown inside the success consumer, RxJava 2 disposes the subscription
            // and passes the exception to the error consumer. reportDownloadError then runs, and
            // no later images are saved.
            throw new RuntimeException(e);
        }
        Log.d("TAG", "onNextPic: " + numberedName);
    }


    public Observable<byte[]> downloadAudioFile(String url) {
        Observable<ResponseBody> responseBodyObservable = imageService.downloadAudioFile(url);

        // The request runs on an io thread and readBytes on a computation thread, so a subscriber
        // that touches views needs its own observeOn.
        return responseBodyObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(DownloadHelper2::readBytes); 
    }

    @SuppressLint("CheckResult")
     public void downloadImages(List<String> imageUrls, String filename, ImageService2 imageService2) {
        // flatMap subscribes to all downloads at once, so images can arrive in any order rather
        // than list order. delay then postpones each image by one second instead of spacing them
        // apart. An empty list completes without calling saveImage or onErrorDownloading.
        Observable.fromIterable(imageUrls)
                .flatMap(url -> {
                    Log.d("TAG", "apply: " + url);
                    // The url travels with its response so saveImage receives the url the
                    // bitmap came from.
                    return imageService.downloadImage(url).map(body -> new Pair<>(url, body));
                })
                .map(pair -> new Pair<>(pair.first, decodeBitmap(pair.second)))
                .delay(1, TimeUnit.SECONDS) 
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(DownloadHelper2::mapHttpError)
                .subscribe((Consumer<Pair<String, Bitmap>>) pair -> {
                    // Inside this method, 'this' refers to the DownloadHelper2 instance
                    DownloadHelper2.this.currentUrl = pair.first;
                    // Runs on the main thread, so the currentUrl set just above is still the value
                    // saveDownloadedImage reads.
                    saveDownloadedImage(DownloadHelper2.this, filename, imageService2, pair.second);
                }, throwable -> {
                    reportDownloadError(imageService2, throwable);
                });
    }
}
