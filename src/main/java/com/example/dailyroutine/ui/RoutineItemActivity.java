/*
 * Shows the routine catalogue as a four-column grid fed by the view model's LiveData, and lets the
 * user open a routine or add a custom one from a photo. On first run it seeds the database with 34
 * built-in items and then clears a preference flag, so seeding happens once. Tapping a tile packs
 * that item into a one-element list and starts RoutineSetActivity. The customize button runs a
 * chain of steps: camera permission check, picker choice, picker activity, naming dialog, PNG
 * write, database insert, and then the same RoutineSetActivity launch. pickedImageUri and
 * pendingImageName carry the image and its name across these asynchronous steps.
 */
package com.example.dailyroutine.ui;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dailyroutine.Adapter.RoutineItemAdapter;
import com.example.dailyroutine.Editor.CustomPoseUtil;
import com.example.dailyroutine.Editor.DialogActionListener;
import com.example.dailyroutine.Editor.ImagePickerActivity;
import com.example.dailyroutine.Editor.ImagePickerActivity2;
import com.example.dailyroutine.Model.RoutineItem;
import com.example.dailyroutine.inteface.RoutineItemClickListener;
import com.example.dailyroutine.util.DialogClassUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * onCreate must assign the media player, view model, helpers and preferences before init and
 * initObservers run, because those methods and their listeners read these fields.
 */
