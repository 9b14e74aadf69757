/*
 * Runs a pixel-art copying game: a picture is read from a JSON asset chosen by the grid size in
 * PixelArtActivity.y and shown as a small preview, while an empty PixelDrawing board is filled
 * using twelve swatches that set the shared MyConstant.selected_color and MyConstant.eraser
 * values. checkGrid compares the board's cells with the loaded gridList and, on a full match,
 * opens a completion dialog that saves a score and can move to the next picture. Next, previous
 * and replay all follow one order: change pictureIndex, rebuild the board with setUpUI, then
 * loadPicture(getPicture()), which wraps the index. Pictures past a free count stay behind a lock
 * overlay unless purchase flags in SharedPreference unlock them.
 */
package com.evlelor.preschool.learning.games.pixelart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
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
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PixelDarwingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance; loadPicture sets it back to false for each
     * new picture and toggleHint flips it.
     */
    public static boolean hintVisible = false;
    /**
     * Index into the asset's "Grid" array; next and prev may push it out of range, and getPicture
     * wraps it back before it is used.
     */
    public int pictureIndex;
    public boolean musicMuted;
    public MyAdView adView;
    /**
     * Set by setUpUI and read by loadPicture to size the preview, so setUpUI has to run first.
     */
    public int screenHeight = 0;
    public LinearLayout pictureContainer;
    public FrameLayout colorSwatch1;
    public FrameLayout colorSwatch2;
    public FrameLayout colorSwatch3;
    public FrameLayout colorSwatch4;
    public FrameLayout colorSwatch5;
    public FrameLayout colorSwatch6;
    public FrameLayout colorSwatch7;
    public FrameLayout colorSwatch8;
    public FrameLayout colorSwatch9;
    public FrameLayout colorSwatch10;
    public FrameLayout colorSwatch11;
    public FrameLayout colorSwatch12;
    public ImageView colorTick1;
    public ImageView colorTick2;
    public ImageView colorTick3;
    public ImageView colorTick4;
    public ImageView colorTick5;
    public ImageView colorTick6;
    public ImageView colorTick7;
    public ImageView colorTick8;
    public ImageView colorTick9;
    public ImageView colorTick10;
    public ImageView colorTick11;
    public ImageView colorTick12;
    public LinearLayout drawingBoard;
    public FrameLayout mainContainer;
    public PixelDrawing drawing;
    public MediaPlayer mainMusicPlayer;
    public ScoreUpdater scoreUpdater;
    public MyMediaPlayer soundPlayer;
    /**
     * Target cells of the current picture, refilled by loadPicture and read by the match checks,
     * the hint builder and checkGrid.
     */
    public ArrayList<Grid> gridList;
    public SharedPreference sharedPreference = null;
    public ImageView hintButton;
    /**
     * Bound to R.id.lock; it is both the cover for locked pictures and a click target that opens
     * the shop.
     */
    public LinearLayout lockOverlay;
    public ImageView backButton;
    public ImageView nextButton;
    public ImageView prevButton;
    private FrameLayout adContainerView;
    private CustomDialogUtil customDialogUtil;
    /**
     * Main-looper handler that runs the endless hint animation; onDestroy removes its callbacks so
     * the loop stops.
     */
    private final Handler hintHandler = new Handler(Looper.getMainLooper());

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Schedules itself again every 2500 ms, so one call from onCreate keeps the hint button
     * bouncing until onDestroy clears the handler.
     */
    private void animateHint() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        hintButton.startAnimation(animation);

        hintHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateHint();
            }
        }, 2500);
    }

    /**
     * Inflates the shop layout, sets the pixel-art banner and connects billing so the ITEM_SKU_PIX
     * price is written into the buy button.
     */
    private View createShopDialogView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_shop, null);
        ((ImageView) inflate.findViewById(R.id.moduleImg)).setImageResource(R.drawable.sub_pixelart_banner);
        initializeBillingManager((Button) inflate.findViewById(R.id.btn_buy_amount));
        return inflate;
    }

    /**
     * Saves a score and plays a clap plus a random applause clip, then shows a dialog that is a
     * fixed fraction of the screen; for example a 1080 x 1920 screen gives 1080 - 154 = 926 high
     * and 1920 - 384 = 1536 wide. Any exception while building the dialog is printed and no dialog
     * appears.
     */
    private void dialogComplete() {

        scoreUpdater.saveToDataBase(1, 1, getString(R.string.pixel_art), false);

        soundPlayer.playSound(R.raw.clap);
        soundPlayer.playSound(getRandomApplause());

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        int dialogHeight = height - height / 7;
        int dialogWidth = width - width / 5;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = dialogHeight;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;
        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // FLAG_NOT_FOCUSABLE stays set until show() returns and is then cleared, so the window
            // does not take focus while it is being shown.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_diff_game_over);
            Utils.hideNavigationDialog(dialog);
            ImageView img = (ImageView) dialog.findViewById(R.id.replay);
            img.setImageResource(R.drawable.amazing);
            FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.bg_dialog);
            frameLayout.setLayoutParams(layoutParams);

            Bundle params = new Bundle();
            params.putString("PixelArt", "Complete Pop");
            MyFirebaseAnalytics.logEvent("PixelArtDrawing", params, this);
            MyFirebaseAnalytics.logUserProperty("User_PixelArt", "Complete", this);
            // Close dismisses the dialog and leaves the activity through onBackPressed, which also
            // shows an interstitial.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    onBackPressed();
                    Bundle params = new Bundle();
                    params.putString("PixelArt", "Back");
                    MyFirebaseAnalytics.logEvent("PixelArtDrawing", params, PixelDarwingActivity.this);
                }
            });
            // The replay image moves on to the next picture rather than reloading the same one,
            // and it rebuilds the board before loading so the finished drawing is discarded.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle params = new Bundle();
                    params.putString("PixelArt", "Replay");
                    MyFirebaseAnalytics.logEvent("PixelArtDrawing", params, PixelDarwingActivity.this);
                    MyFirebaseAnalytics.logUserProperty("User_PixelArt", "Replay", PixelDarwingActivity.this);
                    hintVisible = false;
                    pictureIndex++;
                    setUpUI();
                    loadPicture(getPicture());
                    soundPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    MyAdmob.showInterstitial(PixelDarwingActivity.this);
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(8);
            // Cancelling the dialog, for example with the back key, leaves the activity just as
            // the close button does.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a full numColumns by numRows grid for the hint view. Positions that appear in
     * gridList take the next gridList entry in list order, and every other position gets a new
     * cell with color 8, the value the white eraser swatch selects. Because entries are taken by a
     * running counter, this relies on gridList being stored in the same column-then-row order the
     * loops visit.
     */
    private ArrayList<Grid> getHintPicture() {

        ArrayList<Grid> picture = new ArrayList<Grid>();
        int index = 0;

        for (int i = 0; i < drawing.getNumColumns(); i++) {
            for (int j = 0; j < drawing.getNumRows(); j++) {
                Grid grid = new Grid(i, j, 8);
                if (isExistRowCol(grid)) {
                    picture.add(gridList.get(index));
                    index++;
                } else {
                    picture.add(grid);
                }
            }
        }
        return picture;
    }

    /**
     * Picks the 10-cell or 15-cell design file from PixelArtActivity.y and reads the whole stream
     * in one read sized by available(); on IOException it returns null.
     */
    private String getJSONFromAsset() {

        String json = null;

        try {
            InputStream inputStream;
            if (PixelArtActivity.y == 10) {
                inputStream = getAssets().open("Grid/GridDesign10.json");
            } else {
                inputStream = getAssets().open("Grid/GridDesign15.json");
            }
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return json;
        }
        return json;
    }

    /**
     * Parses the "Grid" array and wraps pictureIndex in place, so the field stays consistent for
     * the lock checks that follow; with 30 pictures an index of 30 becomes 0 and -1 becomes 29. On
     * JSONException it returns an empty string.
     */
    private String getPicture() {

        String str = "";
        try {

            JSONArray jsonArray = new JSONObject(getJSONFromAsset()).getJSONArray("Grid");
            if (pictureIndex < 0) {
                pictureIndex = jsonArray.length() - 1;
            }
            if (pictureIndex >= jsonArray.length()) {
                pictureIndex = 0;
            }

            return jsonArray.getJSONObject(pictureIndex).toString();

        } catch (JSONException e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Values 1 to 6 map to six clips, and any other value from randomInt falls back to yourbest.
     */
    private int getRandomApplause() {
        switch (GameUtils.randomInt(6, 1)) {
            case 1:
                return R.raw.awesome_you_did_it;
            case 2:
                return R.raw.applause_excellent;
            case 3:
                return R.raw.yourbest;
            case 4:
                return R.raw.applause_greatjob;
            case 5:
                return R.raw.applause_intelligent;
            case 6:
                return R.raw.applause_terrific;
            default:
                return R.raw.yourbest;
        }
    }

    /**
     * Linear search for a gridList cell that matches row, column and color exactly.
     */
    private boolean isExist(Grid grid) {
        boolean result = false;
        for (int i = 0; i < gridList.size(); i++) {
            if (gridList.get(i).getRow() == grid.getRow() && gridList.get(i).getColumn() == grid.getColumn() && gridList.get(i).getColor() == grid.getColor()) {
                result = true;
                break;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Same search as isExist but ignores color, so it only asks whether a position is part of the
     * picture.
     */
    private boolean isExistRowCol(Grid grid) {
        boolean result = false;
        for (int i = 0; i < gridList.size(); i++) {
            if (gridList.get(i).getRow() == grid.getRow() && gridList.get(i).getColumn() == grid.getColumn()) {
                result = true;
                break;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * True when every cell in drawList has an exact match in gridList; an empty list gives true,
     * so checkGrid's size test is what stops an empty board from counting as done.
     */
    private boolean isSame(ArrayList<Grid> drawList) {
        boolean result = false;
        for (int i = 0; i < drawList.size(); i++) {
            if (!isExist(drawList.get(i))) {
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * Sets the lock, fills gridList from the picture JSON and replaces the preview with a new
     * PixelDrawing. Here only the combo or pixel-book flags unlock everything; otherwise the first
     * 20 pictures are free on the 10 grid and the first 16 on the 15 grid.
     */
    private void loadPicture(String pictureJson) {

        hintVisible = false;
        hintButton.setImageResource(R.drawable.hint_off);

        if ((sharedPreference.getIsSubscribed(getApplicationContext()) && sharedPreference.getIsComboBuy(this)) || sharedPreference.getIsPixelBookBuy(this) || sharedPreference.getIsComboBuy(this)) {
            lockOverlay.setVisibility(View.GONE);
        } else if (PixelArtActivity.y == 10) {
            if (pictureIndex < 20) {
                lockOverlay.setVisibility(View.GONE);
            } else {
                lockOverlay.setVisibility(View.VISIBLE);
            }
        } else {
            if (pictureIndex < 16) {
                lockOverlay.setVisibility(View.GONE);
            } else {
                lockOverlay.setVisibility(View.VISIBLE);
            }
        }
        try {
            // If parsing fails, as with the empty string getPicture returns on error, clear is
            // never reached and gridList keeps the previous picture.
            JSONObject jsonObject = new JSONObject(pictureJson.toString());
            gridList.clear();
            int i = 0;
            while (true) {
                int index = i;

                // The bound is the object's key count, which is three times the cell count when
                // each cell has row, column and Color keys; reading stops when a missing "row" key
                // throws JSONException, which is caught after every existing cell has been added.
                if (index >= jsonObject.length()) {
                    break;
                }

                Grid grid = new Grid(jsonObject.getInt("row" + index), jsonObject.getInt("column" + index), jsonObject.getInt("Color" + index));
                gridList.add(grid);

                i = index + 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int n = screenHeight;
        // Preview side is height/3 + height/9, rounded down to a multiple of the grid size so it
        // divides evenly; a height of 1000 gives 333 + 111 = 444, then 440 on the 10 grid or 435
        // on the 15 grid.
        n = (n / 3) + (n / 9);

        if (PixelArtActivity.y == 10) {
            n -= n % 10;
        } else {
            n -= n % 15;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = n;
        layoutParams.width = n;

        PixelDrawing preview = new PixelDrawing(this, null);
        preview.setNumColumns(PixelArtActivity.y);
        preview.setNumRows(PixelArtActivity.y);
        preview.setPicture(gridList);
        preview.setLayoutParams(layoutParams);

        // The old preview is removed so only one preview is ever in the container.
        pictureContainer.removeAllViews();
        pictureContainer.addView(preview);
    }

    private void openShopDialog() {
        // A plain tap only shows a toast asking for a long press; the long press starts the
        // ITEM_SKU_PIX purchase when a network is available.
        customDialogUtil.showShopDialog(createShopDialogView(), this, new DialogShopListener() {
            @Override
            public void buy() {
                showToast(getString(R.string.long_press));
            }

            @Override
            public void buyLongClick() {
                if (Utils.isNetworkAvailable(PixelDarwingActivity.this)) {
                    IapBillingManager.billingConnector.purchase(PixelDarwingActivity.this, BillingConstants.ITEM_SKU_PIX);
                } else {
                    Toast.makeText(PixelDarwingActivity.this, R.string.noInternet, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void openShopPage() {
                if (MyConstant.ShowMiniPack) {
                    startActivity(new Intent(PixelDarwingActivity.this, SubscriptionAllPackActivity.class));
                } else {
                    Intent intent = null;
                    intent = new Intent(PixelDarwingActivity.this, SubscriptionActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the ad container unless the buy choice is 1 or the user is subscribed.
     */
    private void setAd() {
        adContainerView =
                findViewById(R.id.adViewTop);
        if (sharedPreference.getBuyChoise(this) != 1 && !sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Measures the screen and replaces the drawing board with a fresh PixelDrawing, which drops
     * any cells already painted. It must run before loadPicture, which reads screenHeight.
     */
    private void setUpUI() {

        MyAdmob.createAd(PixelDarwingActivity.this);

        screenHeight = ScreenWH.getHeight(this);

        int n = screenHeight;
        // Board side is the height minus a sixth, rounded down to a multiple of the grid size; a
        // height of 1000 gives 1000 - 166 = 834, then 830 on the 10 grid or 825 on the 15 grid.
        n = n - (n / 6);

        if (PixelArtActivity.y == 10) {
            n -= n % 10;
        } else {
            n -= n % 15;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = n;
        layoutParams.width = n;

        drawing = new PixelDrawing(this, null);
        drawing.setNumColumns(PixelArtActivity.y);
        drawing.setNumRows(PixelArtActivity.y);
        drawing.setLayoutParams(layoutParams);

        drawingBoard.removeAllViews();
        drawingBoard.addView(drawing);
    }

    /**
     * Clears all twelve tick images first so exactly one swatch shows a tick.
     */
    private void showTick(ImageView tick) {

        colorTick1.setImageResource(0);
        colorTick2.setImageResource(0);
        colorTick3.setImageResource(0);
        colorTick4.setImageResource(0);
        colorTick5.setImageResource(0);
        colorTick6.setImageResource(0);
        colorTick7.setImageResource(0);
        colorTick8.setImageResource(0);
        colorTick9.setImageResource(0);
        colorTick10.setImageResource(0);
        colorTick11.setImageResource(0);
        colorTick12.setImageResource(0);

        tick.setImageResource(R.drawable.tick);
    }

    private void showToast(String str) {
        Toast toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Only flips the state and the icon; the hint click handler passes a new hint picture to the
     * board whichever state results.
     */
    private void toggleHint() {
        if (hintVisible) {
            hintVisible = false;
            hintButton.setImageResource(R.drawable.hint_off);
        } else {
            hintVisible = true;
            hintButton.setImageResource(R.drawable.hint_on);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // The title feature is requested before super.onCreate and setContentView, since window
        // features must be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_pixel_darwing);

        Utils.hideStatusBar(this);
        // FLAG_KEEP_SCREEN_ON keeps the screen awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        scoreUpdater = new ScoreUpdater(this);
        soundPlayer = MyMediaPlayer.getInstance(this);
        // Must exist before loadPicture, which reads the purchase flags.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        DataBaseHelper.getInstance(this);
        this.customDialogUtil = new CustomDialogUtil();
        // Resets the shared color to 0 without the eraser, matching the tick that initIds puts on
        // the first swatch.
        MyConstant.selected_color = 0;
        MyConstant.eraser = false;

        instializeMusic();
        startMainMusic();
        // The launching intent must carry extras with "grid_picture"; the value is wrapped later
        // by getPicture.
        pictureIndex = getIntent().getExtras().getInt("grid_picture");

        // Order matters: gridList must exist before loadPicture, and initIds must bind the views
        // before setUpUI and loadPicture use them.
        gridList = new ArrayList<>();
        initIds();
        setUpUI();
        loadPicture(getPicture());

        adView = new MyAdView(this);
        setAd();
        animateHint();

    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-repeating hint animation so the handler holds no callbacks after the
        // activity is gone.
        hintHandler.removeCallbacksAndMessages(null);
        if (mainMusicPlayer != null) {
            mainMusicPlayer.release();
            mainMusicPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        startMainMusic();

        MyAdmob.createAd(this);

        // Hides the ad container when it exists and any purchase flag applies; this path never
        // makes it visible again.
        if (!(adContainerView == null || (sharedPreference.getBuyChoise(this) != 1 && !(sharedPreference.getIsSubscribed(getApplicationContext()) && sharedPreference.getIsComboBuy(this)) && !sharedPreference.getIsPixelBookBuy(this) && !sharedPreference.getIsComboBuy(this)))) {
            adContainerView.setVisibility(View.GONE);
        }

        // Unlike loadPicture, a subscription alone unlocks every picture here, so the overlay can
        // differ between first load and a later resume.
        if ((sharedPreference.getIsSubscribed(getApplicationContext())) || sharedPreference.getIsPixelBookBuy(this) || sharedPreference.getIsComboBuy(this)) {
            lockOverlay.setVisibility(View.GONE);
        } else if (PixelArtActivity.y == 10) {
            if (pictureIndex < 20) {
                lockOverlay.setVisibility(View.GONE);
            } else {
                lockOverlay.setVisibility(View.VISIBLE);
            }
        } else {
            if (pictureIndex < 16) {
                lockOverlay.setVisibility(View.GONE);
            } else {
                lockOverlay.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes with a slide-out animation and then asks for an interstitial ad.
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onClick(View view) {

        animateClick(view);
        soundPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            // Each swatch sets a color index and clears the eraser flag; the numbering is not
            // positional, since swatch 9 selects 9 and swatch 10 selects 8.
            case R.id.color1:
                soundPlayer.playSound(R.raw.color_black);
                MyConstant.selected_color = 0;
                MyConstant.eraser = false;
                showTick(colorTick1);
                return;
            case R.id.color2:
                soundPlayer.playSound(R.raw.color_blue);
                MyConstant.selected_color = 1;
                MyConstant.eraser = false;
                showTick(colorTick2);
                return;
            case R.id.color3:
                soundPlayer.playSound(R.raw.color_brown);
                MyConstant.selected_color = 2;
                MyConstant.eraser = false;
                showTick(colorTick3);
                return;
            case R.id.color4:
                soundPlayer.playSound(R.raw.color_green);
                MyConstant.selected_color = 3;
                MyConstant.eraser = false;
                showTick(colorTick4);
                return;
            case R.id.color5:
                soundPlayer.playSound(R.raw.color_orange);
                MyConstant.selected_color = 4;
                MyConstant.eraser = false;
                showTick(colorTick5);
                return;
            case R.id.color6:
                soundPlayer.playSound(R.raw.color_pink);
                MyConstant.selected_color = 5;
                MyConstant.eraser = false;
                showTick(colorTick6);
                return;
            case R.id.color7:
                soundPlayer.playSound(R.raw.color_purple);
                MyConstant.selected_color = 6;
                MyConstant.eraser = false;
                showTick(colorTick7);
                return;
            case R.id.color8:
                soundPlayer.playSound(R.raw.color_red);
                MyConstant.selected_color = 7;
                MyConstant.eraser = false;
                showTick(colorTick8);
                return;
            case R.id.color9:
                soundPlayer.playSound(R.raw.color_yellow);
                MyConstant.selected_color = 9;
                MyConstant.eraser = false;
                showTick(colorTick9);
                return;
            // The white swatch is the only one that turns the eraser on, with color 8.
            case R.id.color10:
                soundPlayer.playSound(R.raw.color_white);
                MyConstant.selected_color = 8;
                MyConstant.eraser = true;
                showTick(colorTick10);
                return;
            case R.id.color11:
                soundPlayer.playSound(R.raw.colortouch1);
                MyConstant.selected_color = 10;
                MyConstant.eraser = false;
                showTick(colorTick11);
                return;
            case R.id.color12:
                soundPlayer.playSound(R.raw.grey);
                MyConstant.selected_color = 11;
                MyConstant.eraser = false;
                showTick(colorTick12);
                return;
            // Rebuilds the hint picture on every tap and hands it to the board.
            case R.id.hint:
                toggleHint();
                drawing.setHintPicture(getHintPicture());
                MyFirebaseAnalytics.logUserProperty("User_PixelArt", "Hint", this);
                return;
            // Next and prev only change the index; getPicture wraps it, so moving past either end
            // cycles round.
            case R.id.next:
                hintVisible = false;
                pictureIndex++;
                setUpUI();
                loadPicture(getPicture());
                return;
            case R.id.prev:
                hintVisible = false;
                pictureIndex--;
                setUpUI();
                loadPicture(getPicture());
                return;
            // Opens the shop dialog when the mini pack is enabled, otherwise the subscription
            // screen tagged with this game's name.
            case R.id.lock:
                if (MyConstant.ShowMiniPack) {
                    openShopDialog();
                } else {
                    Intent intent = new Intent(this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name", "PixelArt");
                    startActivity(intent);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Public so it can be called from outside this class; it declares completion only when the
     * board has exactly as many cells as the target and every board cell matches one target cell
     * by row, column and color.
     */
    public void checkGrid() {
        if (drawing.picture.size() == gridList.size()) {
            if (isSame(drawing.picture)) {
                dialogComplete();
            }
        }
    }

    /**
     * Any failure is ignored, which can leave mainMusicPlayer null; the start and pause methods
     * check for null before using it.
     */
    private void instializeMusic() {
        try {
            mainMusicPlayer = MediaPlayer.create(this, R.raw.find_difference);
            mainMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusicPlayer.prepare();
        } catch (Exception e) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    public void pauseMainMusic() {
        if (mainMusicPlayer != null && mainMusicPlayer.isPlaying()) {
            mainMusicPlayer.pause();
        }
    }

    /**
     * Reads the music setting again on each call, so a change made elsewhere is applied on the
     * next resume.
     */
    public void startMainMusic() {
        musicMuted = MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON;
        if (mainMusicPlayer != null && !mainMusicPlayer.isPlaying() && !musicMuted) {
            mainMusicPlayer.setLooping(true);
            mainMusicPlayer.start();
        }
    }

    /**
     * Binds views and routes every button, swatch and the lock overlay to onClick, then marks the
     * first swatch as selected.
     */
    private void initIds() {
        drawingBoard = (LinearLayout) findViewById(R.id.drawing_board);
        pictureContainer = (LinearLayout) findViewById(R.id.picture_container);
        mainContainer = (FrameLayout) findViewById(R.id.container);
        lockOverlay = (LinearLayout) findViewById(R.id.lock);

        backButton = (ImageView) findViewById(R.id.back);
        nextButton = (ImageView) findViewById(R.id.next);
        prevButton = (ImageView) findViewById(R.id.prev);
        hintButton = (ImageView) findViewById(R.id.hint);

        colorSwatch1 = (FrameLayout) findViewById(R.id.color1);
        colorSwatch2 = (FrameLayout) findViewById(R.id.color2);
        colorSwatch3 = (FrameLayout) findViewById(R.id.color3);
        colorSwatch4 = (FrameLayout) findViewById(R.id.color4);
        colorSwatch5 = (FrameLayout) findViewById(R.id.color5);
        colorSwatch6 = (FrameLayout) findViewById(R.id.color6);
        colorSwatch7 = (FrameLayout) findViewById(R.id.color7);
        colorSwatch8 = (FrameLayout) findViewById(R.id.color8);
        colorSwatch9 = (FrameLayout) findViewById(R.id.color9);
        colorSwatch10 = (FrameLayout) findViewById(R.id.color10);
        colorSwatch11 = (FrameLayout) findViewById(R.id.color11);
        colorSwatch12 = (FrameLayout) findViewById(R.id.color12);

        colorTick1 = (ImageView) findViewById(R.id.check1);
        colorTick2 = (ImageView) findViewById(R.id.check2);
        colorTick3 = (ImageView) findViewById(R.id.check3);
        colorTick4 = (ImageView) findViewById(R.id.check4);
        colorTick5 = (ImageView) findViewById(R.id.check5);
        colorTick6 = (ImageView) findViewById(R.id.check6);
        colorTick7 = (ImageView) findViewById(R.id.check7);
        colorTick8 = (ImageView) findViewById(R.id.check8);
        colorTick9 = (ImageView) findViewById(R.id.check9);
        colorTick10 = (ImageView) findViewById(R.id.check10);
        colorTick11 = (ImageView) findViewById(R.id.check11);
        colorTick12 = (ImageView) findViewById(R.id.check12);

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        hintButton.setOnClickListener(this);
        lockOverlay.setOnClickListener(this);

        colorSwatch1.setOnClickListener(this);
        colorSwatch2.setOnClickListener(this);
        colorSwatch3.setOnClickListener(this);
        colorSwatch4.setOnClickListener(this);
        colorSwatch5.setOnClickListener(this);
        colorSwatch6.setOnClickListener(this);
        colorSwatch7.setOnClickListener(this);
        colorSwatch8.setOnClickListener(this);
        colorSwatch9.setOnClickListener(this);
        colorSwatch10.setOnClickListener(this);
        colorSwatch11.setOnClickListener(this);

        colorSwatch12.setOnClickListener(this);

        showTick(colorTick1);
    }

    /**
     * Writes the ITEM_SKU_PIX price into the given text view and, after a purchase event, updates
     * the lock overlay from the pixel-book flag only.
     */
    private void initializeBillingManager(final TextView priceText1) {
        IapBillingManager.getInstance().connectWithBillingConnector(this, new BillingListener() {
            @Override
            public void onGettingProductDetails(@NonNull List<ProductInfo> list) {
                for (ProductInfo productInfo : list) {
                    if (productInfo.getProduct().equalsIgnoreCase(BillingConstants.ITEM_SKU_PIX)) {
                        priceText1.setText(productInfo.getOneTimePurchaseOfferPrice());
                    }
                }
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> list) {
                for (PurchaseInfo purchaseInfo : list) {
                    purchaseInfo.getProduct();
                    purchaseInfo.getPurchaseToken();
                    purchaseInfo.getQuantity();
                }
                // runOnUiThread makes the overlay change happen on the main thread whichever
                // thread delivers the billing callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sharedPreference.getIsPixelBookBuy(PixelDarwingActivity.this)) {
                            lockOverlay.setVisibility(View.GONE);
                        } else {
                            lockOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onPurchasedProducts(@NonNull ProductType productType, @NonNull List<PurchaseInfo> list) {
                // Same overlay update as after a purchase, run for the list of already purchased
                // products.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sharedPreference.getIsPixelBookBuy(PixelDarwingActivity.this)) {
                            lockOverlay.setVisibility(View.GONE);
                        } else {
                            lockOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }
}
