/*
 * Full-screen viewer for one saved drawing, whose file path arrives in the "location" intent
 * extra. Back, share and delete go through the same click handler, which first plays a bounce
 * animation and a click sound. Deleting asks for confirmation in a custom dialog and, only if the
 * file is really removed, returns to GalleryActivity. Sharing re-encodes the image as a PNG in the
 * app cache and sends it through a FileProvider content URI.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ItemViewerActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView back, delete, picture, share;
    public String location;
    public MyMediaPlayer mediaPlayer;

    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * The file is resolved before the dialog is built, so the yes handler deletes the path that
     * was on screen when delete was tapped.
     */
    private void delete() {
        final Dialog dialog;
        File file = new File(location).getAbsoluteFile();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog is one ninth shorter than the screen and one ninth wider than it is tall.
        // With heightPixels 1080 this gives 1080-120 = 960 high and 960+106 = 1066 wide.
        int height = displayMetrics.heightPixels - displayMetrics.heightPixels / 9;
        int width = height + height / 9;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;

        try {
            dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is non-focusable while it is shown, and the flag is cleared only after
            // show(), so it can take focus afterwards.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);

            Utils.hideNavigationDialog(dialog);

            dialog.setCancelable(true);

            ConstraintLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);
            bg_dialog.setLayoutParams(layoutParams);

            ImageView picture = dialog.findViewById(R.id.picture);
            ImageView yes = dialog.findViewById(R.id.yes);
            ImageView no = dialog.findViewById(R.id.no);
            TextView msg = dialog.findViewById(R.id.msg);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "english.ttf");
            msg.setTypeface(typeface);

            picture.setImageResource(R.drawable.img_delete);
            msg.setText(getString(R.string.delete));


            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);

                    dialog.dismiss();
                    // If delete() returns false, the dialog closes and the viewer stays on the
                    // same picture.
                    if (file.delete()) {
                        onBackPressed();
                    }

                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);

                    dialog.dismiss();


                }
            });
            dialog.show();
            final Window window = dialog.getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initIds() {
        back = findViewById(R.id.back);
        share = findViewById(R.id.share);
        delete = findViewById(R.id.delete);

        picture = findViewById(R.id.picture);

        back.setOnClickListener(this);
        share.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    /**
     * Back always finishes this screen and opens the gallery again, rather than returning to
     * whatever screen was below.
     */
    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, GalleryActivity.class));
    }

    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        // Ids other than the three handled here still get the animation and sound but do nothing
        // else.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.delete:
                delete();
                break;

            case R.id.share:
                shareFile();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, or requesting the window feature fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_viewer);

        Utils.hideStatusBar(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);


        initIds();

        // The launching intent must carry extras with a "location" string, or getExtras() returns
        // null and this throws.
        location = getIntent().getExtras().getString("location");

        // If the path cannot be decoded, the bitmap is null and the image view is left empty.
        Bitmap bt = BitmapFactory.decodeFile(location);
        picture.setImageBitmap(bt);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Navigation is hidden again on resume and on every focus change, because the bars can
        // come back after a dialog or another app has been in front.
        HideNavigation.hideBackButtonBar(this);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * The PNG is always written to the same cache/images/image.png, so each share overwrites the
     * previous one.
     */
    public void shareFile() {
        String custom_message ="Checkout my amazing art with this awesome app: ";
        String appPackageName = "https://play.google.com/store/apps/details?id=" + this.getPackageName();

        Bitmap bitmap= BitmapFactory.decodeFile(location);

        File imagePath;
        try {
            imagePath = new File(this.getCacheDir(), "images");
            imagePath.mkdirs();
            FileOutputStream fos = new FileOutputStream(imagePath + "/image.png");
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is rebuilt outside the try, so a URI is still requested even if writing failed,
        // and it then points at whatever file is already there.
        imagePath = new File(this.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        @SuppressLint("QueryPermissionsNeeded") Uri contentUri = null;

        // The manifest's FileProvider has this authority and shares the cache "images" folder
        // (res/xml/file_paths.xml).
        contentUri = FileProvider.getUriForFile(this, "com.evlelor.preschool.learning.games.FileProvider", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Without this read grant, the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is the one the provider reports for the file.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_TEXT, custom_message + appPackageName);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kids Preschool");
            // The chooser lists every app that can handle ACTION_SEND for this data.
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

}