public class RoutineItemActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Holds the built-in seed list. getRoutineList fills it only while the first-run flag is set,
     * so on later launches it stays empty.
     */
    private ArrayList <RoutineItem> routineItemList;
    private RoutineItemViewModel routineItemViewModel;
    private CustomPoseUtil customPoseUtil;
    /**
     * Set from the picker result and read again when the naming dialog is accepted, so the file
     * that gets saved is the one shown in the dialog preview.
     */
    public Uri pickedImageUri;
    /**
     * Stored by the dialog callback before saveImageToStorage runs; saveToDatabase uses it as the
     * new item's name.
     */
    public String pendingImageName;
    public static final int REQUEST_IMAGE = 100;
    /**
     * Reused for each launch. It is cleared before every add, so the Bundle sent to
     * RoutineSetActivity holds exactly one item.
     */
    private ArrayList<RoutineItem> routineSelectedItem;
    private Button customizeBtn;
    private DialogClassUtil dialogClassUtil;
    /**
     * Holds the first-run seeding flag and the storage-permission "never" flag; it uses a
     * different name/key pair from settingSp.
     */
    private SharedPreference sharedPreference;
    /**
     * Separate preference store, read here only for the selected profile.
     */
    private SharedPreference settingSp;
    public final int REQUEST_PERMISSIONS = 111;

    /**
     * Set true by onPause and onBackPressed, and false again by onResume.
     */
    public boolean paused = false;
    private MyMediaPlayer myMediaPlayer;
    private int playerId = 0;
    /**
     * At most one permission dialog exists at a time, because ShowDialogPermissions dismisses the
     * old one before building a new one.
     */
    private Dialog permissionDialog;
    /**
     * Request code for the storage and camera request sent from the permission dialog's retry
     * button.
     */
    private final int CODE_REQUEST_PERMISSION = 1001;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init() {

        recyclerView = findViewById(com.example.dailyroutine.R.id.routineItemsRecyclerView);
        routineItemList = new ArrayList<>();

        routineSelectedItem = new ArrayList<>();
        customizeBtn = findViewById(com.example.dailyroutine.R.id.CustomizeBtn);
        // Starts hidden. The scroll listener in setRecyclerView shows it once the last grid item
        // is fully visible.
        customizeBtn.setVisibility(View.GONE);
        customizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
                // Goes through the camera permission check first; the picker options appear only
                // if every permission is granted.
                loadImage();
            }
        });

        ImageView back=findViewById(com.example.dailyroutine.R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any prompt that is still playing so the click sound and the interstitial
                // are not layered over it.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
                animateClick(v);
                onBackPressed();
            }
        });
    }

    /**
     * Seeds the database before registering the observer. The observer then rebuilds the grid on
     * every emission, including after seed inserts, custom inserts and long-press deletes.
     */
    private void initObservers() {
        insertToDatabase();

        routineItemViewModel.getRoutineItemLiveData().observe(this, new Observer<List<RoutineItem>>() {
            @Override
            public void onChanged(List<RoutineItem> routineItems) {
                setRecyclerView(routineItems);
            }
        });
    }



    /**
     * When the first-run flag is set, refills the list with the 34 defaults: tags 0 to 33, empty
     * custom paths, customized false. The clear stops a second call from doubling the list. When
     * the flag is not set, the list comes back unchanged.
     */
    private ArrayList<RoutineItem> getRoutineList() {
        if(sharedPreference.getRoutineItemFirstTime(this)) {
            routineItemList.clear();
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_craft,"","Craft",0,"craft.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_dance,"","Dance",1,"dance.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_dinner,"","Dinner",2,"dinner tym.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_drinkwater,"","Drink Water",3,"drink water.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_familytime,"","Family Time",4,"family tym.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_feedthepet,"","Feed The Pet",5,"feed the pet.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_getdressed,"","Get Dressed",6,"get dress.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_handwash,"","Hand Wash",7,"hand wash.json",false));

            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_breakfast,"","Breakfast",8,"breakfast.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_combhair,"","CombHair",9,"comb hair.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_homework,"","Home Work",10,"home work.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_karate,"","Karate",11,"ele karate.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_lunch,"","Lunch",12,"lunch tym.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_medicine,"","Medicine",13,"medicine.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_music,"","Music",14,"piano.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_naptime,"","Nap Time",15,"nap time.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_packbag,"","Pack Bag",16,"pack bag.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_painting,"","Painting",17,"painting.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_playgames,"","Play Games",18,"play game.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_playoutside,"","Play Outside",19,"ball.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_potty,"","Potty",20,"potty.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_redyforbed,"","Ready For Bed",21,"sleep.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_school,"","School",22,"school tym.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_snack,"","Drink Juice",23,"drink juice.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_storytime,"","Story Time",24,"stry tym.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_swimming,"","Swimming",25,"swiming.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_takebath,"","Take Bath",26,"bath tym.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_teethbrush,"","Brush teeth",27,"teeth brush.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_wakeup,"","Wake Up",28,"clock.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_watchingtv,"","Watching TV",29,"watching tv.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_watertheplant,"","Gardening",30,"water on plant.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_yoga,"","Yoga Time",31,"yoga.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_ballet,"","Ballet",32,"bellet dance l.json",false));
            routineItemList.add(new RoutineItem(com.example.dailyroutine.R.drawable.rm_roomclean,"","Room Clean",33,"clean room.json",false));
        }
        return routineItemList;
    }

    /**
     * Writes the bitmap as a PNG at quality 100 into the app-private "photos" directory. The file
     * name is built from the current millisecond time, so two saves in the same millisecond would
     * share a name. Returns the absolute path, or null if an IOException occurs.
     */
    public static final String insertImage(Context context, Bitmap bitmap) {
        File dir = new ContextWrapper(context).getDir("photos", Context.MODE_PRIVATE);
        File file = new File(dir, "activity_" + System.currentTimeMillis() + ".png");
        try {
            OutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inserts a field-by-field copy of each default through the view model. The flag is cleared
     * only when the loop reaches the last index. The loop always runs at least once here, because
     * getRoutineList fills the list whenever the same flag is set.
     */
    private void insertToDatabase() {
        getRoutineList();
        if(sharedPreference.getRoutineItemFirstTime(this)) {
            for(int i =0; i< routineItemList.size(); i++) {
                // Constructor argument order matches the getters: drawable, custom image path,
                // name, tag, animation file, customized flag.
                routineItemViewModel.insert(new RoutineItem(routineItemList.get(i).getrItemImage(),routineItemList.get(i).getrCustomItemImagePath(), routineItemList.get(i).getrItemName(), routineItemList.get(i).getrTag(), routineItemList.get(i).getrLottie(),routineItemList.get(i).isCustomized()));
                if(i == routineItemList.size() - 1) {
                    sharedPreference.saveRoutineItemFirstTime(this, false);
                }
            }
        }
    }

    /**
     * Builds a new adapter and a four-column layout on each call, so the grid always reflects the
     * latest list from the LiveData.
     */
    private void setRecyclerView(List<RoutineItem> routineItems) {
        RoutineItemAdapter adapter = new RoutineItemAdapter(routineItems, itemClickListener);
        GridLayoutManager glm = new GridLayoutManager(RoutineItemActivity.this, 4);
        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Shows the customize button when the last fully visible position equals the
                // adapter's last item. It is hidden again when the last fully visible
                // position is before the adapter's last item.
                if(((GridLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == adapter.getItemCount()-1) {
                    customizeBtn.setVisibility(View.VISIBLE);
                }
                else if (((GridLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() < (adapter.getItemCount()-1)) {
                    customizeBtn.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Created when the activity is constructed and handed to each adapter; the fields it uses are
     * read at click time.
     */
    public final RoutineItemClickListener itemClickListener = new RoutineItemClickListener() {
        @Override
        public void onRoutineItemClick(RoutineItem routineItem, int pos) {
            myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
            // Every tile, the last one too, opens RoutineSetActivity for the clicked item; the
            // customize button opens the image picker.
            routineSelectedItem.clear();
            routineSelectedItem.add(routineItem);
            // Records the chosen routine's name as an analytics user property before navigating.
            MyFirebaseAnalytics.logUserProperty("User_RoutineItemCat",""+ routineItem.getrItemName(), RoutineItemActivity.this);
            Intent intent = new Intent(getApplicationContext(), RoutineSetActivity.class);
            Bundle bundle = new Bundle();
            // The ArrayList is sent as a Serializable under "routine_item", so the receiver gets a
            // list rather than a single item.
            bundle.putSerializable("routine_item" , routineSelectedItem);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onRoutineItemLongpress(RoutineItem routineItem) {
            if(routineItem.isCustomized()){
                getRoutineItemViewModel().deleteOneItem(routineItem);
            }
            else{
                dialogClassUtil.showToast(RoutineItemActivity.this, "Can't delete default items");
            }
        }
    };

    private void loadImage() {
        // Dexter runs the runtime permission flow for permissions() and reports back once for the
        // whole set.
        Dexter.withContext(this)
                .withPermissions(permissions())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // check if all permissions are granted
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Log.d("PICKER_TAG", "onPermissionsChecked: at load image AllPermissionsGranted ");
                            showImagePickerOptions();
                        } else{
                            Log.d("TAG", "onPermissionsChecked: entered");
                        }

                        // check for permanent denial of any permission
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                getSharedPreference().saveStoragePermissionNever(RoutineItemActivity.this, true);

                            ShowDialogPermissions(2);
                            Log.d("TAG", "isAnyPermissionPermanentlyDenied ShowDialogPermissions code 2");
                            // show alert dialog navigating to Settings
                        } else{
                            Log.d("TAG", "onPermissionsChecked: entered2");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                                   PermissionToken token) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Both API branches return only CAMERA, so this check covers the camera alone.
     */
    private String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        } else {
            return new String[]{Manifest.permission.CAMERA};
        }
    }

    private void showImagePickerOptions() {
        Log.d("PICKER_TAG", "at showImagePickerOptions");
        Log.d("CAMERA_TEST", "showImagePickerOptions: DIALOG");
        // Cancel does nothing, so the user stays on the grid.
        ImagePickerActivity2.showImagePickerOptions(this, new ImagePickerActivity2.PickerOptionListener() {
            @Override
            public void onChooseGallerySelected() {

                launchGalleryIntent();
            }

            @Override
            public void onTakeCameraSelected() {
                Log.d("CAMERA_TEST", "onTakeCameraSelected: ");
                launchCameraIntent();
            }

            @Override
            public void onCancelSelected() {

            }
        });
    }

    /**
     * Option 0 selects the camera. The crop is locked to 3:2 and the bitmap is capped at 1000 by
     * 500. The result arrives in imagePickerLauncher.
     */
    private void launchCameraIntent() {
        Log.d("PICKER_TAG", "at launchCameraIntent from RoutineItemActivity ~~~~~~~~~~~~~");
        Log.d("CAMERA_TEST", "launchCameraIntent: ");

        Intent intent = new Intent(RoutineItemActivity.this, ImagePickerActivity2.class);
        intent.putExtra("image_picker_option", 0);


        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 3);
        intent.putExtra("aspect_ratio_Y", 2);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 500);

        imagePickerLauncher.launch(intent);
    }

    /**
     * Option 1 selects the gallery, using ImagePickerActivity. It uses the same 3:2 lock but sets
     * no size cap.
     */
    private void launchGalleryIntent() {
        Log.d("PICKER_TAG", "at launchGalleryIntent");

        Intent intent = new Intent(RoutineItemActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 3);
        intent.putExtra("aspect_ratio_Y", 2);
        imagePickerLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so registration happens before the activity is started,
     * which registerForActivityResult requires. It serves both the camera and gallery launches.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == Activity.RESULT_OK){
                        Intent data = result.getData();
                        if(data != null){
                            // The picker returns the chosen image as a Uri extra named "path".
                            pickedImageUri = data.getParcelableExtra("path");
                            showSaveActivityDialog(pickedImageUri);
                        }
                        try {
                            // Picker cache cleanup is attempted after the dialog opens, and any
                            // failure is ignored.
                            ImagePickerActivity2.clearCache(RoutineItemActivity.this);
                        }catch (Exception e){

                        }
                    }
                    else{
                        // Any result other than RESULT_OK, such as backing out of the picker,
                        // closes this activity as well.
                        finish();
                    }
                }
            });

    /**
     * Saves only when customPoseUtil.requestWritePermission returns true; otherwise nothing is
     * written and no message is shown. The bitmap passes through the sampling and rotation helper
     * before it is written as a PNG.
     */
    private void saveImageToStorage(Uri resultUri) throws IOException {
        if (customPoseUtil.requestWritePermission(RoutineItemActivity.this)) {
            Bitmap bitmap = customPoseUtil.handleSamplingAndRotationBitmap(this, resultUri);
            String path = insertImage(RoutineItemActivity.this, bitmap);
            saveToDatabase(pendingImageName, path);
        }
    }

    /**
     * The tag is random in the range 0 to Integer.MAX_VALUE - 1. A drawable of 0 and an empty
     * animation name mark the item as photo-based. customized true makes it deletable by long
     * press.
     */
    private void saveToDatabase(String customPoseName, String customPosePath) {
        Random rand = new Random();
        int tag=rand.nextInt(Integer.MAX_VALUE);
        RoutineItem activityItem = new RoutineItem(0, customPosePath, customPoseName,tag,"", true);

        routineItemViewModel.insert(activityItem);
        routineSelectedItem.clear();

        try {
            // Passes a fresh copy with the same fields rather than the object given to insert.
            routineSelectedItem.add(new RoutineItem(activityItem.getrItemImage(),activityItem.getrCustomItemImagePath(), activityItem.getrItemName(), activityItem.getrTag(), activityItem.getrLottie(), activityItem.isCustomized()));
            MyFirebaseAnalytics.logUserProperty("User_RoutineItemCat",""+ activityItem.getrItemName(), this);
            Intent intent = new Intent(getApplicationContext(), RoutineSetActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routine_item" , routineSelectedItem);
            intent.putExtras(bundle);
            // Opens RoutineSetActivity the same way a tile tap does, so a new custom routine goes
            // straight to scheduling.
            startActivity(intent);
        }catch (Exception e){

        }


    }

    /**
     * The uri parameter only feeds the Glide preview. The accept path saves pickedImageUri, which
     * holds the same value when the dialog is opened from the picker result.
     */
    private void showSaveActivityDialog(Uri uri) {
        View dialogView = LayoutInflater.from(this).inflate(com.example.dailyroutine.R.layout.dialog_save_image,null);

        ImageView poseCam = dialogView.findViewById(com.example.dailyroutine.R.id.pose_cam);

        Glide.with(this)
                .load(uri)
                .into(poseCam);

        customPoseUtil.openDialogToSavePhoto(dialogView, this, new DialogActionListener() {
            @Override
            public void onDialogAccept(String input) {
                myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
                // Must be stored before saveImageToStorage, because saveToDatabase reads the name
                // from this field.
                pendingImageName = input;

                try {
                    saveImageToStorage(pickedImageUri);
                }catch (IOException e){
                    e.printStackTrace();
                    // Only IOException is caught here. In that case the user sees a toast and no
                    // item is inserted.
                    dialogClassUtil.showToast(RoutineItemActivity.this, "Could not save the image");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Marks the activity paused before it finishes. The interstitial is then shown with this
        // activity as its context.
        paused = true;
        finish();
        MyAdmob.showInterstitial(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, because init looks up views in it.
        setContentView(com.example.dailyroutine.R.layout.activity_routine_item);
        Utils.hideStatusBar(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        if(!paused) {
            myMediaPlayer.playSound(com.example.dailyroutine.R.raw.select_an_activity_to_schedule);
        }
        // The view model and the preference wrappers must exist before initObservers, because
        // insertToDatabase reads both.
        routineItemViewModel = new ViewModelProvider(this).get(RoutineItemViewModel.class);
        customPoseUtil = new CustomPoseUtil();
        dialogClassUtil = new DialogClassUtil();
        // On a new instance these are null, so each wrapper is created once per activity.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        if (settingSp == null)
            settingSp = new SharedPreference("name_sound", "key_sound");

        playerId = settingSp.getSelectedProfile(this);
        MyAdmob.createAd(this);

        init();
        initObservers();
    }

    private RoutineItemViewModel getRoutineItemViewModel() {
        return routineItemViewModel;
    }

    private void animateClick(View view) {
        // Reuses the shared bounce animation but shortens it to 100 ms so the back action is not
        // delayed.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private SharedPreference getSharedPreference() {
        return sharedPreference;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String denyOrGrant = "";
        switch (requestCode) {

            case REQUEST_PERMISSIONS:
                // Android delivers empty arrays when the request is interrupted, and this check
                // skips that case.
                if (grantResults.length > 0) {
                    int i = 0;
                    for (String permission: permissions) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            if(!shouldShowRequestPermissionRationale(permission)){
                                denyOrGrant = "denied to never";
                                Toast.makeText(this, denyOrGrant, Toast.LENGTH_SHORT).show();
                                getSharedPreference().saveStoragePermissionNever(RoutineItemActivity.this, true);
                            }
                        } else {
                            denyOrGrant = "granted";
                            getSharedPreference().saveStoragePermissionNever(RoutineItemActivity.this, false);
                        }
                        i++;
                    }
                }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }


    /**
     * Builds a centred dialog sized from the screen: height minus a fifth and width minus a third.
     * For example, 1000 by 1800 gives 800 by 1200 with integer division. The code selects the
     * message, and retry either asks again or opens app settings, depending on the "never" flag.
     */
    private void ShowDialogPermissions(int code) {
        Typeface fontFamily = Typeface.createFromAsset(getAssets(),"english.ttf");
        int h = ScreenWH.getHeight(RoutineItemActivity.this);
        int w = ScreenWH.getWidth(RoutineItemActivity.this);

        h = h-(h/5);
        w = w-(w/3);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = h;
        lp.width = w;
        lp.gravity = Gravity.CENTER;

        // Dismisses any earlier dialog first so they never stack.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        permissionDialog = new Dialog(RoutineItemActivity.this, R.style.AlertDialogCustom);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setCancelable(true);
        permissionDialog.setContentView(com.example.dailyroutine.R.layout.denied_dialog);

        ConstraintLayout dialogBackground = permissionDialog.findViewById(com.example.dailyroutine.R.id.bg_dialog);

        dialogBackground.setLayoutParams(lp);

        TextView title = permissionDialog.findViewById(com.example.dailyroutine.R.id.t1);
        title.setText(getString(R.string.msg_save_coloring_pages3));
        title.setTypeface(fontFamily);

        Button cancel =  permissionDialog.findViewById(com.example.dailyroutine.R.id.close);
        cancel.setTypeface(fontFamily);

        Button retry =  permissionDialog.findViewById(com.example.dailyroutine.R.id.retry);
        retry.setTypeface(fontFamily);
        retry.setText(R.string.next);
        // Any code not listed keeps the default title. Code 2 picks its text by API level: 33 and
        // up, 30 to 32 (above Q), or 29 and below. Code 3 hides retry, leaving only close.
        switch (code){
            case 1:
                title.setText(getString(R.string.msg_save_coloring_pages));
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    title.setText(getString(R.string.msg_save_coloring_pages5));
                }else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                    title.setText(getString(R.string.msg_save_coloring_pagesMiddleCam));
                } else {
                    title.setText(getString(R.string.msg_save_coloring_pages6));
                }
                break;
            case 3:
                title.setText(getString(R.string.msg_photos_videos_denial_31));
                retry.setVisibility(View.INVISIBLE);
                break;
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();
            }
        });

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(RoutineItemActivity.this,getString(R.string.longpress),Toast.LENGTH_SHORT).show();
                permissionDialog.dismiss();
                // When the dialog comes from loadImage, the flag was set just before it opened, so
                // this branch goes to settings rather than requesting again.
                if (!getSharedPreference().getStoragePermissionNever(RoutineItemActivity.this)) {
                    ActivityCompat.requestPermissions(RoutineItemActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},CODE_REQUEST_PERMISSION);
                }
                else
                {
                    //take to settings

                    Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    settingsLauncher.launch(intent);
                }
            }
        });

        // Guards show() even though the dialog was just assigned above.
        if (permissionDialog != null)
            permissionDialog.show();
    }


    /**
     * Registered at construction, like imagePickerLauncher. Its callback is empty, so returning
     * from settings does nothing here; permissions are checked again the next time loadImage runs.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
        }
    });

}
