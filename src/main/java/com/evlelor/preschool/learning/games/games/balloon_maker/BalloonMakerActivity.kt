/*
 * Runs a preschool balloon-building round: Leo introduces himself, a thought bubble shows a target
 * balloon built from list[0], a bar of options slides in, and the child taps the option whose tag
 * matches the bubble's tag. A correct pick copies that option into the big balloon, slides the bar
 * out and brings the pumper in; pumper taps pump and inflate, and dragging the small balloon onto
 * a target with the same tag fills and enlarges it. Most steps start from the end callback of the
 * previous animation, so the order is fixed by those callbacks. The flags isClick, alreadyClicked,
 * pumperEntry and isPause are shared across these callbacks and decide which taps count and
 * whether sounds play.
 */
package com.evlelor.preschool.learning.games.games.balloon_maker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.example.balloonview.BalloonAnimation
import com.example.balloonview.TempData
import com.evlelor.preschool.learning.games.DiamonRewardActivity
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity
import com.evlelor.preschool.learning.games.MyConstant
import com.evlelor.preschool.learning.games.R
import com.evlelor.preschool.learning.games.SharedPreference
import com.evlelor.preschool.learning.games.core.MyDragListener
import com.evlelor.preschool.learning.games.core.ScreenWH
import com.evlelor.preschool.learning.games.core.Utils
import com.evlelor.preschool.learning.games.databinding.ActivityBalloonMakerBinding
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity
import com.plattysoft.leonids.ParticleSystem

import java.util.ArrayList
import java.util.Collections
import java.util.Random

/**
 * Receives option and pumper taps through onClick, and drag callbacks through actionDragStarted,
 * actionDrop and actionDragEnded from MyDragListener.ActionDragDrop.
 */
