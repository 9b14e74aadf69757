/*
 * Runs a jigsaw puzzle screen. onCreate reads an image path from the launching intent and shows
 * that image faded behind an overlay. Once the image view has been laid out, splitImage cuts the
 * shown bitmap into a rows-by-columns grid of PuzzlePiece views with curved tab edges, and
 * initGame shuffles them and scatters them over puzzleLayout with one shared TouchListener. When
 * checkGameOver finds that no piece can move, it reveals the full image and opens a dialog that
 * records a play and restarts on the next or previous stored picture. Purchase and subscription
 * flags in sp decide how many pictures are offered and whether ads show.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;
import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.BillingConstants;
import com.evlelor.preschool.learning.games.InAppBilling.BillingListener;
import com.evlelor.preschool.learning.games.InAppBilling.CustomDialogUtil;
import com.evlelor.preschool.learning.games.InAppBilling.IapBillingManager;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.callback.DialogShopListener;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Acts as the click listener for the back and hard buttons wired in initIds, and hands itself to
 * each TouchListener built in initGame.
 */
public class JigsawPuzzleActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag used by the bitmap-position and splitImage log calls.
     */
    public static final String TAG = "JigsawPuzzleActivity";
    public RelativeLayout puzzleLayout;
    /**
     * Raw list filled by splitImage with PuzzlePiece views. Every loop over it casts each element
     * back to PuzzlePiece.
     */
    public ArrayList pieces;

    /**
     * Set true by initGame and onResume, and false by onPause and the back button. The delayed
     * completion task reads it to decide whether to play the clap sound.
     */
    public boolean isGameActive;
    public MediaPlayer mainMusicPlayer;
    public MyMediaPlayer soundPlayer;
    public String imagePath;
    public JigImageView jigImageView;
    public ImageView overlayView;
    public ImageView backButton, hardButton;
    public boolean isMusicMuted;
    /**
     * Holds the sound and music settings and the maximum picture count, under its own preference
     * name and key.
     */
    public SharedPreference settingsPreference;
    public IStorageHelper storageHelper;
    public MyAdView adView;
    public ScoreUpdater scoreUpdater;
    public DataBaseHelper dbHelper;
    public ArrayList pictureList;
    public ArrayList<Games> gameDataList;
    /**
     * Set together with columns by setRowCol from MyConstant.PUZZLE_PIECES; splitImage needs both
     * before it runs.
     */
    public int rows;
    /**
     * Toggled by the hard button. When true, the reference image behind the pieces is hidden.
     */
    private boolean isHard;
    /**
     * Name of the picture in play, such as "s_3.png". getCurrentPicPosition looks it up to find
     * the next and previous pictures.
     */
    private String image_name;
    /**
     * Holds the subscription, purchase and selected-profile values. Created in onCreate only when
     * it is still null.
     */
    private SharedPreference sp;
    /**
     * File-name prefix. loadPictures appends a 1-based index and ".png" to it.
     */
    private final String picture = "s_";
    /**
     * Directory name shared by ismageExists, through getDir, and by storageHelper.isFileExists.
     */
    public final String dir = "DifferenceGame";
    public int columns;
    private FrameLayout adContainerView;
    private LinearLayout ad_view_lay, lock;
    private CustomDialogUtil customDialogUtil;

    /**
     * Inflates the shop dialog layout and shows the banner. It also starts the billing connection,
     * so the buy button's text is replaced by the store price once product details arrive.
     */
    private View createShopDialogView() {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_shop, null);
        ImageView img_module = dialog.findViewById(R.id.moduleImg);
        img_module.setImageResource(R.drawable.sub_maze_banner);
        Button btn_buy = dialog.findViewById(R.id.btn_buy_amount);
        initializeBillingManager(btn_buy);
        return dialog;
    }

    /**
     * Connects the shared billing manager with a listener that has three callbacks. Product
     * details set the button text to the one-time price of the product whose id matches
     * ITEM_SKU_MAZE, ignoring case. Both purchase callbacks only re-read the jigsaw-purchased flag
     * from sp on the UI thread; this listener never writes it. If the flag is set, they hide the
     * lock and open the completion dialog.
     */
    private void initializeBillingManager(TextView btn_buy) {
        IapBillingManager.getInstance().connectWithBillingConnector(this, new BillingListener() {
            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {
                for (PurchaseInfo purchase : purchases) {
                    String sku = purchase.getProduct();
                    String purchaseToken = purchase.getPurchaseToken();
                    int quantity = purchase.getQuantity();

                }
                // Switches to the UI thread because the work below changes views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreference sp = JigsawPuzzleActivity.getSharedPreference(JigsawPuzzleActivity.this);
                        boolean isJigsawBuy = sp.getIsJigsawBookBuy(JigsawPuzzleActivity.this);
                        if (isJigsawBuy) {
                            getLock(JigsawPuzzleActivity.this).setVisibility(View.GONE);
                            showGameComplete(JigsawPuzzleActivity.this);
                        }
                    }
                });
            }

            @Override
            public void onGettingProductDetails(@NonNull List<ProductInfo> purchases) {
                for (ProductInfo product : purchases) {
                    // Compares ignoring case, so the price shows even if the store id differs only
                    // in letter case.
                    if (product.getProduct().equalsIgnoreCase(BillingConstants.ITEM_SKU_MAZE)) {
                        btn_buy.setText(product.getOneTimePurchaseOfferPrice());
                    }
                }
            }

            @Override
            public void onPurchasedProducts(@NonNull ProductType productType, @NonNull List<PurchaseInfo> purchaseInfoList) {
                // Runs the same flag check as onProductsPurchased for products the billing manager
                // reports as already owned.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreference sp = JigsawPuzzleActivity.getSharedPreference(JigsawPuzzleActivity.this);
                        boolean isJigsawBuy = sp.getIsJigsawBookBuy(JigsawPuzzleActivity.this);
                        if (isJigsawBuy) {
                            getLock(JigsawPuzzleActivity.this).setVisibility(View.GONE);
                            showGameComplete(JigsawPuzzleActivity.this);
                        }
                    }
                });
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requesting FEATURE_NO_TITLE must happen before any content is set, which is why it comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigsaw_puzzle);
        Utils.hideStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        scoreUpdater = new ScoreUpdater(this);
        customDialogUtil = new CustomDialogUtil();
        // Preference wrappers are created only when still null, so a second onCreate on the same
        // instance keeps the existing ones.
        if (settingsPreference == null) {
            settingsPreference = new SharedPreference("pref_name", "pref_key");
        }
        dbHelper = DataBaseHelper.getInstance(this);
        storageHelper = new IStorageHelper(this);
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // Copies the stored settings into static MyConstant fields. startMainMusic reads the music
        // value from there rather than from preferences.
        MyConstant.SOUND_SETTING = settingsPreference.getSettingSound(this);
        MyConstant.MUSIC_SETTING = settingsPreference.getSettingMusic(this);
        // The player must exist before startMainMusic runs, because startMainMusic does nothing
        // while mainMusicPlayer is null.
        instializeMusic();
        startMainMusic();
        soundPlayer = MyMediaPlayer.getInstance(this);
        // rows and columns must be set before initGame, because the split posted by initGame
        // divides the bitmap by them.
        setRowCol(MyConstant.PUZZLE_PIECES);
        Intent intent = this.getIntent();
        // The extra may be absent. In that case initGame skips loading a picture and splits
        // whatever drawable the image view already holds.
        String s = intent.getStringExtra("mCurrentPhotoPath");
        this.imagePath = s;
        // Views are looked up first, because initGame uses overlayView, jigImageView and
        // puzzleLayout, and setAd uses ad_view_lay.
        this.initIds();
        this.initGame(this.imagePath);
        adView = new MyAdView(this);
        setAd();
    }

    /**
     * Shows the banner only when the buy choice is not 1 and the user is not subscribed. Otherwise
     * both the ad container and its wrapper are hidden, so no space is reserved for them.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        boolean isProSub = sp.getBuyChoise(this) == 1;
        boolean isSubscribed = sp.getIsSubscribed(this);
        if (!isProSub && !isSubscribed) {
            adContainerView.setVisibility(View.VISIBLE);
            ad_view_lay.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);

        } else {
            adContainerView.setVisibility(View.GONE);
            ad_view_lay.setVisibility(View.GONE);

        }
    }

    /**
     * Sends clicks on the lock view to onLockClick, whose body is empty.
     */
    private void setLockListener() {
        lock.setOnClickListener(JigsawPuzzleActivity::onLockClick);
    }

    /**
     * Opens the shop dialog. A short tap on buy shows a toast asking for a long press. A long
     * press sets the jigsaw-purchased flag, reads it back, and if it is set hides the lock and
     * shows the completion dialog. The shop-page action opens one of two subscription screens,
     * chosen by MyConstant.ShowMiniPack.
     */
    private void openShopDialog() {
        customDialogUtil.showShopDialog(createShopDialogView(), this, new DialogShopListener() {
            @Override
            public void buy() {
                showToastOf(JigsawPuzzleActivity.this, getString(R.string.long_press));
            }

            @Override
            public void buyLongClick() {
                getSharedPreference(JigsawPuzzleActivity.this).setIsJigsawBuy(JigsawPuzzleActivity.this, true);
                if (getSharedPreference(JigsawPuzzleActivity.this).getIsJigsawBookBuy(JigsawPuzzleActivity.this)) {
                    getLock(JigsawPuzzleActivity.this).setVisibility(View.GONE);
                    showGameComplete(JigsawPuzzleActivity.this);
                }
            }

            @Override
            public void openShopPage() {
                if (MyConstant.ShowMiniPack) {
                    startActivity(new Intent(JigsawPuzzleActivity.this, SubscriptionAllPackActivity.class));
                } else {
                    startActivity(new Intent(JigsawPuzzleActivity.this, SubscriptionActivity.class));
                }
            }
        });
    }

    /**
     * Records one jigsaw play through scoreUpdater, then builds the completion dialog. The preview
     * shows the picture after the current one, and image_name is moved to it, so play or a tap on
     * the preview restarts on the shown picture. Next and prev each step image_name one place and
     * reload the preview. Close and cancel leave the activity. Any exception is printed, and no
     * dialog appears.
     */
    private void gameCompleteDialog() {
        scoreUpdater.saveToDataBase(1, 1,getString(R.string.jigsaw), false);
        ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            final Window window = dialog.getWindow();
            // The window stays non-focusable while it is shown and becomes focusable again right
            // after show(). Together with hideNavigationDialog, this keeps the activity's hidden
            // system bars from reappearing when the dialog opens.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_jigsaw_complete_pop);
            Utils.hideNavigationDialog(dialog);
            RelativeLayout rl = dialog.findViewById(R.id.bg_dialog);
            ImageView next_img = dialog.findViewById(R.id.next_img);
            ImageView play = dialog.findViewById(R.id.play);
            ImageView next = dialog.findViewById(R.id.next);
            ImageView prev = dialog.findViewById(R.id.prev);
            View close = dialog.findViewById(R.id.close);
            Animation a = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
            play.startAnimation(a);
            // If checkifImageExists yields null, new File throws NullPointerException. The catch
            // below then swallows it, and the dialog is never shown.
            Glide.with(this)
                    .load(Uri.fromFile(getImageFile(checkifImageExists(this.getNextImage()))))
                    .into(next_img);

            // This must run after the preview's getNextImage call. That call read the old
            // image_name; from here on image_name names the previewed picture.
            image_name = this.getNextImage();
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundPlayer.playSound(R.raw.click);
                    JigsawPuzzleActivity.this.onBackPressed();
                }
            });
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundPlayer.playSound(R.raw.click);
                    restartGame(JigsawPuzzleActivity.this, getImageName(JigsawPuzzleActivity.this));
                    dialog.dismiss();
                }
            });
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundPlayer.playSound(R.raw.click);
                    // getNextImageOf starts from the image_name updated on the previous tap, so
                    // each tap moves one place and wraps from the last picture to the first.
                    setImageName(JigsawPuzzleActivity.this, getNextImageOf(JigsawPuzzleActivity.this));
                    Glide.with(JigsawPuzzleActivity.this)
                            .load(Uri.fromFile(getImageFile(checkifImageExists(getImageName(JigsawPuzzleActivity.this)))))
                            .into(next_img);
                }
            });
            prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundPlayer.playSound(R.raw.click);
                    // Moves back one picture; from the first picture it wraps to the last, as
                    // getPrevImage does.
                    setImageName(JigsawPuzzleActivity.this, getPrevImageOf(JigsawPuzzleActivity.this));
                    Glide.with(JigsawPuzzleActivity.this)
                            .load(Uri.fromFile(getImageFile(checkifImageExists(getImageName(JigsawPuzzleActivity.this)))))
                            .into(next_img);
                }
            });
            next_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundPlayer.playSound(R.raw.click);
                    // Has the same effect as the play button: restarts on the previewed picture
                    // and closes the dialog.
                    restartGame(JigsawPuzzleActivity.this, getImageName(JigsawPuzzleActivity.this));
                    dialog.dismiss();
                }
            });

            dialog.show();
            // Clears the flag only after show(), which the focus trick above relies on.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Cancelling with the back key or an outside touch closes the whole activity, not just
            // the dialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    JigsawPuzzleActivity.this.onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {left, top, width, height} of the drawn bitmap inside the view. The size comes from
     * the image matrix scale times the drawable's intrinsic size, and the offsets assume the
     * bitmap is centred. Example: an 800x600 drawable at scale 1.5 in a 1000x600 view gives
     * 1200x900 with left -100 and top -150. Without a drawable, all four values are 0.
     */
    private int[] getBitmapPositionInsideImageView(ImageView imageView) {
        int imagesInfo[] = new int[4];
        if (imageView == null || imageView.getDrawable() == null) {
            return imagesInfo;
        }

        float[] f = new float[9];
        imageView.getImageMatrix().getValues(f);
        final float scaleX = f[Matrix.MSCALE_X];
        final float scaleY = f[Matrix.MSCALE_Y];
        Log.d(TAG, "ImageView getImageMatrix scaleX : " + scaleX + " scaleX: " + scaleY);
        final Drawable d = imageView.getDrawable();
        final int origW = d.getIntrinsicWidth();
        final int origH = d.getIntrinsicHeight();
        Log.d(TAG, "Drawable getIntrinsic width : " + origW + " height: " + origH);
        final int actW = Math.round(origW * scaleX);
        final int actH = Math.round(origH * scaleY);
        imagesInfo[2] = actW;
        imagesInfo[3] = actH;
        int imgViewW = imageView.getWidth();
        int imgViewH = imageView.getHeight();
        int top = (imgViewH - actH) / 2;
        int left = (imgViewW - actW) / 2;
        Log.d(TAG, "IMAGES left : " + left + " top: " + top);

        imagesInfo[0] = left;
        imagesInfo[1] = top;
        return imagesInfo;
    }


    /**
     * Builds the list of playable picture names. The count is 6 unless the jigsaw, combo or
     * subscription flag is set, in which case it comes from settingsPreference. Names are
     * "s_1.png" up to "s_<max>.png", kept in order with missing files skipped. Example: with a
     * maximum of 6 and "s_3.png" missing, the list is s_1, s_2, s_4, s_5, s_6. The pictureList
     * field is rebuilt on each call.
     */
    private ArrayList<String> loadPictures() {
        int max;
        boolean buy = sp.getIsJigsawBookBuy(this);
        boolean bookBuy = sp.getIsComboBuy(this);
        boolean isSub = sp.getIsSubscribed(this);
        if (!buy && !bookBuy && !isSub) {
            max = 6;
        } else {
            max = settingsPreference.getMaxPicture(this);
        }
        String path;
        String check;
        pictureList = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            check = picture + "" + i + ".png";
            path = ismageExists(check);
            if (path != null) {
                pictureList.add(path);
            } else {
                Log.w("Download_Testing", "path : " + path);
            }
        }
        return pictureList;
    }

    /**
     * Wraps the given path in a File without checking that it exists.
     */
    public static File getImageFile(String url) {
        return new File(url);
    }

    /**
     * Delegates to storageHelper for dir. Its result is used directly as a file path by
     * getImageFile and by setPicFromPath.
     */
    public String checkifImageExists(String imageName) {
        return storageHelper.isFileExists(imageName, dir);
    }

    /**
     * getDir returns the app-private directory named dir and creates it if needed. The method
     * returns the bare name, not the full path, when the file is there, and null otherwise.
     */
    public String ismageExists(String imageName) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir(dir, Context.MODE_PRIVATE);
        File file = new File(directory, imageName);
        Log.d("ImagesActivity", " string " + file);
        if (file.exists()) return imageName;
        return null;
    }

    /**
     * Reloads the picture list and returns the index of image_name. It returns 0 when image_name
     * is null or not in the list, which makes an unknown picture behave like the first one.
     */
    private int getCurrentPicPosition() {
        List<String> picList_ = loadPictures();
        int currentPos = 0;
        for (int i = 0; i < picList_.size(); ++i) {
            if (picList_.get(i).equals(image_name)) {
                currentPos = i;
            }
        }
        return currentPos;
    }

    /**
     * Returns the picture after the current one and wraps to the first. Example: with 5 pictures
     * and the current one at index 4, index 5 is out of range, so "s_1"'s entry at index 0 is
     * returned. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private String getNextImage() {
        List<String> picList_ = loadPictures();
        int nextImgPostion = 0;
        int currentPosition = getCurrentPicPosition();
        nextImgPostion = currentPosition + 1;
        if (nextImgPostion < picList_.size()) {
            return picList_.get(nextImgPostion);
        } else {
            return picList_.get(0);// first image
        }
    }

    public static String getNextImageOf(JigsawPuzzleActivity jigsawPuzzleActivity) {
        return jigsawPuzzleActivity.getNextImage();
    }

    public static String getPrevImageOf(JigsawPuzzleActivity jigsawPuzzleActivity) {
        return jigsawPuzzleActivity.getPrevImage();
    }

    /**
     * At index 0 this wraps to the last picture. Otherwise it returns the entry one index lower.
     * Example: current index 3 gives index 2, and current index 1 gives index 0 through the middle
     * branch.
     */
    private String getPrevImage() {
        List<String> picList_ = loadPictures();
        int prevImgPostion = 0;
        int currentPosition = getCurrentPicPosition();
        if (currentPosition != 0) {
            prevImgPostion = currentPosition - 1;
        }
        if (currentPosition == 0) {
            return picList_.get(picList_.size() - 1);// last image
        } else if (prevImgPostion == 0) {
            return picList_.get(0);// 1st image
        } else {
            return picList_.get(prevImgPostion);
        }
    }

    /**
     * For each game entry named as the jigsaw game, looks up the report row for its category and
     * the selected profile. If there is none, it inserts a row with play count 1 and the given
     * score. Otherwise it adds the score to the stored one, clamps the total at 0 and increments
     * the play count. Example: stored 2 plus -5 gives -3, which is saved as 0.
     */
    private void saveToDataBase(int score) {
        if (gameDataList == null || gameDataList.isEmpty()) {
            gameDataList = getGameData(getString(R.string.jigsaw));
        }
        int selected_player = sp.getSelectedProfile(this);
        for (int i = 0; i < gameDataList.size(); i++) {
            String category = getString(gameDataList.get(i).getCategory());
            ReportData existin_report = getReportData(category);
            if (existin_report == null) {
                dbHelper.insertDataReport(category, 1, score, selected_player, true);
            } else {
                score = existin_report.getScore() + score;
                if (score < 0) {
                    score = 0;
                }
                dbHelper.updateDataReport(category, existin_report.getPlay_count() + 1, score, selected_player);
            }
        }
    }

    /**
     * Filters the shared game list to the entries whose resolved name string equals the given
     * text, so the match depends on the current locale's strings.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameList_to_pass = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(category)) {
                gameList_to_pass.add(gameList.get(i));
            }
        }
        return gameList_to_pass;
    }

    /**
     * Scans every report row for the selected profile. Column 1 is compared with the category, and
     * columns 2 and 3 fill the ReportData that saveToDataBase reads as score and play count.
     * Returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        Cursor cursor = dbHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            String cat = cursor.getString(1);
            if (cat.equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    /**
     * Plays a short 100 ms bounce on the tapped view as touch feedback.
     */
    private void animateClick(View view) {
        Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animBounce.setDuration(100);
        view.startAnimation(animBounce);
    }

    public static String getImageName(JigsawPuzzleActivity jigsawPuzzleActivity) {
        return jigsawPuzzleActivity.image_name;
    }

    public static void onLockClick(View view) {
    }

    /**
     * Any failure is swallowed and may leave mainMusicPlayer null. pauseMainMusic, startMainMusic
     * and onDestroy all check for null before using it.
     */
    private void instializeMusic() {
        try {
            mainMusicPlayer = MediaPlayer.create(this, R.raw.find_difference);
            mainMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusicPlayer.prepare();
        } catch (Exception e) {

        }
    }


    /**
     * Must run after setContentView. Only the back and hard buttons get this activity as their
     * click listener here.
     */
    private void initIds() {
        puzzleLayout = findViewById(R.id.layout);
        this.jigImageView = findViewById(R.id.imageView);
        this.overlayView = findViewById(R.id.iv_overlay);
        backButton = findViewById(R.id.btn_back);
        ad_view_lay = findViewById(R.id.ad_view_lay);
        backButton.setOnClickListener(this);
        hardButton = findViewById(R.id.btn_hard);
        hardButton.setOnClickListener(this);
        lock = findViewById(R.id.lock);
    }

    /**
     * Marks the game active, shows the overlay and fades the reference image to 20% opacity. The
     * rest is posted to the image view so it runs after layout, when the view and puzzleLayout
     * have real sizes for scaling and placement. Pieces are shuffled, then placed from the
     * counter: with 9 pieces, size/2 is 4, so counts 1 to 3 stay at the left edge and the other 6
     * go to the right edge. Each gets a random top margin in [0, layout height minus piece
     * height).
     */
    private void initGame(String imageName) {
        isGameActive = true;
        this.overlayView.setVisibility(View.VISIBLE);
        this.jigImageView.setAlpha(0.2f);
        try {
            this.jigImageView.post(new Runnable() {
                @Override
                public void run() {
                    // When there is no name, image_name is left unchanged and the split uses the
                    // drawable already in the view.
                    if (imageName != null) {
                        setImageName(JigsawPuzzleActivity.this, imageName);
                        loadPicFromPath(JigsawPuzzleActivity.this, checkifImageExists(getImageName(JigsawPuzzleActivity.this)), jigImageView);
                    }
                    pieces = splitImageOf(JigsawPuzzleActivity.this);
                    TouchListener touchListener = new TouchListener(JigsawPuzzleActivity.this);
                    Collections.shuffle(pieces);
                    int chnager = 0;
                    for (Object piece : pieces) {
                        PuzzlePiece puzzlePiece = (PuzzlePiece) piece;
                        chnager++;
                        puzzlePiece.setOnTouchListener(touchListener);
                        puzzleLayout.addView(puzzlePiece);
                        if (chnager < pieces.size() / 2) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) puzzlePiece.getLayoutParams();
                            layoutParams.topMargin = new Random().nextInt(puzzleLayout.getHeight() - puzzlePiece.pieceHeight);
                            puzzlePiece.setLayoutParams(layoutParams);
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) puzzlePiece.getLayoutParams();
                            layoutParams.topMargin = new Random().nextInt(puzzleLayout.getHeight() - puzzlePiece.pieceHeight);
                            layoutParams.leftMargin = puzzleLayout.getWidth() - puzzlePiece.pieceWidth;
                            puzzlePiece.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Pauses only a player that is actually playing, so repeated onPause calls are harmless.
     */
    public void pauseMainMusic() {
        if (mainMusicPlayer != null && mainMusicPlayer.isPlaying()) {
            mainMusicPlayer.pause();
        }
    }

    /**
     * Recomputes isMusicMuted from the static setting on each call. The player loops and is
     * started only when it exists, is idle and music is on.
     */
    public void startMainMusic() {
        isMusicMuted = !(MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON);
        if (mainMusicPlayer != null && !mainMusicPlayer.isPlaying() && !isMusicMuted) {
            mainMusicPlayer.setLooping(true);
            mainMusicPlayer.start();
        }
    }

    /**
     * Plays a pop sound on every call. When isGameOver holds, it shows the reference image at full
     * opacity, hides the overlay and returns true. After 1000 ms it plays a clap only if the game
     * is still active, then opens the completion dialog. Otherwise it returns false.
     */
    public boolean checkGameOver() {
        soundPlayer.playSound(R.raw.wordpop);
        if (isGameOver()) {
            jigImageView.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.GONE);
            jigImageView.setAlpha(1.0f);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPreference sharedPreference = JigsawPuzzleActivity.getSharedPreference(JigsawPuzzleActivity.this);
                    boolean isJigsawBuy = sharedPreference.getIsJigsawBookBuy(JigsawPuzzleActivity.this);
                    Log.d(TAG, "run: " + isJigsawBuy);
                    if (isGameActive) {
                        soundPlayer.playSound(R.raw.clap);
                    }
                    showGameComplete(JigsawPuzzleActivity.this);
                }

            }, 1000);
            return true;
        }
        return false;
    }

    /**
     * True only when no piece has canMove set. An empty piece list, such as after a failed split,
     * counts as finished.
     */
    private boolean isGameOver() {
        for (Object piece : pieces) {
            if (((PuzzlePiece) piece).canMove)
                return false;
        }
        return true;
    }

    /**
     * Static accessors such as this one let the anonymous listeners and other classes reach
     * private state and methods of a given instance.
     */
    public static SharedPreference getSharedPreference(JigsawPuzzleActivity jigsawPuzzleActivity) {
        return jigsawPuzzleActivity.sp;
    }

    public static void showGameComplete(JigsawPuzzleActivity jigsawPuzzleActivity) {
        jigsawPuzzleActivity.gameCompleteDialog();
    }

    public static void setImageName(JigsawPuzzleActivity jigsawPuzzleActivity, String nextImageOf) {
        jigsawPuzzleActivity.image_name = nextImageOf;
    }

    public static void restartGame(JigsawPuzzleActivity jigsawPuzzleActivity, String imageName) {
        jigsawPuzzleActivity.initGame(imageName);
    }

    public static void showToastOf(JigsawPuzzleActivity jigsawPuzzleActivity, String msg) {
        jigsawPuzzleActivity.showToast(msg);
    }

    public static ArrayList splitImageOf(JigsawPuzzleActivity jigsawPuzzleActivity) {
        return jigsawPuzzleActivity.splitImage();
    }

    /**
     * Returns a new bitmap rotated by the given degrees with filtering. For 90 or 270 degrees, the
     * width and height swap.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void loadPicFromPath(JigsawPuzzleActivity jigsawPuzzleActivity, String path, ImageView imageView) {
        jigsawPuzzleActivity.setPicFromPath(path, imageView);
    }

    public static LinearLayout getLock(JigsawPuzzleActivity jigsawPuzzleActivity) {
        return jigsawPuzzleActivity.lock;
    }


    /**
     * Decodes the file in two passes. The first reads only the image bounds. The sample size is
     * the smaller of the two whole-number size ratios, and the decoder rounds it down to a power
     * of two. Example: a 2000x1500 photo in a 500x600 view gives ratios 4 and 2, so a sample of 2
     * decodes 1000x750. Zero view sizes are clamped to 1 to avoid dividing by zero before layout.
     */
    private void setPicFromPath(String imagePath, ImageView img) {
        // Get the dimensions of the View
        int targetW = img.getWidth();
        int targetH = img.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        if (targetH == 0) {
            targetH = 1;
        }
        if (targetW == 0) {
            targetW = 1;
        }

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Decode the image file into a Bitmap sized to fill the View
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);
        img.setImageBitmap(bitmap);
    }

    /**
     * Does the same two-pass decode as setPicFromPath, but reads from the "img/" asset folder.
     * reset() rewinds the asset stream so the second decode starts from the first byte. An
     * IOException is printed and shown as a toast.
     */
    private void setPicFromAsset(String imagePath, ImageView img) {

        // Get the dimensions of the View
        int targetW = img.getWidth();
        int targetH = img.getHeight();

        AssetManager mngr = getAssets();

        try {
            InputStream in = mngr.open("img/" + imagePath);

            // Get the dimensions of the bitmap
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            final Rect outPadding = new Rect(-1, -1, -1, -1);
            BitmapFactory.decodeStream(in, outPadding, bmOptions);

            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            // Determine how much to scale down the image
            int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

            // Decode the image file into a Bitmap sized to fill the View
            in.reset();

            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;


            Bitmap bitmap = BitmapFactory.decodeStream(in, outPadding, bmOptions);

            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onClick(View v) {
        animateClick(v);
        soundPlayer.playSound(R.raw.click);

        switch (v.getId()) {

            // Each tap flips the mode. Hard hides the faded reference image, while easy shows it
            // again; each mode swaps the button icon and plays its own sound.
            case R.id.btn_hard:
                isHard = !isHard;
                if (isHard) {
                    hardButton.setImageResource(R.drawable.jig_hard);
                    jigImageView.setVisibility(View.INVISIBLE);
                    soundPlayer.playSound(R.raw.hard);
                } else {
                    hardButton.setImageResource(R.drawable.jig_easy);
                    jigImageView.setVisibility(View.VISIBLE);
                    soundPlayer.playSound(R.raw.easy);
                }
                break;
            case R.id.btn_back:
                // onBackPressed finishes the activity. The flag is cleared so a pending completion
                // task does not play the clap sound.
                JigsawPuzzleActivity.this.onBackPressed();
                isGameActive = false;
                soundPlayer.playSound(R.raw.click);
                break;
        }
    }

    /**
     * Stops the shared sound player, finishes with a slide-out animation and then asks MyAdmob to
     * show an interstitial.
     */
    @Override
    public void onBackPressed() {
        soundPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Hides the navigation bar again whenever focus changes, such as after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Clearing isGameActive here silences the clap sound if the completion delay ends while the
     * screen is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isGameActive = false;
        pauseMainMusic();
    }

    /**
     * Releases the music player and nulls the field, so the null checks in the music methods stay
     * valid.
     */
    @Override
    protected void onDestroy() {
        if (mainMusicPlayer != null) {
            mainMusicPlayer.release();
            mainMusicPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Restores the active flag and music that onPause stopped, hides the navigation bar and
     * requests an ad.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isGameActive = true;
        startMainMusic();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
    }

    /**
     * Maps a piece count to a grid: 4 gives 2x2, 6 gives 3 rows by 2 columns, 9 gives 3x3, and 16
     * gives 4x4. Any other count, such as 12, falls back to 3x3.
     */
    private void setRowCol(int pieceCount) {
        switch (pieceCount) {
            case 4:
                rows = 2;
                columns = 2;
                break;
            case 6:
                rows = 3;
                columns = 2;
                break;
            case 9:
                rows = 3;
                columns = 3;
                break;

            case 16:
                rows = 4;
                columns = 4;
                break;

            default:
                rows = 3;
                columns = 3;
                break;
        }
    }

    @SuppressLint("WrongThread")
    private ArrayList<PuzzlePiece> splitImage() {

        // Splits the image view's bitmap, cropped to the part visible in the view, into rows times
        // columns pieces. Each piece image is shaped by a path with a tab or notch on every inner
        // edge. The work runs in a try block: on any failure it logs the error and returns the
        // pieces built so far, possibly none.
        JigImageView imageView = findViewById(R.id.imageView);
        ArrayList<PuzzlePiece> pieces = new ArrayList<PuzzlePiece>(rows * columns);

        try {

            // Get the scaled bitmap of the source image
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            int[] dimensions = getBitmapPositionInsideImageView(imageView);
            int scaledBitmapLeft = dimensions[0];
            int scaledBitmapTop = dimensions[1];
            int scaledBitmapWidth = dimensions[2];
            int scaledBitmapHeight = dimensions[3];

            // Removes the overflow on both sides. Example: a 1200x900 scaled bitmap in a 1000x600
            // view has offsets -100 and -150, so the crop is 1000x600 starting at (100, 150), the
            // part the view shows.
            int croppedImageWidth = scaledBitmapWidth - 2 * StrictMath.abs(scaledBitmapLeft);
            int croppedImageHeight = scaledBitmapHeight - 2 * StrictMath.abs(scaledBitmapTop);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, true);
            Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, StrictMath.abs(scaledBitmapLeft), StrictMath.abs(scaledBitmapTop), croppedImageWidth, croppedImageHeight);
            Log.d(TAG, "Cropped scaledBitmap width : " + scaledBitmap.getWidth() + " height: " + scaledBitmap.getHeight());

            // Calculate the with and height of the pieces
            int pieceWidth = croppedImageWidth / columns;
            int pieceHeight = croppedImageHeight / rows;

            // Create each bitmap piece and add it to the resulting array
            int yCoord = 0;
            for (int row = 0; row < rows; row++) {
                int xCoord = 0;
                for (int col = 0; col < columns; col++) {

                    // calculate offset for each piece
                    int offsetX = 0;
                    int offsetY = 0;
                    // Pieces past the first column or row reach back a third of a piece into their
                    // neighbour. That strip gives room for their left and top tabs. Example: with
                    // pieceWidth 300, offsetX is 100 and the piece bitmap is 400 wide.
                    if (col > 0) {
                        offsetX = pieceWidth / 3;
                    }
                    if (row > 0) {
                        offsetY = pieceHeight / 3;
                    }

                    // create bitmap for current piece
                    Bitmap pieceBitmap = Bitmap.createBitmap(croppedBitmap, xCoord - offsetX, yCoord - offsetY, pieceWidth + offsetX, pieceHeight + offsetY);

                    // Create piece object
                    PuzzlePiece piece = new PuzzlePiece(getApplicationContext());
                    piece.setImageBitmap(pieceBitmap);
                    // The target position is the grid cell, including the offset strip, shifted by
                    // the image view's left and top in its parent.
                    piece.xCoord = xCoord - offsetX + imageView.getLeft();
                    piece.yCoord = yCoord - offsetY + imageView.getTop();
                    piece.pieceWidth = pieceWidth + offsetX;
                    piece.pieceHeight = pieceHeight + offsetY;

                    // Create shadow bitmap which has same dimensions as piece Image
                    Bitmap bitmapCopy = Bitmap.createBitmap(pieceWidth + offsetX, pieceHeight + offsetY, Bitmap.Config.ARGB_8888);
                    bitmapCopy.reconfigure(pieceWidth + offsetX, pieceHeight + offsetY, Bitmap.Config.ARGB_8888);

                    // Depth of the bezier tabs on the piece edges
                    int padding = pieceHeight / rows;

                    // Create shadow and draw on canvas
                    Canvas canvas = new Canvas(bitmapCopy);

                    // At the start, set the path as square
                    // Draw the required path and then fill it using Xfermode
                    Path path = new Path();
                    path.moveTo(offsetX, offsetY); // start from top left

                    //calculate positions of the four edges of the piece
                    int left = offsetX;
                    int top = offsetY;
                    int width = pieceBitmap.getScaledWidth(canvas);
                    int height = pieceBitmap.getScaledHeight(canvas);

                    // Path segments run clockwise. Top and left edges bulge outward into the
                    // offset strip, with control points beyond offsetY or offsetX. Right and
                    // bottom edges curve inward by padding, forming the notches that the next
                    // piece's tabs fill. Outer edges of the whole picture stay straight.
                    if (row == 0) {
                        // if top of layout then it should be straight path
                        path.lineTo(width, top);
                    } else {
                        // else it should be path with bezier curve
                        path.lineTo(left + (width - offsetX) / 3, top);
                        path.cubicTo(offsetX + (width - offsetX) / 6, offsetY - padding, offsetX + ((width - offsetX) / 6) * 5, offsetY - padding, offsetX + ((width - offsetX) / 3) * 2, offsetY);
                        path.lineTo(width, top);
                    }

                    if (col == columns - 1) {
                        // if right then straight
                        path.lineTo(width, height);
                    } else {
                        // else bezier
                        path.lineTo(width, top + (height - offsetY) / 3);
                        path.cubicTo(width - padding, offsetY + (height - offsetY) / 6, width - padding, offsetY + ((height - offsetY) / 6) * 5, width, offsetY + ((height - offsetY) / 3) * 2);
                        path.lineTo(width, height);
                    }

                    if (row == rows - 1) {
                        // if bottom then straight
                        path.lineTo(left, height);
                    } else {
                        // else bezier
                        path.lineTo(left + ((width - offsetX) / 3) * 2, height);
                        path.cubicTo(offsetX + ((width - offsetX) / 6) * 5, height - padding, offsetX + (width - offsetX) / 6, height - padding, offsetX + (width - offsetX) / 3, height);
                        path.lineTo(left, height);
                    }

                    if (col == 0) {
                        // if left then straight
                        path.close();
                    } else {
                        // else bezier
                        path.lineTo(left, top + ((height - offsetY) / 3) * 2);
                        path.cubicTo(offsetX - padding, offsetY + ((height - offsetY) / 6) * 5, offsetX - padding, offsetY + ((height - offsetY) / 6), left, top + (height - offsetY) / 3);
                        path.close();
                    }

                    // draw a black filled path

                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    paint.setStyle(Paint.Style.FILL);
                    // The filled black shape acts as a mask. With SRC_IN, the piece image is kept
                    // only where the mask was drawn, and everything else stays transparent.
                    canvas.drawPath(path, paint);


                    // the path now exists in canvas, change the paint mode and draw the image
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(pieceBitmap, 0, 0, paint);

                    // Draw a border around each piece for distinguishing
                    Paint border = new Paint();
                    // A wide half-transparent white stroke, with a narrower half-transparent black
                    // stroke drawn over it, outlines each piece so it stands out on both light and
                    // dark areas.
                    border.setColor(0x80FFFFFF);
                    border.setStyle(Paint.Style.STROKE);
                    border.setAntiAlias(true);
                    border.setStrokeWidth(10);
                    canvas.drawPath(path, border);

                    Paint darkBorder = new Paint();
                    darkBorder.setColor(0x80000000);
                    darkBorder.setStyle(Paint.Style.STROKE);
                    darkBorder.setAntiAlias(true);
                    darkBorder.setStrokeWidth(4);
                    canvas.drawPath(path, darkBorder);

                    // set the final image to piece as imageview
                    piece.setImageBitmap(bitmapCopy);

                    pieces.add(piece);
                    // Cell positions advance by whole pieces, not including the offset, so the
                    // overlap strips never shift the grid.
                    xCoord += pieceWidth;
                }
                yCoord += pieceHeight;
            }

        } catch (Exception e) {
            Log.e(TAG, "splitImage failed", e);
        }
        return pieces;
    }

    /**
     * Shows a short toast centred on the screen rather than at its default position.
     */
    private void showToast(String msg) {
        Toast t = Toast.makeText(this, msg,
                Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

}
