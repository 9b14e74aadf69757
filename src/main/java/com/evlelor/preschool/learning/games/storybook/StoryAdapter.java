/*
 * Feeds a RecyclerView of story posters. Each poster is sized from the screen height, and each
 * story shows a locker overlay until its page images and audio files are stored on the device.
 * Tapping a locker starts one download per missing file. Each download's callback saves the file,
 * counts the files in the story's private directories with isDirEmpty, and hides the locker and
 * rabbit animation once every count matches the totals in AppKeys. Stories flagged in
 * AppKeys.IS_DEFAULT keep pages in one image directory, the rest in separate M and F directories,
 * and both share one audio directory. From position 10 on, a premium overlay opens
 * SubscriptionActivity until the user is subscribed.
 */
package com.evlelor.preschool.learning.games.storybook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.download.DownloadHelper2;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.AppKeys;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * The row count and poster images come from imageResIds, while the AppKeys arrays are read with
 * the same position, so they must have at least as many entries. The context must be an Activity,
 * because calculateHeight and the premium click both cast it.
 */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.ViewHolder> {
    /**
     * One drawable id per story; position p shows story number p + 1.
     */
    private Integer[] imageResIds;

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    public final SharedPreference preferences;
    /**
     * Pixel sizes set by calculateHeight and reused by every bind; all stay 0 until it runs.
     */
    private int posterHeight = 0, progressHeight = 0, lowerHeight = 0;

    public final MyMediaPlayer mediaPlayer;

    private final String CANCELABLE_IMAGEPOINT_REQUEST_TAG = "volleyStoryImagePointRequest";
    private final String CANCELABLE_IMAGEPOINT_REQUEST_TAG2 = "volleyStoryImagePointRequest2";
    private final String CANCELABLE_AUDIOPOINT_REQUEST_TAG = "volleyStoryAudioPointRequest";

    /**
     * Prefixes joined with an underscore and the story number to name private directories, e.g.
     * audioStoryNo_3 for position 2.
     */
    public final String audioParentDir = "audioStoryNo", imageParentDir = "imageStoryNo";
    private IStorageHelper storageHelper;
    private DownloadHelper downloadHelper;

    /**
     * Base URL for story files; a story's files live under file_url + storyNumber, with M and F
     * subfolders for gendered pages.
     */
    private String file_url = ServerConfig.url("Story/");
    private DownloadHelper2 downloadHelper2;
    /**
     * Rebuilt by each downloadImagesOne call with one male and one female URL per page.
     */
    private ArrayList<String> urlListsM, urlListsF;

    /**
     * Heights are computed here, before any bind reads them. The helpers are created once and
     * shared by every download started from this adapter.
     */
    public StoryAdapter(Context context, Integer[] imageResIds) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.imageResIds = imageResIds;

        calculateHeight();

        storageHelper = new IStorageHelper(context);
        downloadHelper = new DownloadHelper(context);
        downloadHelper2 = new DownloadHelper2();

        this.mediaPlayer = MyMediaPlayer.getInstance(context);

        preferences = new SharedPreference("pref_name", "pref_key");
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int getViewType) {
        View inflater = mInflater.inflate(R.layout.story_container, parent, false);
        return new ViewHolder(inflater);
    }

    /**
     * Gives every position its own view type, so RecyclerView only reuses a holder for the same
     * position. The per-story listeners and overlay states set in onBindViewHolder are therefore
     * never carried over to another story.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return imageResIds.length;
    }


    /**
     * One poster cell: storyPicture, lockerImage and premiumImage are sized to the same square
     * over the poster, and rabbitLottie shows while a download runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView storyPicture, premiumImage, lockerImage;
        public final RelativeLayout posterContainer, downloadContainer;
        public final LottieAnimationView rabbitLottie;

        public ViewHolder(View itemView) {
            super(itemView);

            premiumImage = itemView.findViewById(R.id.premium_image);
            lockerImage = itemView.findViewById(R.id.locker_image);

            storyPicture = itemView.findViewById(R.id.storyPic);
            posterContainer = itemView.findViewById(R.id.poster_container);
            downloadContainer = itemView.findViewById(R.id.download_container);
            rabbitLottie = itemView.findViewById(R.id.rabbit_lottie);


            // The whole cell reports taps; lockerImage and premiumImage get their own listeners in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener a tap does nothing, not even the bounce. getAdapterPosition can
            // be -1 (RecyclerView.NO_POSITION) if the item was removed before the tap is handled.
            if (mClickListener != null) {
                animateClick(storyPicture);
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Story numbers are 1-based in directory names and URLs, while position indexes the
        // arrays.
        final int currentStoryNumber = position + 1;

        //Posters
        RecyclerView.LayoutParams posterContainerParams = (RecyclerView.LayoutParams) viewHolder.posterContainer.getLayoutParams();
        // The top margin is a tenth of lowerHeight, e.g. 140 px for a lowerHeight of 1400.
        posterContainerParams.setMargins(0, lowerHeight / 10, 0, 0);

        RelativeLayout.LayoutParams storyPictureParams = (RelativeLayout.LayoutParams) viewHolder.storyPicture.getLayoutParams();
        // Poster and locker are squares of the same size, so the locker covers the poster exactly.
        storyPictureParams.height = Math.round(posterHeight);
        storyPictureParams.width = Math.round(posterHeight);
        storyPictureParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams lockerImageParams = (RelativeLayout.LayoutParams) viewHolder.lockerImage.getLayoutParams();
        lockerImageParams.height = Math.round(posterHeight);
        lockerImageParams.width = Math.round(posterHeight);
        lockerImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams downloadContainerParams = (RelativeLayout.LayoutParams) viewHolder.downloadContainer.getLayoutParams();
        // The download area is a square of progressHeight, posterHeight / 1.5, centered in its
        // parent.
        downloadContainerParams.height = Math.round(progressHeight);
        downloadContainerParams.width = Math.round(progressHeight);
        downloadContainerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        //Set Images & Visibilities
        viewHolder.storyPicture.setImageResource(imageResIds[position]);
        // Default stories keep pages in a single directory, imageStoryNo_N; the others use
        // imageStoryNo_M_N and imageStoryNo_F_N. A directory counts as complete only when
        // isDirEmpty returns 1, meaning its file count equals the expected total.
        if (AppKeys.IS_DEFAULT[position]) {
            String dumpDirName = "imageStoryNo_" + currentStoryNumber;
            boolean imagesDownloaded = isDirEmpty(AppKeys.PAGES_PER_STORY[position], dumpDirName) == 1;
            // Pages not all stored. The locker tap disables the locker so repeat taps do not start
            // a second batch, starts every page download, and also starts audio downloads if the
            // audio directory is not complete.
            if (!imagesDownloaded) {
                Log.d("dsds", "pos: " + position + "upper 4 ");
                viewHolder.lockerImage.setVisibility(View.VISIBLE);
                viewHolder.lockerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        animateClick(viewHolder.lockerImage);
                        mediaPlayer.playSound(R.raw.click);
                        viewHolder.rabbitLottie.setVisibility(View.VISIBLE);
                        viewHolder.lockerImage.setEnabled(false);
                        downloadImagesTwo(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        String audioDirName = audioParentDir + "_" + (position + 1);
                        if (isDirEmpty(AppKeys.AUDIO_PER_STORY[position], audioDirName) != 1)
                            downloadAudioTwo(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                    }
                });
            } else {
                // Pages are complete, so the locker stays only if audio is missing, and its tap
                // fetches just the audio.
                Log.d("dsds", "pos: " + position + " upper 1 ");
                String audioDirName = audioParentDir + "_" + (position + 1);
                if (isDirEmpty(AppKeys.AUDIO_PER_STORY[position], audioDirName) != 1) {
                    Log.d("dsds", "pos: " + position + "upper 3 ");
                    viewHolder.lockerImage.setVisibility(View.VISIBLE);
                    viewHolder.lockerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            animateClick(viewHolder.lockerImage);
                            mediaPlayer.playSound(R.raw.click);
                            viewHolder.rabbitLottie.setVisibility(View.VISIBLE);
                            viewHolder.lockerImage.setEnabled(false);
                            downloadAudioTwo(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        }
                    });
                } else {
                    Log.d("dsds", "pos: " + position + "upper 2 ");
                    // Everything is stored, so the locker is hidden and the story is playable.
                    viewHolder.lockerImage.setVisibility(View.GONE);
                }
            }
        } else {
            Log.d("dsds", "lower 1 ");
            String femaleDirName = "imageStoryNo_F_" + currentStoryNumber, maleDirName = "imageStoryNo_M_" + currentStoryNumber;
            boolean maleImagesDownloaded = isDirEmpty(AppKeys.PAGES_PER_STORY[position], maleDirName) == 1;
            // The female check only runs when the male directory is complete, so
            // femaleImagesDownloaded is false whenever male pages are missing.
            boolean femaleImagesDownloaded = maleImagesDownloaded && isDirEmpty(AppKeys.PAGES_PER_STORY[position], femaleDirName) == 1;
            // Both branches below start the same work: every page is requested from both M and F,
            // plus any missing audio.
            if (!maleImagesDownloaded) {
                viewHolder.lockerImage.setVisibility(View.VISIBLE);
                viewHolder.lockerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        animateClick(viewHolder.lockerImage);
                        mediaPlayer.playSound(R.raw.click);
                        viewHolder.rabbitLottie.setVisibility(View.VISIBLE);
                        viewHolder.lockerImage.setEnabled(false);
                        downloadImagesOne(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        String dumpDirName = audioParentDir + "_" + (position + 1);
                        if (isDirEmpty(AppKeys.AUDIO_PER_STORY[position], dumpDirName) != 1) {
                            downloadAudioOne(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        }
                    }
                });
            } else if (!femaleImagesDownloaded) {
                viewHolder.lockerImage.setVisibility(View.VISIBLE);
                viewHolder.lockerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        animateClick(viewHolder.lockerImage);
                        mediaPlayer.playSound(R.raw.click);
                        viewHolder.rabbitLottie.setVisibility(View.VISIBLE);
                        viewHolder.lockerImage.setEnabled(false);
                        downloadImagesOne(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        String dumpDirName = audioParentDir + "_" + (position + 1);
                        if (isDirEmpty(AppKeys.AUDIO_PER_STORY[position], dumpDirName) != 1) {
                            downloadAudioOne(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        }
                    }
                });
            } else {
                String audioDirName = audioParentDir + "_" + (position + 1);
                // Both image sets are stored and only audio may remain; this tap does not show
                // rabbitLottie before downloading.
                if (isDirEmpty(AppKeys.AUDIO_PER_STORY[position], audioDirName) != 1) {
                    viewHolder.lockerImage.setVisibility(View.VISIBLE);
                    viewHolder.lockerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            animateClick(viewHolder.lockerImage);
                            mediaPlayer.playSound(R.raw.click);
                            viewHolder.lockerImage.setEnabled(false);
                            downloadAudioOne(position, viewHolder.rabbitLottie, viewHolder.lockerImage);
                        }
                    });
                } else {
                    Log.d("dsds", "pos: " + position);
                    viewHolder.lockerImage.setVisibility(View.GONE);
                }
            }
        }

        ImageView premiumImage = viewHolder.premiumImage;
        // Positions 0 to 9, the first ten stories, are free. From position 10 on, the premium
        // overlay covers the poster unless the subscription flag is set.
        if (position >= 10) {
            if (!(preferences.getIsSubscribed(context))) {
                RelativeLayout.LayoutParams premiumImageParams = (RelativeLayout.LayoutParams) premiumImage.getLayoutParams();
                premiumImageParams.height = Math.round(posterHeight);
                premiumImageParams.width = Math.round(posterHeight);
                premiumImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);


                premiumImage.setVisibility(View.VISIBLE);
                premiumImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mediaPlayer.playSound(R.raw.click);
                        animateClick(viewHolder.premiumImage);

                        // Opens the subscription screen with Game_Name set to Stories, then casts
                        // context to Activity to apply the zoom_in enter transition.
                        Intent intent = new Intent(context, SubscriptionActivity.class);
                        intent.putExtra("Game_Name", "Stories");
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.zoom_in, 0);
                    }
                });
            } else {
                // The listener is cleared whenever the overlay is hidden, so a hidden overlay
                // never opens the subscription screen.
                premiumImage.setVisibility(View.GONE);
                premiumImage.setOnClickListener(null);
            }

        } else {
            premiumImage.setVisibility(View.GONE);
            premiumImage.setOnClickListener(null);
        }
    }

    /**
     * Integer arithmetic from the screen height. For a 1600 px screen: lowerHeight = 1600 * 14 /
     * 16 = 1400, posterHeight = 1400 * 7 / 10 = 980, progressHeight = (int) (980 / 1.5) = 653. It
     * must run before binding.
     */
    public void calculateHeight() {
        lowerHeight = (ScreenWH.getHeight((Activity) context) * 14) / 16;
        posterHeight = (lowerHeight * 7) / 10;
        progressHeight = (int) (posterHeight / 1.5f);
    }

    /**
     * Fetches one page twice, from the M and F folders, and saves each bitmap under the same file
     * name in its matching directory. Each callback runs on its own and recounts all three
     * directories after its save. Only the save that completes the last missing file sees every
     * count match and hides the overlay.
     */
    private void startDownloadOne(final String itemName, final int currentStory, final LottieAnimationView rabbit_lottie, final ImageView lockerImage) {
        int zeroIndexStoryNumber = currentStory - 1;
        String maleDirName = "imageStoryNo_M_" + currentStory, femaleDirName = "imageStoryNo_F_" + currentStory;

        String maleUrl = file_url + currentStory + "/M/" + itemName;
        String femaleUrl = file_url + currentStory + "/F/" + itemName;

        downloadHelper.downloadImage(maleUrl, "", new DownloadHelper.DownloadImageCallback() {

            @Override
            public void onLoadComplete(Bitmap bitmap, String sts) {
                try {
                    if (bitmap != null) {

                        String path = storageHelper.saveBitmapToInternalStorage(bitmap, itemName, maleDirName);
                        Log.d("Download_Testing", "path: " + path);

                        Log.d("dsds", "download finished.." + maleUrl);

                        // The checks chain with &&, so later directory listings are skipped once
                        // one is incomplete; the audio directory number zeroIndexStoryNumber + 1
                        // equals currentStory.
                        boolean maleDownloaded = isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], maleDirName) == 1;
                        boolean femaleDownloaded = maleDownloaded && isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], femaleDirName) == 1;
                        boolean audioDownloaded = femaleDownloaded && isDirEmpty(AppKeys.AUDIO_PER_STORY[zeroIndexStoryNumber], "audioStoryNo_" + (zeroIndexStoryNumber + 1)) == 1;

                        if (maleDownloaded && femaleDownloaded && audioDownloaded) {
                            rabbit_lottie.setVisibility(View.GONE);
                            rabbit_lottie.cancelAnimation();
                            lockerImage.setVisibility(View.GONE);
                            // Re-enabling the locker and clearing its listener leaves the hidden
                            // locker inert.
                            lockerImage.setEnabled(true);
                            lockerImage.setOnClickListener(null);
                        }
                    } else {
                        // A null bitmap re-enables the locker so the user can tap again; the
                        // rabbit animation is left as it is.
                        lockerImage.setEnabled(true);
                    }

                } catch (Exception e) {
                    lockerImage.setEnabled(true);
                }
            }

            @Override
            public void onLoadError(String sts) {
                // Restores the locker for a retry. The toast appears only while the rabbit is
                // visible, and hiding the rabbit here keeps later failures in the same batch
                // silent, so a batch shows at most one toast.
                lockerImage.setVisibility(View.VISIBLE);
                lockerImage.setEnabled(true);
                if (rabbit_lottie.getVisibility() == View.VISIBLE) {
                    rabbit_lottie.setVisibility(View.GONE);
                    Toast.makeText(context, "Your internet connection is poor. Try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        downloadHelper.downloadImage2(femaleUrl, "", new DownloadHelper.DownloadImageCallback2() {

            @Override
            public void onLoadComplete(Bitmap bitmap, String sts) {
                try {
                if (bitmap != null) {

                    String path = storageHelper.saveBitmapToInternalStorage(bitmap, itemName, femaleDirName);
                    Log.d("Download_Testing", "path: " + path);
                    Log.d("dsds", "download finished.." + femaleUrl);

                    // Same recount as the male callback, starting from the female directory; on
                    // completion it only hides the rabbit and the locker, leaving the locker's
                    // enabled state and listener as they are.
                    boolean femaleDownloaded = isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], femaleDirName) == 1;
                    boolean maleDownloaded = femaleDownloaded && isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], maleDirName) == 1;
                    boolean audioDownloaded = maleDownloaded && isDirEmpty(AppKeys.AUDIO_PER_STORY[zeroIndexStoryNumber], "audioStoryNo_" + (zeroIndexStoryNumber + 1)) == 1;

                    if (femaleDownloaded && maleDownloaded && audioDownloaded) {
                        rabbit_lottie.setVisibility(View.GONE);
                        lockerImage.setVisibility(View.GONE);
                    }
                } else {
                    lockerImage.setEnabled(true);
                }
                } catch (Exception e) {
                    lockerImage.setEnabled(true);
                }
            }

            @Override
            public void onLoadError(String sts) {
                lockerImage.setVisibility(View.VISIBLE);
                lockerImage.setEnabled(true);
                if (rabbit_lottie.getVisibility() == View.VISIBLE) {
                    rabbit_lottie.setVisibility(View.GONE);
                    Toast.makeText(context, "Your internet connection is poor. Try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Downloads one audio file as bytes and handles the result on the main thread, because both
     * callbacks change views. Suppressing CheckResult silences lint about the unused subscription
     * result.
     */
    @SuppressLint("CheckResult")
    private void startDownloadOne(final String audioName, final String dumpDirName, final int currentStory, final LottieAnimationView rabbit_lottie, final ImageView lockerImage) {

        int zeroIndexStoryNumber = currentStory - 1;

        final String audioUrl = file_url + currentStory + "/" + audioName;

        downloadHelper2.downloadAudioFile(audioUrl).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    try {
                        if (bytes != null) {
                            // Saves into the shared audio directory. The overlay is cleared only
                            // when both gendered image directories and the audio directory hold
                            // their expected counts.
                            String path = storageHelper.saveFile(audioName, bytes, dumpDirName);
                            String femaleDirName = "imageStoryNo_F_" + currentStory;
                            String maleDirName = "imageStoryNo_M_" + currentStory;
                            Log.d("Download_Testing", "path: " + path);
                            Log.d("dsds", "download finished.." + audioUrl);
                            if (isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], femaleDirName) == 1
                                    && isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], maleDirName) == 1
                                    && isDirEmpty(AppKeys.AUDIO_PER_STORY[zeroIndexStoryNumber], dumpDirName) == 1) {
                                rabbit_lottie.setVisibility(View.GONE);
                                lockerImage.setVisibility(View.GONE);
                                lockerImage.setEnabled(true);
                                lockerImage.setOnClickListener(null);
                            }
                        } else {
                            lockerImage.setEnabled(true);
                        }
                    } catch (Exception e) {
                        // A failed save logs the stack trace and re-enables the locker for a
                        // retry.
                        lockerImage.setEnabled(true);
                        Log.d("DOWNLOAD_TEST", "UNABLE TO DOWNLOAD FILE");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Network failure gets the same recovery as the image callbacks, with one
                    // toast while the rabbit is shown.
                    lockerImage.setVisibility(View.VISIBLE);
                    lockerImage.setEnabled(true);
                    if (rabbit_lottie.getVisibility() == View.VISIBLE) {
                        rabbit_lottie.setVisibility(View.GONE);
                        Toast.makeText(context, "Your internet connection is poor. Try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Audio download for default stories. It works like the gendered version, but completion
     * checks the single imageStoryNo_N directory together with the audio directory, and it also
     * stops the rabbit animation.
     */
    private void startDownloadTwo(String audioName, final String dumpDirName, final int currentStory, final LottieAnimationView rabbit_lottie, final ImageView lockerImage) {
        String audioUrl = file_url + currentStory + "/" + audioName;
        int zeroIndexStoryNumber = currentStory - 1;

        downloadHelper2.downloadAudioFile(audioUrl).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    try {
                        if (bytes != null) {
                            String path = storageHelper.saveFile(audioName, bytes, dumpDirName);
                            String imageDirName = "imageStoryNo_" + currentStory;
                            Log.d("Download_Testing", "path: " + path);
                            Log.d("dsds", "download finished.." + audioUrl);
                            if (isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], imageDirName) == 1
                                    && isDirEmpty(AppKeys.AUDIO_PER_STORY[zeroIndexStoryNumber], "audioStoryNo_" + (zeroIndexStoryNumber + 1)) == 1) {
                                rabbit_lottie.setVisibility(View.GONE);
                                rabbit_lottie.cancelAnimation();
                                lockerImage.setVisibility(View.GONE);
                                lockerImage.setEnabled(true);
                                lockerImage.setOnClickListener(null);
                            }
                        } else {
                            lockerImage.setEnabled(true);
                        }
                    } catch (Exception e) {
                        lockerImage.setEnabled(true);
                        Log.d("DOWNLOAD_TEST", "UNABLE TO DOWNLOAD FILE");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    lockerImage.setVisibility(View.VISIBLE);
                    lockerImage.setEnabled(true);
                    if (rabbit_lottie.getVisibility() == View.VISIBLE) {
                        rabbit_lottie.setVisibility(View.GONE);
                        Toast.makeText(context, "Your internet connection is poor. Try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Downloads one page of a default story from file_url + N + "/" + name into imageStoryNo_N.
     * The image count is checked first, and the audio directory only once all pages are present.
     * For example, with 10 pages and 6 audio files, the overlay clears when the last of those 16
     * files is saved.
     */
    private void startDownloadTwo(final String itemName, final int currentStory, final LottieAnimationView rabbit_lottie, final ImageView lockerImage) {

        int zeroIndexStoryNumber = currentStory - 1;
        final String dumpDirName = "imageStoryNo_" + currentStory;
        final String url = file_url + currentStory + "/" + itemName;

        downloadHelper.downloadImage(url, "", new DownloadHelper.DownloadImageCallback() {

            @Override
            public void onLoadComplete(Bitmap bitmap, String sts) {
                try {
                    if (bitmap != null) {

                        String path = storageHelper.saveBitmapToInternalStorage(bitmap, itemName, dumpDirName);
                        Log.d("Download_Testing", "path: " + path);

                        Log.d("dsds", "download finished.." + url);

                        boolean imageDownloaded = isDirEmpty(AppKeys.PAGES_PER_STORY[zeroIndexStoryNumber], dumpDirName) == 1;
                        if (imageDownloaded) {
                            Log.d("dsds", "images complete.." + url);

                            boolean audioDownloaded = isDirEmpty(AppKeys.AUDIO_PER_STORY[zeroIndexStoryNumber], "audioStoryNo_" + (zeroIndexStoryNumber + 1)) == 1;
                            if (audioDownloaded) {
                                Log.d("dsds", "audio complete.." + url);
                                rabbit_lottie.setVisibility(View.GONE);
                                rabbit_lottie.cancelAnimation();
                                lockerImage.setVisibility(View.GONE);
                                lockerImage.setEnabled(true);
                                lockerImage.setOnClickListener(null);
                            }
                        }


                    } else {
                        lockerImage.setEnabled(true);
                    }

                } catch (Exception e) {
                    lockerImage.setEnabled(true);
                }
            }

            @Override
            public void onLoadError(String sts) {
                lockerImage.setVisibility(View.VISIBLE);
                lockerImage.setEnabled(true);
                if (rabbit_lottie.getVisibility() == View.VISIBLE) {
                    rabbit_lottie.setVisibility(View.GONE);
                    Toast.makeText(context, "Your internet connection is poor. Try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts one request pair per page without waiting, so all pages download at once. Pages are
     * named 1.png through PAGES_PER_STORY[index].png, e.g. 1.png to 12.png for a 12-page story.
     * Pages already on disk are requested again.
     */
    public void downloadImagesOne(final int currentStoryIndex, final LottieAnimationView rabbit_lottie, final ImageView lockerImage) {
        int currentStory = currentStoryIndex + 1;
        urlListsM = new ArrayList<>();
        urlListsF = new ArrayList<>();

        for (int j = 0; j < (AppKeys.PAGES_PER_STORY[currentStoryIndex]); j++) {
            String itemName = (j + 1) + ".png";
            String urlM = file_url + currentStory + "/M/" + itemName;
            String urlF = file_url + currentStory + "/F/" + itemName;
            urlListsM.add(urlM);
            urlListsF.add(urlF);
            startDownloadOne(itemName, currentStory, rabbit_lottie, lockerImage);
        }
    }

    /**
     * Same page naming for default stories, with one request per page.
     */
    public void downloadImagesTwo(int currentStoryIndex, LottieAnimationView rabbit_lottie, ImageView lockerImage) {
        int currentStory = currentStoryIndex + 1;

        for (int j = 0; j < (AppKeys.PAGES_PER_STORY[currentStoryIndex]); j++) {
            startDownloadTwo((j + 1) + ".png", currentStory, rabbit_lottie, lockerImage);
        }
    }

    /**
     * Audio files are named 1.mp3 up to AUDIO_PER_STORY[index].mp3 inside audioStoryNo_N. Only
     * files for which isFileExists returns null are requested, so a retry fetches just the missing
     * ones.
     */
    public void downloadAudioOne(int currentStoryIndex, LottieAnimationView rabbit_lottie, ImageView lockerImage) {
        for (int k = 0; k < (AppKeys.AUDIO_PER_STORY[currentStoryIndex]); k++) {
            int currentStory = currentStoryIndex + 1;
            String dumpDirName = audioParentDir + "_" + currentStory;
            String audioName = (k + 1) + ".mp3";

            if (storageHelper.isFileExists(audioName, dumpDirName) == null) {
                startDownloadOne(audioName, dumpDirName, currentStory, rabbit_lottie, lockerImage);
            }
        }
    }

    /**
     * Default-story counterpart; it routes each result to the completion check on imageStoryNo_N.
     */
    public void downloadAudioTwo(int currentStoryIndex, LottieAnimationView rabbit_lottie, ImageView lockerImage) {
        for (int k = 0; k < (AppKeys.AUDIO_PER_STORY[currentStoryIndex]); k++) {
            int currentStory = currentStoryIndex + 1;
            String dumpDirName = audioParentDir + "_" + currentStory;
            String audioName = (k + 1) + ".mp3";

            if (storageHelper.isFileExists(audioName, dumpDirName) == null) {
                startDownloadTwo(audioName, dumpDirName, currentStory, rabbit_lottie, lockerImage);
            }
        }
    }

    /**
     * Returns 1 when the directory holds exactly len entries, 2 when it holds some but a different
     * number, and 3 when it holds none or does not exist. With len 12: 12 files gives 1, 5 or 13
     * files give 2, and 0 gives 3. getDir creates the directory when absent, and every caller here
     * only tests for 1.
     */
    public int isDirEmpty(int len, String dirName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(dirName, Context.MODE_PRIVATE);

        File[] listFile = directory.listFiles();

        boolean flag = directory.exists();
        // The starting value 3 is also what a missing directory returns.
        int number = 3;
        if (flag) {
            if (listFile.length == len) {
                number = 1;
            } else if (listFile.length > 0) {
                number = 2;
            } else {
                number = 3;
            }
        }
        return number;
    }

    /**
     * Replaces the story list and rebinds every row; the new length becomes the item count and
     * must still fit the AppKeys arrays.
     */
    public void updateImagesList(Integer[] imageResIds) {
        this.imageResIds = imageResIds;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Receives the tapped view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private void animateClick(View view) {
        // Runs the bounce_low animation on the given view; skipped when no context is set.
        if (context != null)
            com.google.android.gms.internal.firebase_auth_api.GameUtils.startAnimation(context, R.anim.bounce_low, 100L, view);
    }

}
