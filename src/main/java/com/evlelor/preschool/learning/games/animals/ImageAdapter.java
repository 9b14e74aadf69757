/*
 * Supplies an AbsListView with thirty animal tiles. Each tile is an ImageView about a third of the
 * screen wide and tall, and it spins and plays the animal's sound when tapped. The constructor
 * fills the static imageClassList: createAnimalSet builds the thirty ImageClass records, then
 * addAnimalSet empties the list and appends them in a fixed order, which sets each tile's
 * position. Because the list is static, every adapter instance shares it, and building a new
 * adapter resets it for all of them. getView reads the screen size from ScreenWH, trims the width
 * by a density bucket and loads the picture with Picasso.
 */
package com.evlelor.preschool.learning.games.animals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.global_model.ImageClass;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
   public static final int TYPE_ANIMAL = 0;
   private final Context mContext;
    /**
     * Static, so it is shared by every ImageAdapter and lives as long as the class. The
     * constructor creates it only once and then refills it on each construction.
     */
    public static List<ImageClass> imageClassList;
    public final MyMediaPlayer mediaPlayer;
    /**
     * Supplies the language flag that picks the fifth animal's sound in createAnimalSet.
     */
    public final SharedPreference sharedPreference = new
            SharedPreference("pref_name", "pref_key");
    /**
     * These hold the thirty records built by createAnimalSet so that addAnimalSet can append them
     * in a fixed order.
     */
    private ImageClass anim1;
    private ImageClass anim2;
    private ImageClass anim3;
    private ImageClass anim4;
    private ImageClass anim5;
    private ImageClass anim6;
    private ImageClass anim7;
    private ImageClass anim8;
    private ImageClass anim9;
    private ImageClass anim10;
    private ImageClass anim11;
    private ImageClass anim12;
    private ImageClass anim13;
    private ImageClass anim14;
    private ImageClass anim15;
    private ImageClass anim16;
    private ImageClass anim17;
    private ImageClass anim18;
    private ImageClass anim19;
    private ImageClass anim20;
    private ImageClass anim21;
    private ImageClass anim22;
    private ImageClass anim23;
    private ImageClass anim24;
    private ImageClass anim25;
    private ImageClass anim26;
    private ImageClass anim27;
    private ImageClass anim28;
    private ImageClass anim29;
    private ImageClass anim30;

    /**
     * mContext must be an Activity, because getView and getDensityName cast it. After this runs,
     * the shared list holds exactly the thirty new records, replacing whatever an earlier adapter
     * put there.
     */
    public ImageAdapter(Context context, int itemViewType) {
        mediaPlayer = MyMediaPlayer.getInstance(context);
        mContext = context;
        if (imageClassList == null) {
            imageClassList = new ArrayList<>();
        }
            // Order matters: addAnimalSet appends the anim fields, which stay null until
            // createAnimalSet assigns them.
            createAnimalSet();
            addAnimalSet();
        }

    // Buckets the screen height into a density name used for sizing the cells.
    private String getDensityName() {
        int height = ScreenWH.getHeight((Activity) mContext);
        // Limits are inclusive: a height of 720 gives hdpi and 721 gives xhdpi, while any height
        // above 1080 gives xxhdpi.
        if (height <= 480) {
            return "mdpi";
        }
        if (height <= 720) {
            return "hdpi";
        }
        if (height <= 1080) {
            return "xhdpi";
        }
        if (height > 1080) {
            return "xxhdpi";
        }
        return "mdpi";
    }

    /**
     * The list is emptied first, so a second call still leaves thirty entries rather than sixty.
     * List position then follows the anim number: position 0 is the cow and position 29 is the
     * yak.
     */
    public void addAnimalSet() {
        removeListItem();
        imageClassList.add(anim1);
        imageClassList.add(anim2);
        imageClassList.add(anim3);
        imageClassList.add(anim4);
        imageClassList.add(anim5);
        imageClassList.add(anim6);
        imageClassList.add(anim7);
        imageClassList.add(anim8);
        imageClassList.add(anim9);
        imageClassList.add(anim10);
        imageClassList.add(anim11);
        imageClassList.add(anim12);
        imageClassList.add(anim13);
        imageClassList.add(anim14);
        imageClassList.add(anim15);
        imageClassList.add(anim16);
        imageClassList.add(anim17);
        imageClassList.add(anim18);
        imageClassList.add(anim19);
        imageClassList.add(anim20);
        imageClassList.add(anim21);
        imageClassList.add(anim22);
        imageClassList.add(anim23);
        imageClassList.add(anim24);
        imageClassList.add(anim25);
        imageClassList.add(anim26);
        imageClassList.add(anim27);
        imageClassList.add(anim28);
        imageClassList.add(anim29);
        imageClassList.add(anim30);
    }

    /**
     * Builds one ImageClass per animal from its drawable, raw resources, name string and
     * background color. Only the zebra entry varies: the stored language flag chooses between two
     * sound resources. Colors repeat across entries; for example, cow and dog both use aColor.
     */
    public void createAnimalSet() {
        anim1 = new ImageClass(R.drawable.anim_cow, true, R.raw.cow_anim, true, R.raw.cow, R.string.anim_cow, R.color.aColor, 0);
        anim2 = new ImageClass(R.drawable.anim_camel, true, R.raw.camel_anim, true, R.raw.camel, R.string.anim_camel, R.color.bColor, 0);
        anim3 = new ImageClass(R.drawable.anim_cat, true, R.raw.cat_anim, true, R.raw.cat, R.string.anim_cat, R.color.cColor, 0);
        anim4 = new ImageClass(R.drawable.anim_duck, true, R.raw.duck_anim, true, R.raw.duck, R.string.anim_duck, R.color.dColor, 0);
        if (sharedPreference.getStatsLanguageUsa(mContext)) {
            anim5 = new ImageClass(R.drawable.anim_zebra, true, R.raw.zebra_anim, true, R.raw.zebra,  R.string.anim_zebra, R.color.eColor, 0);
        } else {
            anim5 = new ImageClass(R.drawable.anim_zebra, true, R.raw.zebra_anim, true, R.raw.zebra_uk,  R.string.anim_zebra, R.color.eColor, 0);
        }
        anim6 = new ImageClass(R.drawable.anim_elephant, true, R.raw.elephant_anim, true, R.raw.elephant,  R.string.anim_elephant, R.color.fColor, 0);
        anim7 = new ImageClass(R.drawable.anim_fox, true, R.raw.fox_anim, true, R.raw.fox, R.string.anim_fox, R.color.gColor, 0);
        anim8 = new ImageClass(R.drawable.anim_giraffe, true, R.raw.giraffe_anim, true, R.raw.giraffe,  R.string.anim_giraffe, R.color.hColor, 0);
        anim9 = new ImageClass(R.drawable.anim_goat, true, R.raw.goat_anim, true, R.raw.goat,  R.string.anim_goat, R.color.iColor, 0);
        anim10 = new ImageClass(R.drawable.anim_gorilla, true, R.raw.monkey_anim, true, R.raw.gorilla,  R.string.anim_gorilla, R.color.jColor, 0);
        anim11 = new ImageClass(R.drawable.anim_horse, true, R.raw.horse_anim, true, R.raw.horse,  R.string.anim_horse, R.color.kColor, 0);
        anim12 = new ImageClass(R.drawable.anim_pig, true, R.raw.pig_anim, true, R.raw.pig,  R.string.anim_pig, R.color.lColor, 0);
        anim13 = new ImageClass(R.drawable.anim_dog, true, R.raw.dog_anim, true, R.raw.dog, R.string.anim_dog, R.color.aColor, 0);
        anim14 = new ImageClass(R.drawable.anim_monkey, true, R.raw.monkey_anim, true, R.raw.monkey, R.string.anim_monkey, R.color.bColor, 0);
        anim15 = new ImageClass(R.drawable.anim_lion, true, R.raw.lion_anim, true, R.raw.lion, R.string.anim_lion, R.color.oColor, 0);
        anim16 = new ImageClass(R.drawable.anim_dino, true, R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.anim_diano, R.color.pColor, 0);
        anim17 = new ImageClass(R.drawable.anim_panda, true, R.raw.panda_anim, true, R.raw.panda,  R.string.anim_panda, R.color.qColor, 0);
        anim18 = new ImageClass(R.drawable.anim_bear, true, R.raw.bear_anim, true, R.raw.bear,  R.string.anim_polar_bear, R.color.rColor, 0);
        anim19 = new ImageClass(R.drawable.anim_rabbit, true, R.raw.rabbit_anim, true, R.raw.rabbit, R.string.anim_rabbit, R.color.sColor, 0);
        anim20 = new ImageClass(R.drawable.anim_rhino, true, R.raw.rhino_anim, true, R.raw.rhino, R.string.anim_rhino, R.color.tColor, 0);
        anim21 = new ImageClass(R.drawable.anim_squirrel, true, R.raw.squirrel_anim, true, R.raw.squirrel, R.string.anim_squirrel, R.color.uColor, 0);
        anim22 = new ImageClass(R.drawable.anim_tiger, true, R.raw.tiger_anim, true, R.raw.tiger, R.string.anim_tiger, R.color.vColor, 0);
        anim23 = new ImageClass(R.drawable.anim_turtle, true, R.raw.turtle_anim, true, R.raw.turtle, R.string.anim_turtle, R.color.wColor, 0);
        anim24 = new ImageClass(R.drawable.anim_wolf, true, R.raw.wolf_anim, true, R.raw.wolf, R.string.anim_wolf, R.color.xColor, 0);
        anim25 = new ImageClass(R.drawable.anim_kangaroo, true, R.raw.kangaroo_anim, true, R.raw.kangaroo,  R.string.anim_kangaroo, R.color.mColor, 0);
        anim26 = new ImageClass(R.drawable.anim_koalla, true, R.raw.koala_anim, true, R.raw.koala, R.string.anim_koalla, R.color.nColor, 0);
        anim27 = new ImageClass(R.drawable.anim_deer, true, R.raw.deer_anim, true, R.raw.deer, R.string.anim_deer, R.color.rColor, 0);
        anim28 = new ImageClass(R.drawable.anim_racoon, true, R.raw.raccoon_anim, true, R.raw.racoon, R.string.anim_raccoon, R.color.bColor, 0);
        anim29 = new ImageClass(R.drawable.anim_mouse, true, R.raw.mouse_anim, true, R.raw.mouse, R.string.anim_mouse, R.color.mColor, 0);
        anim30 = new ImageClass(R.drawable.yforyak, true, R.raw.yak_anim, true, R.raw.yak, R.string.anim_yak, R.color.kColor, 0);
    }

    @Override
    public int getCount() {
        return imageClassList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageClassList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int width = ScreenWH.getWidth((Activity) mContext);
        int height = ScreenWH.getHeight((Activity) mContext);
        // The rotation animation is loaded here and captured by the click listener, so every tap
        // restarts this tile's own instance.
        Animation clockwisefast = AnimationUtils.loadAnimation(mContext, R.anim.clockwisefast);

        final ImageView imageView = new ImageView(mContext);
        // Width is trimmed by bucket before the division by three. With a screen 1080 wide and
        // 1920 tall, the bucket is xxhdpi, the width becomes 1071, and the cell is 357 by 640.
        switch (getDensityName()) {
            case "ldpi":
            case "hdpi":
            case "mdpi":
                width = ScreenWH.getWidth((Activity) mContext);
                break;
            case "xhdpi":
                width = ScreenWH.getWidth((Activity) mContext) - 12;
                break;
            case "xxxhdpi":
            case "xxhdpi":
                width = ScreenWH.getWidth((Activity) mContext) - 9;
                break;
        }
        imageView.setBackgroundResource(imageClassList.get(position).getImageBackgroundColor());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Integer division drops any remainder, so three cells never exceed the trimmed width.
        imageView.setLayoutParams(new AbsListView.LayoutParams((width) / 3, (height) / 3));
        // Picasso loads the drawable into the view, possibly after getView has returned.
        Picasso.get().load(imageClassList.get(position).getImageResourceId()).into(imageView);
        // The listener reads the shared list at tap time, so it plays the sound of whatever record
        // sits at this position then.
        imageView.setOnClickListener(view -> {
            imageView.startAnimation(clockwisefast);
            mediaPlayer.StopMp();
            mediaPlayer.playSound(imageClassList.get(position).getImageSoundId());
        });
        return imageView;
    }

    /**
     * Passing the list to its own removeAll removes every element. The list is left empty but
     * stays the same shared instance.
     */
    public void removeListItem() {
        imageClassList.removeAll(imageClassList);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