class BalloonMakerActivity : AppCompatActivity(), View.OnClickListener,
    MyDragListener.ActionDragDrop {
    private lateinit var binding: ActivityBalloonMakerBinding
    /**
     * Number of green bars for the round, drawn from 3 to 6 in setProgress; actionDrop and the
     * drag shadow also use it to size the balloon.
     */
    var random = 0
    /**
     * Colour resource id of the target balloon, copied from list[0] in setThoughtImage; the colour
     * branch of onClick and actionDrop use it for tinting.
     */
    private var color = 0
    /**
     * Counts the green bars painted by setProgress and is never reset there, so the random limit
     * is reached only when it starts at zero, as it does in each new instance that gameRestart
     * creates.
     */
    var count = 0
    /**
     * setProgressBar paints a red bar only while this value is at most random.
     */
    private var progressCount = 0
    /**
     * Screen size from ScreenWH, filled in by displaySize before any slide offset is worked out.
     */
    private var scrWidth = 0
    private var scrHeight = 0
    private var originalHeight = 0
    /**
     * Scales stored as Int, so a fractional scale is cut down, e.g. 1.9 becomes 1.
     */
    private var bScaleX = 0
    private var bScaleY = 0
    /**
     * Written on every frame of the inflation animators and applied to the dragged view when a
     * drag starts; both are the truncated Int of the current scale.
     */
    private var fScaleX = 0
    private var fScaleY = 0
    private var type: BalloonType = BalloonType.BalloonShape
    /**
     * Marker y position, recorded once the big balloon has shrunk into the small one.
     */
    private var originalY = 0f
    /**
     * Index one past the next red bar to paint; setProgressBar decrements it before use, so bars
     * fill from the last child toward the first.
     */
    private var redPC = 0
    /**
     * Accepts one tap at a time: the first accepted tap sets it, and resetClickFlag clears it 1500
     * ms after each onClick call.
     */
    private var isClick = false
    private lateinit var sp: SharedPreference
    /**
     * True only while option taps are judged. barEntry sets it when the options are ready, and a
     * correct pick or the bar leaving clears it.
     */
    private var alreadyClicked = false
    private lateinit var balloonAnimation: BalloonAnimation
    /**
     * The four balloons of the round, each joining one shape, one colour and one face from the
     * shuffled source lists.
     */
    private lateinit var list: ArrayList<Balloon>
    private lateinit var balloonList: ArrayList<Balloon>
    private lateinit var faceExpList: ArrayList<Int>
    private lateinit var colorList: ArrayList<Balloon>
    /**
     * Kept in a field so the listener can remove itself when Leo's intro ends.
     */
    private lateinit var listener: Animator.AnimatorListener
    private var clicked = false
    /**
     * Set between onPause and onResume; while it is set, the guarded playSound calls stay silent.
     */
    private var isPause = false
    /**
     * False for the first barEntry, which brings in the option bar, and true for the second, which
     * brings in the pumper.
     */
    private var pumperEntry = false
    private lateinit var mediaPlayer: MyMediaPlayer


    companion object {
        @JvmStatic
        private fun updateLineY(activity: BalloonMakerActivity, animation: ValueAnimator) {
            activity.binding.line.y = animation.animatedValue.toString().toFloat()
        }

        @JvmStatic
        private fun updateSmallBalloonScale(activity: BalloonMakerActivity, animation: ValueAnimator) {
            activity.binding.smallBalloon.scaleX = animation.animatedValue.toString().toFloat()
            activity.binding.smallBalloon.scaleY = animation.animatedValue.toString().toFloat()
            activity.binding.smallBalloon.pivotX = activity.binding.smallBalloon.width.toFloat() / 2.0f
            activity.binding.smallBalloon.pivotY = activity.binding.smallBalloon.height.toFloat()
            activity.fScaleX = activity.binding.smallBalloon.scaleX.toInt()
            activity.fScaleY = activity.binding.smallBalloon.scaleY.toInt()
        }

        @JvmStatic
        private fun updateBalloonPopScale(activity: BalloonMakerActivity, animation: ValueAnimator) {
            activity.binding.balloonPop.scaleX = animation.animatedValue.toString().toFloat()
            activity.binding.balloonPop.scaleY = animation.animatedValue.toString().toFloat()
            activity.binding.balloonPop.pivotX = activity.binding.balloonPop.width.toFloat() / 2.0f
            activity.binding.balloonPop.pivotY = activity.binding.balloonPop.height.toFloat()

            activity.fScaleX = activity.binding.balloonPop.scaleX.toInt()
            activity.fScaleY = activity.binding.balloonPop.scaleY.toInt()
        }

        @JvmStatic
        private fun resetLeoSadView(binding: ActivityBalloonMakerBinding) {
            binding.leoSad.clearAnimation()
            binding.leoSad.visibility = View.INVISIBLE
            binding.leo.visibility = View.VISIBLE
        }

        @JvmStatic
        private fun clearFaceImage(face: ImageView, activity: BalloonMakerActivity) {
            face.setImageDrawable(null)
            activity.alreadyClicked = true
        }

        /**
         * Opens the subscription screen with a game name extra and a zoom-in transition.
         */
        private fun openSubscription(value: BalloonMakerActivity, view: View) {
            value.animateClick(view)
            val intent = Intent(value, SubscriptionActivity::class.java)
            intent.putExtra("Game_Name", "puzzle_BalloonMaker")
            value.startActivity(intent)
            value.overridePendingTransition(R.anim.zoom_in, 0)
        }

        @JvmStatic
        private fun onBalloonAnimationEnd(activity: BalloonMakerActivity) {
            activity.binding.balloonContainer.visibility = View.GONE
            activity.gameRestart()
        }

        private fun onBackClick(activity: BalloonMakerActivity, view: View) {
            // The click sound is started after onBackPressed, which itself finishes the activity.
            activity.animateClick(view)
            activity.onBackPressed()
            activity.mediaPlayer.playSound(R.raw.click)
        }

        @JvmStatic
        private fun resetClickFlag(activity: BalloonMakerActivity) {
            activity.isClick = false
        }
    }


    /**
     * The back button and the lock icon use the static helpers, so neither handler depends on the
     * onClick flags.
     */
    private fun lockAndBack() {
        binding.back.setOnClickListener { onBackClick(this, it) }
        binding.lock.setOnClickListener { openSubscription(this, it) }
    }


    /**
     * Order matters here: displaySize fills the screen size used by every slide; initList must run
     * before leoAnimation because the intro chain ends in setThoughtImage reading list[0];
     * endBalloonAnimation adds the view that startBalloon later needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBalloonMakerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        Utils.hideStatusBar(this)

        mediaPlayer = MyMediaPlayer(this)
        sp = SharedPreference("name_is_subscribed", "key_is_subscribed")

        displaySize()

        initList()
        leoAnimation()
        endBalloonAnimation()

        lockAndBack()

    }


    override fun onPause() {
        super.onPause()

        isPause = true
    }

    /**
     * Sound is stopped in onStop, while onPause only sets the mute flag.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer.StopMp()
    }


    /**
     * Starts this activity again with its own intent and finishes the old instance, so every
     * field, list and view begins from its initial value.
     */
    private fun gameRestart() {
        startActivity(intent)
        finish()
    }

    // Randomly sends the player to the sticker book, the diamond reward or a balloon show
    fun giveSticker() {
        // nextInt(3) yields 0, 1 or 2; 1 and 2 store an intent for this activity in
        // MyConstant.intent before leaving, and 0 plays the balloon show here.
        when (Random().nextInt(3)) {
            1 -> {
                MyConstant.intent = Intent(applicationContext, BalloonMakerActivity::class.java)
                finish()
                startActivity(Intent(this, StickerBookActivity::class.java))
            }

            2 -> {
                MyConstant.intent = Intent(applicationContext, BalloonMakerActivity::class.java)
                finish()
                startActivity(Intent(this, DiamonRewardActivity::class.java))
            }

            else -> startBalloon()
        }
    }

    private fun animateClick(v: View) {
        // A 100 ms bounce as touch feedback; it does not change the view's state.
        val animFadeIn = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        animFadeIn.duration = 100
        v.startAnimation(animFadeIn)
    }

    /**
     * Builds the full-size BalloonAnimation view once in onCreate, adds it to its container and
     * hooks its end to a restart.
     */
    private fun endBalloonAnimation() {
        balloonAnimation = BalloonAnimation(applicationContext)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        balloonAnimation.layoutParams = params


        binding.balloonContainer.addView(balloonAnimation)

        balloonAnimation.addOnAnimationEndListener(Runnable { onBalloonAnimationEnd(this) })

    }

    private fun startBalloon() {
        // When the animation view is not ready yet, nothing happens and the round does not move
        // on.
        if (balloonAnimation.isItReady) {
            Log.v(
                "dsds",
                "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH

            )
            binding.balloonContainer.visibility = View.VISIBLE
            balloonAnimation.start(10)

        }
    }

    /**
     * Builds the data for one round. Each source list is shuffled and its first four items are
     * combined by index, so a round uses four different shapes, colours and faces drawn from 6, 8
     * and 7 choices.
     */
    private fun initList() {

        binding.newProgressLay.visibility = View.INVISIBLE
        // setProgress runs first, so random is set before anything else reads it.
        setProgress()
        bScaleX = binding.smallBalloon.scaleX.toInt()
        bScaleY = binding.smallBalloon.scaleY.toInt()
        originalHeight = binding.smallBalloon.height

        binding.balloonPop.visibility = View.INVISIBLE
        balloonList = ArrayList()
        balloonList.add(
            Balloon(
                R.drawable.gm_circle_base,
                R.drawable.gm_circle_shadow,
                R.raw.circle
            )
        )
        balloonList.add(
            Balloon(
                R.drawable.gm_diamond_base,
                R.drawable.gm_diamond_shadow,
                R.raw.diamond
            )
        )
        balloonList.add(
            Balloon(
                R.drawable.gm_square_base,
                R.drawable.gm_square_shadow,
                R.raw.square
            )
        )
        balloonList.add(
            Balloon(
                R.drawable.gm_heart,
                R.drawable.gm_heart_shadow,
                R.raw.heart
            )
        )
        balloonList.add(
            Balloon(
                R.drawable.gm_oval_base,
                R.drawable.gm_oval_shadow,
                R.raw.oval
            )
        )
        balloonList.add(
            Balloon(
                R.drawable.gm_star_base,
                R.drawable.gm_star_shadow,
                R.raw.star
            )
        )
        colorList = ArrayList()
        colorList.add(
            Balloon(
                R.drawable.splash_blue,
                R.color.mShadowColor,
                R.raw.color_blue,
                1
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_red,
                R.color.red,
                R.raw.color_red,
                2
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_brown,
                R.color.brown,
                R.raw.color_brown,
                3
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_green,
                R.color.color10,
                R.raw.color_green,
                4
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_orange,
                R.color.orange,
                R.raw.color_orange,
                5
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_pink,
                R.color.pink,
                R.raw.color_pink,
                6
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_purple,
                R.color.purple,
                R.raw.color_purple,
                7
            )
        )
        colorList.add(
            Balloon(
                R.drawable.splash_yellow,
                R.color.yellow,
                R.raw.color_yellow,
                8
            )
        )

        faceExpList = ArrayList()
        faceExpList.add(R.drawable.gm_face1)
        faceExpList.add(R.drawable.gm_face2)
        faceExpList.add(R.drawable.gm_face3)
        faceExpList.add(R.drawable.gm_face4)
        faceExpList.add(R.drawable.gm_face5)
        faceExpList.add(R.drawable.gm_face6)
        faceExpList.add(R.drawable.gm_face7)
        Collections.shuffle(balloonList)
        Collections.shuffle(colorList)
        Collections.shuffle(faceExpList)
        list = ArrayList()
        // Entry i takes item i from each shuffled list, and i is passed as the last argument.
        for (i in 0..3) {
            list.add(
                Balloon(
                    balloonList[i].balloonShapeBase,
                    balloonList[i].balloonShapeShadow,
                    balloonList[i].shapeSound,
                    colorList[i].colorImage,
                    colorList[i].color,
                    colorList[i].colorSound,
                    colorList[i].colorTag,
                    faceExpList[i],
                    i
                )
            )


        }
        // Hides every view the later steps reveal one by one.
        invisibleViews()
    }


    private fun invisibleViews() {
        binding.barLayout.visibility = View.INVISIBLE
        binding.balloonLay.visibility = View.INVISIBLE
        binding.thoughtBubble.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        binding.pumper.visibility = View.INVISIBLE
        binding.smallBalloon.visibility = View.INVISIBLE
        binding.leoSad.visibility = View.INVISIBLE

    }

    private fun displaySize() {
        scrHeight = ScreenWH.getHeight(this)
        scrWidth = ScreenWH.getWidth(this)
    }

    /**
     * Plays Leo's intro and then, through the listener, opens the thought bubble.
     */
    private fun leoAnimation() {
        binding.leo.visibility = View.VISIBLE
        binding.leoSad.visibility = View.INVISIBLE
        binding.leo.playAnimation()
        if (!isPause)
            mediaPlayer.playSound(R.raw.hey_freinds_i_am_leo)
        listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The listener removes itself so that later playAnimation calls, such as
            // leoHappyAnimation, do not open the thought bubble again.
            override fun onAnimationEnd(animation: Animator) {
                binding.leo.setFrame(0)
                thoughBubbleAppear()
                binding.leo.removeAnimatorListener(listener)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        binding.leo.addAnimatorListener(listener)

    }

    private fun thoughBubbleAppear() {
        // setThoughtImage runs before the bar is filled, so it reads list[0] before
        // setBarLayoutValue shuffles list; the match is then found by tag, not by position.
        setThoughtImage()
        val animFadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up2)
        animFadeIn.duration = 1000
        binding.thoughtBubble.visibility = View.VISIBLE
        binding.thoughtBubble.startAnimation(animFadeIn)
        if (!isPause)
            mediaPlayer.playSound(R.raw.random_anim_boing)
        animFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // When the bubble has finished growing, Leo moves aside and the option bar slides in
            // at the same time.
            override fun onAnimationEnd(animation: Animation?) {
                if (!isPause)
                    mediaPlayer.playSound(R.raw.collect_all_the_balloons)
                leoRightAnimation()
                barEntry(binding.barLayout)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    private fun leoRightAnimation() {
        // Moves Leo, sad Leo, the bubble and the drop area together by a third of the screen width
        // so they stay lined up; on a 1080 px wide screen that is 360 px.
        val leo: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.leo, "translationX", scrWidth / 3.0f
        )
        leo.duration = 1000
        leo.start()
        val leoSad: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.leoSad, "translationX", scrWidth / 3.0f
        )
        leoSad.duration = 1000
        leoSad.start()
        val tb: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.thoughtBubble, "translationX", scrWidth / 3.0f
        )
        tb.duration = 1000
        tb.start()
        val bl: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.balloonDropLay, "translationX", scrWidth / 3.0f
        )
        bl.duration = 1000
        bl.start()

    }

    /**
     * Slides a view in from one screen width to the left over 1 s. It is used twice, first for the
     * option bar and then for the pumper, and pumperEntry picks what happens when the slide ends.
     */
    fun barEntry(view: View) {
        // Runs on both entries, so list is shuffled and the option images are set again even when
        // the pumper comes in.
        setBarLayoutValue()
        val animFadeIn: Animation = TranslateAnimation(
            (-scrWidth).toFloat(), 0F,
            0F, 0F
        )
        animFadeIn.duration = 1000
        view.startAnimation(animFadeIn)
        view.visibility = View.VISIBLE

        // Only the container for the current type is shown; the others keep the state
        // invisibleViews left them in.
        when (type) {
            BalloonType.BalloonShape -> {
                binding.balloonList.visibility = View.VISIBLE
            }

            BalloonType.BalloonColor -> {
                binding.colorLay.visibility = View.VISIBLE
            }

            BalloonType.BalloonFacialExp -> {
                binding.faceLay.visibility = View.VISIBLE
            }

            else -> {}
        }

        animFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {

                // First entry: judging is turned on, and only then do the options get click
                // handlers.
                if (!pumperEntry) {
                    if (MyConstant.handAnimationBalloon)
                        showHand(binding.dragHand)
                    alreadyClicked = true
                    setClickListener()


                } else {
                    // Second entry: the progress bars fade in and the pumper starts taking taps.
                    if (MyConstant.handAnimationBalloon)
                        showHand(binding.dragHandPumper)
                    if (!isPause)
                        mediaPlayer.playSound(R.raw.chimes)
                    val animFadeIn = AnimationUtils.loadAnimation(this@BalloonMakerActivity, R.anim.fade_in)
                    animFadeIn.duration = 200
                    animFadeIn.start()
                    binding.newProgressLay.animation = animFadeIn
                    binding.newProgressLay.visibility = View.VISIBLE
                    binding.pumper.setOnClickListener(this@BalloonMakerActivity)

                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }


    /**
     * Puts list[i] into option slot i for the current type and copies its tag onto the slot.
     * onClick compares this tag with the bubble's tag.
     */
    private fun setBarLayoutValue() {
        Collections.shuffle(list)
        // Every type uses the child count of balloonList, so colorLay and faceLay need at least
        // that many children, and list, which has four items, must not be shorter.
        for (i in 0 until binding.balloonList.childCount) {
            when (type) {
                BalloonType.BalloonShape -> {
                    val layout = binding.balloonList.getChildAt(i) as ConstraintLayout
                    val shadow = layout.getChildAt(3) as ImageView
                    val base = layout.getChildAt(4) as ImageView
                    shadow.setImageResource(list[i].balloonShapeBase)
                    base.setImageResource(list[i].balloonShapeShadow)
                    layout.tag = list[i].tag
                }

                BalloonType.BalloonColor -> {
                    val view = binding.colorLay.getChildAt(i) as ImageView
                    view.setImageResource(list[i].colorImage)
                    view.tag = list[i].tag
                }

                BalloonType.BalloonFacialExp -> {
                    val face = binding.faceLay.getChildAt(i) as ImageView
                    face.setImageResource(list[i].faceExp)
                    face.tag = list[i].tag
                }

                else -> {}
            }
        }
    }

    private fun balloonCreation() {
        // Each call adds another BalloonCreationAnimatorListener, which gets this activity and
        // binding.
        binding.pumper.playAnimation()
        binding.pumper.addAnimatorListener(BalloonCreationAnimatorListener(this, binding))
    }

    /**
     * Grows the small balloon and balloonPop by 1.05 on top of their current scale and lifts the
     * marker by scrHeight / 13.5 over 1 s; on a 2160 px tall screen the marker rises 160 px.
     */
    fun balloonInflation() {
        val scale: ValueAnimator = ValueAnimator.ofFloat(
            binding.smallBalloon.scaleX,
            binding.smallBalloon.scaleX + 1.05f
        )
        scale.setDuration(1000)
        scale.start()
        if (!isPause)
            mediaPlayer.playSound(R.raw.inflate)
        val translation: ValueAnimator = ValueAnimator.ofFloat(
            binding.line.y,
            binding.line.y - (scrHeight / 13.5f)
        )
        translation.setDuration(1000)
        translation.start()
        translation.addUpdateListener { updateLineY(this, it) }
        scale.addUpdateListener { updateSmallBalloonScale(this, it) }

        val popScale: ValueAnimator = ValueAnimator.ofFloat(
            binding.balloonPop.scaleX,
            binding.balloonPop.scaleX + 1.05f
        )
        popScale.setDuration(1000)
        popScale.start()
        if (!isPause)
            mediaPlayer.playSound(R.raw.inflate)
        popScale.addUpdateListener { updateBalloonPopScale(this, it) }


    }

    /**
     * Shrinks the big balloon to 0.2 while moving it left by scrHeight / 6 and down by scrHeight /
     * 3; on a 2160 px tall screen that is -360 px and +720 px.
     */
    fun balloonScaleAnimation() {
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(binding.balloonLay, "scaleX", 1.0f, 0.2f)
        scaleX.duration = 1000
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(binding.balloonLay, "scaleY", 1.0f, 0.2f)
        scaleY.duration = 1000
        val moveX: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.balloonLay, "translationX", -scrHeight / 6.0f
        )
        moveX.duration = 1000
        val moveY: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.balloonLay, "translationY", scrHeight / 3.0f
        )
        moveY.duration = 1000
        val set = AnimatorSet()
        set.play(moveX).with(moveY).with(scaleX).with(scaleY)
        set.start()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // At the end the small balloon and the marker take the place of the big balloon, and
            // the marker's starting y is saved.
            override fun onAnimationEnd(animation: Animator) {
                binding.balloonLay.visibility = View.INVISIBLE
                binding.smallBalloon.visibility = View.VISIBLE
                binding.line.visibility = View.VISIBLE
                binding.line.setImageResource(R.drawable.marker)
                originalY = binding.line.y
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }


    /**
     * Paints green bars from the last child backward. With 6 children and random = 4, children 5,
     * 4, 3 and 2 turn green and 1 and 0 stay white; every red bar starts white.
     */
    private fun setProgress() {
        redPC = binding.greenProgress.childCount
        // Number of balloons to make this round: 3 to 6
        random = Random().nextInt(4) + 3
        for (i in binding.greenProgress.childCount - 1 downTo 0) {
            val view = binding.greenProgress.getChildAt(i) as ImageView
            if (count < random) {
                count++
                view.setImageResource(R.drawable.green_bar)
            } else {
                view.setImageResource(R.drawable.white_bar)
            }
            val redBar = binding.redProgress.getChildAt(i) as ImageView
            redBar.setImageResource(R.drawable.white_bar)
        }
    }

    /**
     * The first call paints child childCount - 1 red, because redPC is decremented before the
     * lookup.
     */
    fun setProgressBar() {
        if (progressCount <= random) {
            val view = binding.redProgress.getChildAt(--redPC) as ImageView
            view.setImageResource(R.drawable.red_bar)
        }
    }

    /**
     * Resets redPC, so red bars fill from the last child again.
     */
    fun setCleanRedProgress() {
        redPC = binding.greenProgress.childCount
        for (i in 0 until binding.redProgress.childCount) {
            val view = binding.redProgress.getChildAt(i) as ImageView
            view.setImageResource(R.drawable.white_bar)
        }
    }

    /**
     * Draws the target balloon from list[0] in both the thought bubble and the small balloon,
     * tinting base and knot with MULTIPLY, and copies its tag onto the bubble, the small balloon
     * and the drop area.
     */
    private fun setThoughtImage() {
        color = list[0].color
        binding.thoughtBubble.tag = list[0].tag
        binding.thoughtBubbleKnot1.setColorFilter(
            ContextCompat.getColor(this, list[0].color),
            PorterDuff.Mode.MULTIPLY
        )
        binding.balloonBase.setImageResource(list[0].balloonShapeBase)
        binding.thoughtBubbleShadow.setImageResource(list[0].balloonShapeShadow)
        binding.balloonBase.setColorFilter(
            ContextCompat.getColor(this, list[0].color),
            PorterDuff.Mode.MULTIPLY
        )
        binding.thoughtBubbleFace.setImageResource(list[0].faceExp)
        val shadow: ImageView = binding.smallBalloon.getChildAt(3) as ImageView
        val base: ImageView = binding.smallBalloon.getChildAt(4) as ImageView
        val knot1: ImageView = binding.smallBalloon.getChildAt(0) as ImageView
        val face: ImageView = binding.smallBalloon.getChildAt(5) as ImageView

        knot1.setColorFilter(
            ContextCompat.getColor(this, list[0].color),
            PorterDuff.Mode.MULTIPLY
        )

        shadow.setImageResource(list[0].balloonShapeBase)
        base.setImageResource(list[0].balloonShapeShadow)
        shadow.setColorFilter(
            ContextCompat.getColor(this, list[0].color),
            PorterDuff.Mode.MULTIPLY
        )
        face.setImageResource(list[0].faceExp)
        binding.smallBalloon.tag = list[0].tag
        binding.balloonDropLay.tag = list[0].tag

    }

    /**
     * Slides the pumper off to the left over 1 s; PumperOutAnimatorListener, which gets this
     * activity and binding, handles what follows.
     */
    private fun pumperOut() {
        val base: Animation = TranslateAnimation(
            0F, (-scrWidth).toFloat(),
            0F, 0F
        )
        base.duration = 1000
        binding.pumper.startAnimation(base)
        base.setAnimationListener(PumperOutAnimatorListener(this, binding))
    }

    /**
     * The slide-out of the option bar; its AnimationListener then brings the pumper in through
     * barEntry.
     */
    private fun barExit(view: View) {
        val animFadeIn: Animation = TranslateAnimation(
            0F, (-scrWidth).toFloat(),
            0F, 0F
        )
        animFadeIn.duration = 1000
        view.startAnimation(animFadeIn)
        animFadeIn.setAnimationListener(AnimationListener(view, this, binding))
    }

    private fun showHand(v: View) {
        val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.zoomin_zoomout_coloringbook)
        v.startAnimation(anim)
    }

    /**
     * One burst of 100 spark particles, each living 900 ms, emitted from the given view.
     */
    private fun particleEffect(v: View) {
        ParticleSystem(this, 100, R.drawable.spark, 900).setSpeedRange(0.1f, 0.2f).oneShot(v, 100)
    }

    /**
     * Repeats a slide of one third of the screen width until clearDragHandBalloon clears the
     * animation.
     */
    fun showDragHand(v: View) {
        val anim: Animation = TranslateAnimation(
            0F, scrWidth / 3.0f,
            0F, 0F
        )
        anim.duration = 1200
        anim.repeatCount = Animation.INFINITE
        v.visibility = View.VISIBLE
        v.startAnimation(anim)
    }

    fun clearDragHandBalloon() {
        binding.dragHandBalloon.clearAnimation()
        binding.dragHandBalloon.visibility = View.INVISIBLE
    }

    /**
     * Option slots react to taps only after this runs at the end of the bar's entry;
     * setClickListenerNull removes the handlers again after a correct pick.
     */
    private fun setClickListener() {
        for (i in 0 until binding.balloonList.childCount) {
            when (type) {
                BalloonType.BalloonShape -> {
                    (binding.balloonList.getChildAt(i) as ConstraintLayout).setOnClickListener(
                        this
                    )
                }

                BalloonType.BalloonColor -> {
                    (binding.colorLay.getChildAt(i) as ImageView).setOnClickListener(this)
                }

                BalloonType.BalloonFacialExp -> {
                    (binding.faceLay.getChildAt(i) as ImageView).setOnClickListener(
                        this
                    )
                }

                else -> {}
            }
        }
    }

    private fun setClickListenerNull() {
        for (i in 0 until binding.balloonList.childCount) {
            when (type) {
                BalloonType.BalloonShape -> {
                    (binding.balloonList.getChildAt(i) as ConstraintLayout).setOnClickListener(
                        null
                    )
                }

                BalloonType.BalloonColor -> {
                    (binding.colorLay.getChildAt(i) as ImageView).setOnClickListener(null)
                }

                BalloonType.BalloonFacialExp -> {
                    (binding.faceLay.getChildAt(i) as ImageView).setOnClickListener(
                        null
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Any tap hides the drag hint. Only one tap per isClick window is judged, but pumper taps are
     * handled outside that guard, and every call, including ignored ones, schedules a reset of
     * isClick after 1500 ms.
     */
    override fun onClick(view: View?) {
        binding.dragHand.clearAnimation()
        binding.dragHand.visibility = View.INVISIBLE

        if (!isClick) {
            isClick = true
            mediaPlayer.playSound(R.raw.click)
            if (alreadyClicked) {
                // The pick is correct when its tag equals the tag setThoughtImage put on the
                // bubble.
                if (view?.tag == binding.thoughtBubble.tag) {
                    alreadyClicked = false
                    animateClick(view!!)
                    setClickListenerNull()
                    mediaPlayer.speakApplause()
                    binding.balloonLay.visibility = View.VISIBLE
                    val knot1: ImageView = binding.balloonUp.getChildAt(0) as ImageView
                    val base: ImageView = binding.balloonUp.getChildAt(3) as ImageView
                    val shadow: ImageView = binding.balloonUp.getChildAt(4) as ImageView
                    val face: ImageView = binding.balloonUp.getChildAt(5) as ImageView
                    // The correct choice changes the big balloon only in the part being asked
                    // about: the shape drawables, the colour tint or the face.
                    when (type) {
                        BalloonType.BalloonShape -> {
                            val balloon: ConstraintLayout = view as ConstraintLayout
                            val sh: ImageView = balloon.getChildAt(3) as ImageView
                            val st: ImageView = balloon.getChildAt(4) as ImageView
                            val draw1 = sh.drawable
                            val draw2 = st.drawable

                            base.setImageDrawable(draw1)
                            shadow.setImageDrawable(draw2)
                            leoHappyAnimation()

                        }

                        BalloonType.BalloonColor -> {
                            knot1.setColorFilter(
                                ContextCompat.getColor(this, color),
                                PorterDuff.Mode.MULTIPLY
                            )
                            base.setColorFilter(
                                ContextCompat.getColor(this, color),
                                PorterDuff.Mode.MULTIPLY
                            )
                            leoHappyAnimation()

                        }

                        BalloonType.BalloonFacialExp -> {
                            val im: ImageView = view as ImageView
                            face.setImageDrawable(im.drawable)
                            leoHappyAnimation()
                        }

                        else -> {}
                    }

                    barExit(binding.barLayout)

                } else if (view?.id != R.id.pumper) {
                    val anim = binding.balloonUp.getChildAt(5) as ImageView

                    when (type) {
                        BalloonType.BalloonFacialExp -> {
                            alreadyClicked = false
                            val im: ImageView = view as ImageView
                            anim.setImageDrawable(im.drawable)
                            Handler(Looper.getMainLooper()).postDelayed(
                                { clearFaceImage(anim, this) },
                                900
                            )
                        }

                        else -> {}
                    }
                    leoSadAnimation()
                }
            }
        }
        // Pumper tap: hides the pumper hint and starts the pump animation. clicked records that a
        // pump happened.
        if (view?.id == R.id.pumper) {
            binding.dragHandPumper.clearAnimation()
            binding.dragHandPumper.visibility = View.INVISIBLE
            if (!isPause)
                mediaPlayer.playSound(R.raw.air_pump)
            balloonCreation()
            clicked = true
        }

        Handler(Looper.getMainLooper()).postDelayed(
            { resetClickFlag(this) },
            1500
        )
    }

    /**
     * Each call adds another LeoHappyAnimatorListener with the binding.
     */
    private fun leoHappyAnimation() {
        binding.leo.playAnimation()
        mediaPlayer.playSound(R.raw.girl_yay)
        binding.leo.visibility = View.VISIBLE
        binding.leoSad.visibility = View.INVISIBLE
        binding.leo.addAnimatorListener(LeoHappyAnimatorListener(binding))

    }

    /**
     * Shows sad Leo and switches back after 1 s through resetLeoSadView.
     */
    private fun leoSadAnimation() {
        binding.leoSad.playAnimation()
        mediaPlayer.playSound(R.raw.mm_mm)
        binding.leoSad.visibility = View.VISIBLE
        binding.leo.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed(
            { resetLeoSadView(binding) },
            1000
        )
    }

    fun finishActivity() {
        mediaPlayer.StopMp()
        finish()
        overridePendingTransition(0,R.anim.slide_out_left);
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finishActivity()
    }

    /**
     * Clears the mute flag and shows the lock icon only when SharedPreference reports no
     * subscription.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        Utils.hideNavigation(this)
        if (!sp.getIsSubscribed(applicationContext))
            binding.lock.visibility=View.VISIBLE
        else
            binding.lock.visibility=View.GONE

    }

    /**
     * This runs when the option bar has slid out. It hides the bar and the bubble, stops further
     * option judging, switches barEntry to its pumper branch and brings the pumper in with it.
     */
    private class AnimationListener(
        var view: View,
        private var value: BalloonMakerActivity,
        var binding: ActivityBalloonMakerBinding
    ) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.INVISIBLE
            binding.thoughtBubble.visibility = View.INVISIBLE
            value.alreadyClicked = false
            value.pumperEntry = true
            value.barEntry(binding.pumper)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Starts a drag on ACTION_DOWN, carrying the view's tag as plain text and the view itself as
     * local state, with a shadow sized by random. It returns false, so the touch is not consumed.
     */
    class MyTouchListener(var random: Int) : View.OnTouchListener {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    try {
                        val item = ClipData.Item(
                            view.tag
                                .toString()
                        )

                        MyMediaPlayer.getInstance(view.context).playSound(R.raw.click)
                        val dragData = ClipData(
                            view.tag.toString(),
                            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                            item
                        )

                        val myShadow =
                            CustomDragShadowBuilder(
                                view,
                                random
                            )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            view.startDragAndDrop(dragData, myShadow, view, 0)
                        } else {
                            view.startDrag(dragData, myShadow, view, 2 shl 8)
                        }
                    } catch (e: Exception) {
                        Log.e("ACTION_DOWN", "---${e.printStackTrace()}")
                    }
                    Log.e("ACTION_DOWN", "---")
                }
                MotionEvent.ACTION_UP -> {
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                    Log.e("ACTION_UP", "---")
                }
            }
            return false
        }
    }

    /**
     * While a drag is in progress the pumper cannot be tapped; the dragged view takes the last
     * inflation scale, e.g. fScaleX = 2 gives scaleX 2.0.
     */
    override fun actionDragStarted(
        v: View?,
        view: View?,
        event: DragEvent?
    ) {
        clearDragHandBalloon()
        binding.pumper.setOnClickListener(null)
        binding.pumper.isEnabled = false
        binding.progressBar.visibility = View.INVISIBLE
        view?.scaleX = fScaleX.toFloat()
        view?.scaleY = fScaleY.toFloat()
    }

    /**
     * A drop counts when v and view carry the same tag. Then view is hidden, its shadow, base,
     * shape and face drawables are copied into v, and v's knot and base are tinted with the target
     * colour.
     */
    override fun actionDrop(v: View?, view: View?, event: DragEvent?) {
        Log.d("TAG", "onAnimationEnd: working6")
        if (v?.tag == view?.tag){
            Log.d("TAG", "onAnimationEnd: working2")
            view as ConstraintLayout
            view.visibility=View.INVISIBLE
            val shadow: ImageView =view.getChildAt(2) as ImageView
            val base: ImageView =view.getChildAt(3) as ImageView
            val st: ImageView =view.getChildAt(4) as ImageView
            val face: ImageView =view.getChildAt(5) as ImageView
            val shadowDrawable: Drawable? =shadow.drawable
            val baseDrawable: Drawable? =base.drawable
            val stDrawable: Drawable? =st.drawable
            val faceDrawable: Drawable? =face.drawable

            val balloon =v as ConstraintLayout
            val knot1 =balloon.getChildAt(0) as ImageView
            val knot2 =balloon.getChildAt(1) as ImageView
            val shadow1 =balloon.getChildAt(2) as ImageView
            val base1 =balloon.getChildAt(3) as ImageView
            val st1 =balloon.getChildAt(4) as ImageView
            val face1 =balloon.getChildAt(5) as ImageView
            knot1.setImageResource(R.drawable.gm_knot_base)
            knot2.setImageResource(R.drawable.gm_knot_shadow)
            knot1.setColorFilter(
                ContextCompat.getColor(this, color),
                PorterDuff.Mode.MULTIPLY
            )
            base1.setColorFilter(
                ContextCompat.getColor(this, color),
                PorterDuff.Mode.MULTIPLY
            )
            shadow1.setImageDrawable(shadowDrawable)
            base1.setImageDrawable(baseDrawable)
            st1.setImageDrawable(stDrawable)
            face1.setImageDrawable(faceDrawable)
            // The dropped balloon grows with the number of balloons in this round
            when (random) {
                3 -> {
                    balloon.getLayoutParams().width = view.width * 7
                    balloon.getLayoutParams().height = view.width * 7
                }

                4 -> {
                    balloon.getLayoutParams().width = view.width * 8
                    balloon.getLayoutParams().height = view.width * 8
                }

                5 -> {
                    balloon.getLayoutParams().width = view.width * 9
                    balloon.getLayoutParams().height = view.width * 9
                }

                6 -> {
                    balloon.getLayoutParams().width = view.width * 10
                    balloon.getLayoutParams().height = view.width * 10
                }

                else -> {
                    balloon.getLayoutParams().width = view.width * 10
                    balloon.getLayoutParams().height = view.width * 10
                }
            }
            leoHappyAnimation()
            pumperOut()

        }else {
            binding.pumper.setOnClickListener(this)
            binding.pumper.isEnabled = true
            Log.d("TAG", "onAnimationEnd: working5")
        }
    }

    /**
     * Turns the pumper back on whether or not the drop matched.
     */
    override fun actionDragEnded(v: View?, view: View?, event: DragEvent?) {
        binding.pumper.setOnClickListener(this)
        binding.pumper.isEnabled = true
    }

    /**
     * Makes the drag shadow a scaled copy of the dragged view. Both overrides read the same
     * factor, so what is drawn fills the reported size.
     */
    class CustomDragShadowBuilder(view: View?, var random: Int) :
        View.DragShadowBuilder(view) {
        companion object {
            /**
             * Lives in the companion, so all builders share one value, which each
             * onProvideShadowMetrics call sets again.
             */
            private var SCALING_FACTOR = 4
        }

        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            val v = view
            // random 3, 4 and 5 map to 4, 5 and 6; 6 and any other value fall to 7.
            when (random) {
                3 -> {
                    SCALING_FACTOR = 4
                }

                4 -> {
                    SCALING_FACTOR = 5
                }

                5 -> {
                    SCALING_FACTOR = 6
                }

                else -> {
                    SCALING_FACTOR = 7
                }
            }
            // A 40 × 40 view with random = 5 gives a 240 × 240 shadow, with the touch point at its
            // centre, 120, 120.
            val width = v.width * SCALING_FACTOR
            val height = v.height * SCALING_FACTOR
            size.set(width, height)
            touch.set(width / 2, height / 2)
        }

        override fun onDrawShadow(canvas: Canvas) {
            canvas.scale(
                SCALING_FACTOR.toFloat(),
                SCALING_FACTOR.toFloat()
            )
            view.draw(canvas)
        }
    }
}
