/*
 * Runs one reel of a picture slot machine on a SurfaceView. A GameEngine3 is built for this view
 * and its holder; its loop is started in surfaceCreated and stopped in pause. update advances and
 * prunes the Slot pictures in list, and draw paints them over a white or green background with
 * black side borders. Setting started makes the next update spawn the first picture. From then on
 * a slot's onSpawn adds the next picture from imglist, cycling through it, until onCenter sees the
 * target slotID after more than stopAfter centerings and freezes every slot.
 */
package com.evlelor.preschool.learning.games.games.slot_machine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlelor.preschool.learning.games.numbers.Items;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SlotView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * Speed given to each new Slot and reapplied to every slot by startSlot; stopSlot sets slot
     * speeds to zero without changing this value.
     */
    public  int slotspeed = 5;
    private Bitmap slotImg;
    private int slotHeight;
    private int slotWidth;

    public SlotListener slotListener;
    public boolean started = false;
    public Paint linePaint;
    public  boolean reverse = false;
    public   boolean stopped = false;


    /**
     * Tag of the picture most recently reported by onCenter, kept as a string; draw and onCenter
     * parse it to compare with slotID.
     */
    public String center_slotID;
    public  boolean fixed;

    private List<Slot> list = new ArrayList<Slot>();
    public List<Items> imglist;
    /**
     * Target tag: the reel can stop only when a picture with this tag is centered.
     */
    public   int slotID;
    public  int imageIndex = 0;
    /**
     * Counts onCenter calls, not rotateSlot calls, since the last startSlot.
     */
    public int spawnCount;
    public  int stopfiixedAfter = 15;
    /**
     * onCenter tests spawnCount before incrementing it, so with 18 the first 19 centerings
     * (spawnCount 0 to 18) never stop the reel and the earliest stop is on the 20th.
     */
    public int stopAfter = 18;


    private final String TAG = "SlotView";


    private GameEngine3 gameEngine;

    public SlotView(Context context) {
        super(context);

    }

    /**
     * Only this constructor, the one the layout inflater calls, registers the surface callback,
     * creates the engine and sets up the border paint.
     */
    public SlotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        gameEngine = new GameEngine3(this , surfaceHolder);
        setFocusable(true);
        imageIndex = 0;
        spawnCount = 0;
        list.clear();
        stopped = false;
        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(10);

    }

    private void calculateDimensions() {
    slotWidth = getWidth();
    slotHeight = getHeight();
    invalidate();
    }

    @Override
    public void draw(final Canvas canvas) {
        if (canvas!= null) {
            super.draw(canvas);
            Log.d(TAG, fixed + "center_slotID : " + center_slotID + " spawnCount :" + spawnCount + " slotID : " + slotID);
             canvas.drawColor(Color.WHITE);

            // Green marks a fixed reel whose centered tag equals slotID after more than stopAfter
            // centerings, the same test onCenter uses to stop.
            if (fixed && (slotID == Integer.parseInt(center_slotID)) && (spawnCount > stopAfter)) {
                canvas.drawColor(Color.GREEN);
            } else {
                canvas.drawColor(Color.WHITE);
            }


            // Black 10-pixel lines at x = 0 and x = width mark the reel's left and right edges.
            canvas.drawLine(0, 0, 0, canvas.getHeight(), linePaint);

            canvas.drawLine(canvas.getWidth(), 0, canvas.getWidth(), canvas.getHeight(), linePaint);




            Iterator<Slot> iterator = this.list.iterator();

            while(iterator.hasNext()) {
                Slot slot = iterator.next();
                slot.draw(canvas);
            }


        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateDimensions();
    }

    /**
     * The reel stays empty after this until started is set again, because only startSlot or a
     * slot's onSpawn adds pictures.
     */
    public void pause(){
        //stop motion
        gameEngine.stopLoop();
        list.clear();
    }

    public interface SlotListener{
        void onSlotStart();
        void onSlotStop(int slotID);
    }

    public void setSlotListener(SlotListener slotListener) {
        this.slotListener = slotListener;
    }

    /**
     * Adds one picture. It decodes imglist[imageIndex] and scales it to 30 percent, so a 400 x 300
     * image becomes 120 x 90. The picture is centered horizontally and starts above the view when
     * falling (y = -height + picture height, -510 for a 600-pixel view and a 90-pixel picture) or
     * below it when reverse. imageIndex then wraps, so 3 images give 0, 1, 2, 0. Does nothing when
     * imglist is empty.
     */
    public  void rotateSlot(){
    if(imglist.size() >0) {

        slotImg = BitmapFactory.decodeResource(getResources(), imglist.get(imageIndex).getPicture());

        Bitmap scaled = Bitmap.createScaledBitmap(slotImg, (int) (0.3 * slotImg.getWidth()), (int) (0.3 * slotImg.getHeight()), true);

        if (!reverse) {
            Slot slot = new Slot((this.getWidth() / 2.0F), -getHeight() + scaled.getHeight(), getHeight(), scaled.getHeight(), slotspeed, scaled);
            slot.setBottom(getHeight());
            slot.setSlotID(imglist.get(imageIndex).getTag());
            list.add(slot);
        } else {
            Slot slot = new Slot((this.getWidth() / 2.0F), getHeight() + scaled.getHeight(), getHeight(), scaled.getHeight(), slotspeed, scaled);
            slot.isReverse = true;
            slot.setBottom(0);
            slot.setSlotID(imglist.get(imageIndex).getTag());
            list.add(slot);


        }
        imageIndex++;

        if (imageIndex == imglist.size()) {
            imageIndex = 0;
        }
    }

    }
    /**
     * Spawns the first picture, restores slotspeed on the slots in list, and resets spawnCount and
     * stopped so the stop test starts over, then notifies the listener.
     */
    public  void startSlot(){
        //create first slot
        rotateSlot();
        for(Slot s: list){
            s.speed = slotspeed;
        }
        spawnCount = 0;
        stopped = false;
        if(slotListener!=null){
            slotListener.onSlotStart();
        }

    }
    /**
     * Freezes slots in place; stopped also keeps onSpawn from adding more pictures.
     */
    public  void stopSlot(){
        for(Slot s: list){
            s.speed = 0;
        }
        stopped = true;

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // An engine that reports TERMINATED is replaced by a new GameEngine3 on the current holder
        // before the loop is started.
        if (gameEngine.getState().equals(Thread.State.TERMINATED)) {
            SurfaceHolder holder = getHolder();
            holder.addCallback(this);
            gameEngine = new GameEngine3(this, holder);

        }
        gameEngine.startLoop();

    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    /**
     * Handles a pending start request, then steps every slot and removes dead ones.
     */
    public void update() {

        if (started) {
            startSlot();
            started = false;
        }



        // A copy: a slot's update spawns the next picture into list (onSpawn) or removes from it (onOut).
        for(Slot s:new ArrayList<>(list)){
            s.update();
            s.checkCorrect(1);
            // Assigned after s.update() and s.checkCorrect(1), so whatever those calls trigger
            // goes to the listener set on the previous update call; each listener's onOut removes
            // the slot it was created for.
            s.stateListener = new Slot.OnStateListener() {
                @Override
                public void onCenter(String slotID) {

                    center_slotID = slotID;
                    // The centered tag must equal the target and more than stopAfter centerings
                    // must have passed; spawnCount is incremented afterwards, so each call sees
                    // only the earlier centerings.
                    if((SlotView.this.slotID == Integer.parseInt(slotID)) && (spawnCount> stopAfter)){
                        stopSlot();
                        if(slotListener!= null)
                        slotListener.onSlotStop(Integer.parseInt(slotID));
                    }
                    spawnCount++;
                }

                @Override
                public void onOut() {
                    Log.d(TAG,"onOut called ");
                    // Once more than five images are held, the one that left is removed.
                    if(getList(SlotView.this).size() > 5) {
                        getList(SlotView.this).remove(s);
                    }
                }

                @Override
                public void onSpawn() {

                    if(!stopped)
                   rotateSlot();
                }

                @Override
                public void onCorrect() {

                }
            };

        }
    //clear old Slot
    for(Iterator<Slot> iterator = list.iterator(); iterator.hasNext();) {
        Slot s = iterator.next();
        if(!s.alive){
            iterator.remove();
        }
    }

    }

    /**
     * Gives the anonymous listener the live list rather than a copy.
     */
    public static List getList(SlotView slotView) {
        return slotView.list;
    }
}
