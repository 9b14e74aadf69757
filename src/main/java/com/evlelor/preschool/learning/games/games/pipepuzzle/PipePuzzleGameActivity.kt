/*
 * Runs one level of a pipe-laying puzzle on a 4-by-5 grid of image views, loading level layouts
 * from a JSON asset and the current level index from shared preferences. createPipeList fills the
 * grid from the level data and then blanks a random number of pipe cells. The child refills those
 * cells by dragging straight or elbow pieces from a palette, tapping them to turn them, or
 * long-pressing to clear them. A piece's orientation is kept only as the signs of its view's
 * scaleX and scaleY; returnAngle and setAngleAndScale translate those to and from 0, 90, 180 or
 * 270 degrees, and updateOpenSide turns the angle into the open sides of the matching Pipe. Each
 * drop or accepted tap updates the Pipe and briefly blocks input, and 500 ms later
 * checkIsConnected hands the grid to an external path checker. A found path plays the tap
 * animation, saves the next level index and opens the finish dialog, whose buttons restart this
 * activity or return to GamesActivity.
 */
package com.evlelor.preschool.learning.games.games.pipepuzzle

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlelor.preschool.learning.games.HideNavigation
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity
import com.evlelor.preschool.learning.games.MyConstant
import com.evlelor.preschool.learning.games.R
import com.evlelor.preschool.learning.games.SharedPrefUtil
import com.evlelor.preschool.learning.games.SharedPreference
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper
import com.evlelor.preschool.learning.games.core.AnimUtils
import com.evlelor.preschool.learning.games.core.MyDragListener
import com.evlelor.preschool.learning.games.core.MyTouchListener
import com.evlelor.preschool.learning.games.core.ScreenWH
import com.evlelor.preschool.learning.games.core.Utils
import com.evlelor.preschool.learning.games.databinding.ActivityPipePuzzleGameBinding
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity.MyBounceInterpolator
import com.evlelor.preschool.learning.games.games.GamesActivity
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer
import java.util.Collections
import kotlin.jvm.internal.Ref

class PipePuzzleGameActivity : AppCompatActivity(), MyTouchListener.ActionTouch,
    MyDragListener.ActionDragDrop {
    private lateinit var binding: ActivityPipePuzzleGameBinding
    /**
     * Every level parsed from pipepuzzle.json, indexed by MyConstant.completePipePuzzle, so that
     * index must be below its size.
     */
    private var pipeLevelList: ArrayList<PipeLevel> = arrayListOf()
    /**
     * Pipe cells that may be blanked for the player: each cell of grid type 0 or 1 except the
     * start cell and cell 14, shuffled after the first level. Its first invisibleRandom entries
     * are blanked.
     */
    private var pipeListDuplicate: ArrayList<Pipe> =
        arrayListOf()
    private var pipeListValues: ArrayList<Pipe> = arrayListOf()
    /**
     * Live state of the grid, one Pipe per grid child in child order, so pipeList[i] describes
     * child i of binding.pipeGrid. The entries are the same objects held in pipeLevelList, so
     * edits here change that level data too.
     */
    private var pipeList: ArrayList<Pipe> = arrayListOf()
    /**
     * The current level's stored cells as read from the JSON; they are the source createPipeList
     * copies into pipeList.
     */
    private var pipeListStored: ArrayList<Pipe> = arrayListOf()
    /**
     * How many pipe cells createPipeList blanks: 1 on the first level, 2 or 3 on levels 2 to 5,
     * and 3 to 5 after that.
     */
    private var invisibleRandom: Int = 1
    /**
     * Grid size. checkIsConnected's neighbour rules are written for a 5-column, 20-cell layout, so
     * these values must match it.
     */
    private var row = 4
    private var col = 5
    /**
     * Start cell index of the level; its remainder by 4 is used to build the start point passed to
     * the path checker.
     */
    private var startVal: Int = 0
    /**
     * Index of the last cell cleared by a long press on a blanked cell; it is only written in this
     * class.
     */
    var ppos = 0
    /**
     * True between onPause and onResume; it suppresses the running-water sound when a path
     * completes while the activity is paused.
     */
    private var isPause = false

    // a pipe counts as connected when exactly two of its open sides meet an open side of a neighbour
    private fun checkIsConnected() {

        // Neighbours are found by index arithmetic on a 20-cell grid. Indices above 4 have a cell
        // above (i - 5), and indices below 15 have one below (i + 5). The first column (0, 5, 10,
        // 15) has no left neighbour and the last column (4, 9, 14, 19) has no right one. Example:
        // cell 7 is an elbow open at top and left. If cell 2 is open at the bottom and cell 6 at
        // the right, cnt is 2 and cell 7 is marked connected.
        if (row == 4 || col == 5) {
            val size = pipeList.size

            for (i in 0..<size) {
                var cnt = 0

                val pipe = pipeList[i]
                var upPipe: Pipe? = null
                if (i > 4) upPipe = pipeList[i - col]
                var downPipe: Pipe? = null
                if (i < 15) downPipe = pipeList[i + col]
                var leftPipe: Pipe? = null
                if (i != 0 && i != 5 && i != 10 && i != 15) leftPipe = pipeList[i - 1]
                var rightPipe: Pipe? = null
                if (i != 4 && i != 9 && i != 14 && i != 19) rightPipe = pipeList[i + 1]
                if (upPipe != null && pipe.isTop && upPipe.isBottom) {
                    cnt++
                }
                if (downPipe != null && pipe.isBottom && downPipe.isTop) {
                    cnt++
                }
                if (leftPipe != null && pipe.isLeft && leftPipe.isRight) {
                    cnt++
                }
                if (rightPipe != null && pipe.isRight && rightPipe.isLeft) {
                    cnt++
                }
                if (cnt == 2) {
                    pipeList[i].setConnected(true)

                    runOnUiThread(Runnable {  })
                } else {
                    pipeList[i].setConnected(false)
                    runOnUiThread(Runnable {  })
                }
            }
        } else {
            Log.e("TAG", "need to change as row col changed")
        }
        Log.e("LIST", Gson().toJson(pipeList))
        // Whether a full path exists is decided by the external checker from the open sides set
        // above, starting from a point built from startVal % 4. It reports back through the two
        // callbacks below.
        CorrectPathFindAzhar.checkPath(pipeList,
            object : CorrectPathFindAzhar.CheckPipe {
                // No path yet: reattach the palette touch listeners that actionDrop removed, so
                // the player can drag another piece.
                override fun NoPath() {
                    setDragTouchClick()
                }

                // Path complete: input is shut off for the rest of the level before the animation
                // starts. This removes the palette touch listeners and every grid cell's click,
                // long-click and drag listeners.
                override fun OnPath() {

                    binding.hint?.visibility = View.GONE
                    removeDragTouchClick()
                    for (i in 0..<binding.pipeGrid.childCount) {
                        binding.pipeGrid.getChildAt(i).setOnClickListener(null)
                        binding.pipeGrid.getChildAt(i).setOnLongClickListener(null)
                        binding.pipeGrid.getChildAt(i).setOnDragListener(null)
                    }

                    binding.ivTapLottie.playAnimation()
                    if(!isPause){myMediaPlayer.playSound(R.raw.tap_water) }
                    // The finish dialog opens only when the tap animation ends, and the animation
                    // view is hidden at that point.
                    binding.ivTapLottie.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            finishDialog()
                            binding.ivTapLottie.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })

                    Log.e("OnFinish", "FINISH")
                }
            }, CorrectPathFindAzhar.Point(0, startVal % 4, null)
        )
    }

    private lateinit var myMediaPlayer: MyMediaPlayer
    /**
     * Dialog reused for the level-finish screen; it is created in onCreate and filled in
     * finishDialog.
     */
    private lateinit var gameFD:Dialog
    private var isBtnBack = true


    /**
     * Detaches the touch listeners of all six palette pieces so no new drag can start;
     * setDragTouchClick restores them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun removeDragTouchClick() {
        binding.pipeA.setOnTouchListener(null)
        binding.pipeATr.setOnTouchListener(null)
        binding.pipeATl.setOnTouchListener(null)
        binding.pipeABr.setOnTouchListener(null)
        binding.pipeS.setOnTouchListener(null)
        binding.pipeSRo.setOnTouchListener(null)
    }

    /**
     * Attaches a fresh MyTouchListener to each of the same six palette pieces onCreate sets up. It
     * is called when the path check finds no path yet.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setDragTouchClick() {
        binding.pipeA.setOnTouchListener(MyTouchListener(this))
        binding.pipeATr.setOnTouchListener(MyTouchListener(this))
        binding.pipeATl.setOnTouchListener(MyTouchListener(this))
        binding.pipeABr.setOnTouchListener(MyTouchListener(this))
        binding.pipeS.setOnTouchListener(MyTouchListener(this))
        binding.pipeSRo.setOnTouchListener(MyTouchListener(this))
    }

    /**
     * Input lock read by the tap and long-press listeners. disableView sets it and clears it 500
     * ms later.
     */
    var isDisable = false
    private var width = 0
    private var height = 0
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each call posts its own clearing runnable. A second call within the window does not extend
     * the lock, because the earlier runnable still clears the flag on time.
     */
    private fun disableView() {
        isDisable = true
        handler.postDelayed(object : Runnable {
            override fun run() {
                isDisable = false
            }
        }, 500)
    }

    /**
     * Shows the hand hint and slides it from its laid-out position to half the screen width left
     * and a fifth of the screen height down. Each pass takes 2 seconds and repeats until
     * actionDrop clears it. width and height come from ScreenWH in onCreate.
     */
    private fun hintHandMove(v: View) {
        binding.hint2.visibility = View.VISIBLE
        val animation: Animation =
            TranslateAnimation(0.0f, -width / 2.0f, 0.0f, height / 5.0f)
        animation.setDuration(2000)
        animation.setRepeatCount(Animation.INFINITE)
        binding.hint2.startAnimation(animation)
    }

    /**
     * Moves the tap hint onto v's position, offset by half of v's height on x and half its width
     * on y, and restarts the frame animation from hint_anim_list.
     */
    private fun hintTap(v: View) {
        binding.hint?.visibility = View.VISIBLE
        binding.hint?.x = v.x + v.height / 2.0f
        binding.hint?.y = v.y + v.width / 2.0f
        binding.hint?.clearAnimation()
        binding.hint?.setImageResource(R.drawable.hint_anim_list)
        var frameAnimation: AnimationDrawable = binding.hint?.drawable as AnimationDrawable
        frameAnimation.start()
    }

    /**
     * Reads a piece's orientation from its mirror flips rather than its rotation. A scale (X, Y)
     * of (1, 1) is 0 degrees, (1, -1) is 90, (-1, -1) is 180 and (-1, 1) is 270. Any other scale
     * returns 0.
     */
    private fun returnAngle(v: View): Float {

        if (v.getScaleY() == 1f && v.getScaleX() == 1f) {
            return 0f
        } else if (v.getScaleY() == -1f && v.getScaleX() == 1f) {
            return 90f
        } else if (v.getScaleY() == -1f && v.getScaleX() == -1f) {
            return 180f
        } else if (v.getScaleY() == 1f && v.getScaleX() == -1f) {
            return 270f
        }
        return 0f

    }

    /**
     * Inverse of returnAngle: writes the scale pair for 0, 90, 180 or 270. Any other angle leaves
     * the view's scale unchanged.
     */
    private fun setAngleAndScale(v: View, angle: Float) {
        if (angle == 0f) {
            v.scaleY = 1f
            v.scaleX = 1f

        } else if (angle == 90f) {
            v.scaleY = -1f
            v.scaleX = 1f
        } else if (angle == 180f) {
            v.scaleY = -1f
            v.scaleX = -1f
        } else if (angle == 270f) {
            v.scaleY = 1f
            v.scaleX = -1f
        }
    }

    /**
     * id indexes pipeList, while the view read is the grid child at that pipe's pipeID. Example:
     * an elbow whose view has scaleX 1 and scaleY -1 reads as 90 and becomes open at top and left.
     * A straight at 90 or 270 is open only at top and bottom.
     */
    private fun updateOpenSide(id: Int) {
        val pipe = pipeList[id]
        //updating isTop , isLeft , isRight ,isBottom

        if (pipe.isStraight) {
            if (returnAngle(binding.pipeGrid.getChildAt(pipe.pipeID!!)) == 0f || returnAngle(
                    binding.pipeGrid.getChildAt(
                        pipe.pipeID!!
                    )
                ) == 180f
            ) {
                pipe.setLeft(true)
                pipe.setRight(true)
                pipe.setTop(false)
                pipe.setBottom(false)
            }
            if (returnAngle(binding.pipeGrid.getChildAt(pipe.pipeID!!)) == 90f || returnAngle(
                    binding.pipeGrid.getChildAt(
                        pipe.pipeID!!
                    )
                ) == 270f
            ) {
                pipe.setTop(true)
                pipe.setBottom(true)
                pipe.setLeft(false)
                pipe.setRight(false)
            }
        } else {
            if (returnAngle(binding.pipeGrid.getChildAt(pipe.pipeID!!)) == 0f) {
                pipe.setLeft(true)
                pipe.setBottom(true)
                pipe.setTop(false)
                pipe.setRight(false)
            }
            if (returnAngle(binding.pipeGrid.getChildAt(pipe.pipeID!!)) == 90f) {
                pipe.setTop(true)
                pipe.setLeft(true)
                pipe.setRight(false)
                pipe.setBottom(false)
            }
            if (returnAngle(binding.pipeGrid.getChildAt(pipe.pipeID!!)) == 180f) {
                pipe.setRight(true)
                pipe.setTop(true)
                pipe.setLeft(false)
                pipe.setBottom(false)
            }
            if (returnAngle(binding.pipeGrid.getChildAt(pipe.pipeID!!)) == 270f) {
                pipe.setRight(true)
                pipe.setBottom(true)
                pipe.setTop(false)
                pipe.setLeft(false)
            }
        }
    }

    var count = 0
    private lateinit var sp: SharedPreference
    private lateinit var sharedPrefUtil: SharedPrefUtil

    /**
     * The view's tag holds its pipeList index, set in createPipeList. The angle saved is the
     * view's rotation modulo 360, not the scale-based angle. Pipes with isObs set keep their open
     * sides unchanged. The connection check runs 500 ms later on the main thread, the same span as
     * the disableView lock.
     */
    private fun updatePipe(ivPipe: View) {
        val id = ivPipe.tag.toString().toInt()
        pipeList[id].setAngle((ivPipe.getRotation() % 360).toInt())
        if (!pipeList[id].isObs) updateOpenSide(id)
        Handler(Looper.getMainLooper()).postDelayed({
            checkIsConnected()
        },500)
    }

    /**
     * Restarts the activity, which reloads the level index saved by finishDialog. When the level
     * just finished was the 40th, the saved index is overwritten with 6. Example: finishing index
     * 39 saves 40, and this call replaces it with 6.
     */
    private fun setNextLevel() {
        if ((MyConstant.completePipePuzzle + 1) == 40) sharedPrefUtil.savePipeLevel(6)
        startActivity(Intent(this, PipePuzzleGameActivity::class.java))
        finish()

    }

    /**
     * finishDialog has already saved the next index, so stepping it back by one replays the level
     * just finished. Example: finishing index 3 saves 4, and this call saves 3 before restarting.
     */
    private fun sameLevel() {
        sharedPrefUtil.savePipeLevel(sharedPrefUtil.pipeLevel - 1)
        startActivity(Intent(this, PipePuzzleGameActivity::class.java))
        finish()
    }

    /**
     * Parses the asset into pipeLevelList. On any failure the error is logged and the list keeps
     * its previous contents, which are empty on the first call.
     */
    private fun readJSONData() {
        try {
            val gson = Gson()
            val pipeLevelListTypeToken = object : TypeToken<ArrayList<PipeLevel>>() {
            }.type
            pipeLevelList = gson.fromJson(
                assets.readAssetsFile("pipepuzzle.json"),
                pipeLevelListTypeToken
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("exp", e.message + " print")
            Log.d(
                "ERROR_OCCURS",
                e.toString()
            )

        }
        Log.d(
            "ERROR_OCCURS",
            "In method readJSONData() -> " + pipeLevelList.size + "<- size of pipeLevelList"
        )
    }

    /**
     * Reads the whole asset as one string; use closes the reader even if reading throws.
     */
    private fun AssetManager.readAssetsFile(fileName: String): String =
        open(fileName).bufferedReader().use { it.readText() }

    //prepare data for stone and rest
    @SuppressLint("SetTextI18n")
    fun createPipeList() {
        // The level label and every level lookup below use MyConstant.completePipePuzzle, which
        // onCreate sets from preferences.
        val lvlTv: TextView = binding.lvlTv
        AlphaCollectionHelper.setTextWithNumber(
            "Level: ",
            pipeLevelList[MyConstant.completePipePuzzle].levelID!!,
            lvlTv
        )
        // Cleared so a repeated call starts from empty lists, with the blank counter reset
        // alongside.
        pipeListDuplicate.clear()
        pipeListStored.clear()
        pipeList.clear()
        count = 0

        //to rand the level line
        val completePipePuzzle = MyConstant.completePipePuzzle
        // Levels are counted from one here: index 0 is level 1, and indices 1 to 4 are levels 2 to
        // 5. The ranges are inclusive, so later levels blank 3, 4 or 5 cells.
        invisibleRandom = if (completePipePuzzle + 1 == 1) {
            1
        } else if (completePipePuzzle + 1 <= 5) {
            (2..3).random()
        } else {
            (3..5).random()
        }

        // A level without a pipe list throws on the !! and is logged. The method then returns with
        // the grid left unfilled.
        try {
            pipeListStored =
                pipeLevelList[MyConstant.completePipePuzzle].pipeList!!
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("exp", e.message + " print")

            Log.d(
                "ERROR_OCCURS", e.toString() + " pipeList should not be empty " +
                        "createPipeList() <- method  " + MyConstant.completePipePuzzle + " size -> " + pipeLevelList.size
            )
            return
        }

        // The start cell and cell 14 are never candidates, and neither are stones (-1) or empty
        // cells (2). Only pipes already laid by the level can be blanked.
        for (i in pipeListStored.indices) {
            //to add duplicate for rand
            if ((i != (pipeLevelList[MyConstant.completePipePuzzle].startPos)) && i != 14
                && (pipeListStored[i].gridType == 1 || pipeListStored[i].gridType == 0)
            ) {
                pipeListDuplicate.add(pipeListStored[i])
            }
        }
        // The first level skips the shuffle, so the first candidate in grid order is always the
        // cell blanked there.
        if (MyConstant.completePipePuzzle + 1 != 1) {
            Collections.shuffle(pipeListDuplicate)
        }
        // One pass per grid child, so pipeListStored needs at least as many entries as the grid
        // has children. Each append keeps pipeList[i] aligned with child i, which the pipeList[i]
        // lookups right after rely on. The string tag set first is replaced by the pipe's pipeID
        // in every branch.
        for (i in 0..<binding.pipeGrid.childCount) {
            binding.pipeGrid.getChildAt(i).tag = "" + i
            (binding.pipeGrid.getChildAt(i) as ImageView).scaleType = ImageView.ScaleType.FIT_XY

            //all data dump here
            //1. stones and 2. rest should be filled
            if ((pipeLevelList[MyConstant.completePipePuzzle].startPos != i) && i != 14) {
                // Stones keep their stored angle as real view rotation and get no listeners, so
                // the player cannot change them.
                if (pipeListStored[i].gridType == -1) {
                    (binding.pipeGrid.getChildAt(i) as ImageView).rotation =
                        pipeListStored[i].angle.toFloat()
                    pipeList.add(pipeListStored[i])
                    pipeList[i].setGridType(pipeListStored[i].gridType)
                    (binding.pipeGrid.getChildAt(i) as ImageView).tag =
                        pipeListStored[i].pipeID
                    (binding.pipeGrid.getChildAt(i) as ImageView).setImageResource(R.drawable.pipe_stone)
                } else {
                    (binding.pipeGrid.getChildAt(i) as ImageView).tag =
                        pipeListStored[i].pipeID
                    pipeList.add(pipeListStored[i])
                    pipeList[i].setGridType(pipeListStored[i].gridType)

                    //A and S
                    if (pipeListStored[i].gridType == 1) {
                        // Elbows (type 1) take their angle as a scale pair. Straights (type 0) are
                        // not turned; they use the rotated clamp image when their angle is 90 or
                        // 270.
                        setAngleAndScale(
                            (binding.pipeGrid.getChildAt(i) as ImageView),
                            pipeListStored[i].angle.toFloat()
                        )
                        (binding.pipeGrid.getChildAt(i) as ImageView).setImageResource(R.drawable.pipe_a_clamp)
                    } else if (pipeListStored[i].gridType == 0) {
                        if (pipeListStored[i].angle.toFloat() == 270f || pipeListStored[i].angle.toFloat() == 90f) (binding.pipeGrid.getChildAt(
                            i
                        ) as ImageView).setImageResource(
                            R.drawable.pipe_s_ro_clamp
                        )
                        else (binding.pipeGrid.getChildAt(i) as ImageView).setImageResource(R.drawable.pipe_s_clamp)
                    }
                }
            } else {//add start element and cell 14
                (binding.pipeGrid.getChildAt(i) as ImageView).tag =
                    pipeListStored[i].pipeID
                pipeList.add(pipeListStored[i])
                pipeList[i].setGridType(pipeListStored[i].gridType)

                // The start cell and cell 14 use the same images, but a straight one there is
                // turned with real view rotation instead of an image swap.
                if (pipeListStored[i].gridType == 1) {
                    (binding.pipeGrid.getChildAt(i) as ImageView).setImageResource(R.drawable.pipe_a_clamp)
                    setAngleAndScale(
                        (binding.pipeGrid.getChildAt(i) as ImageView),
                        pipeListStored[i].angle.toFloat()
                    )
                } else if (pipeListStored[i].gridType == 0) {
                    (binding.pipeGrid.getChildAt(i) as ImageView).rotation =
                        pipeListStored[i].angle.toFloat()

                    (binding.pipeGrid.getChildAt(i) as ImageView).setImageResource(R.drawable.pipe_s_clamp)
                }
            }
            // Empty cells (type 2) are drop targets: they accept drags, and whatever is dropped
            // into them can be tapped to turn or long-pressed to clear. Their tap plays no sound
            // or click animation.
            if (pipeListStored[i].gridType == 2) {
                setAngleAndScale(
                    (binding.pipeGrid.getChildAt(i) as ImageView),
                    pipeListStored[i].angle.toFloat()
                )
                binding.pipeGrid.getChildAt(i).setOnDragListener(MyDragListener(this))
                binding.pipeGrid.getChildAt(i).setOnClickListener(PipeTapListener(i, false))
                binding.pipeGrid.getChildAt(i)
                    .setOnLongClickListener(PipeLongClickListener(i, 0))
            }
        }
        //replace here to rand the line so now replace from here to empty
        for (i in 0..<invisibleRandom) {
            // This needs at least invisibleRandom candidates, or pipeListDuplicate[i] is out of
            // range. indexOf finds the candidate's position in pipeList, which holds the same
            // objects.
            val indexOf = pipeList.indexOf(pipeListDuplicate[i])

            if (MyConstant.completePipePuzzle + 1 == 1) {
                hintHandMove(binding.pipeGrid.getChildAt(pipeList[indexOf].pipeID!!))
            }
            (binding.pipeGrid.getChildAt(pipeList[indexOf].pipeID!!) as ImageView).let {
                setAngleAndScale(
                    it, 0f
                )
            }
            // The blanked Pipe becomes an empty cell with no open sides, angle 0 and type 2.
            // Because it is the object from pipeLevelList, the level data changes with it.
            pipeList[indexOf].angle = 0
            pipeList[indexOf].isTop = false
            pipeList[indexOf].isBottom = false
            pipeList[indexOf].isLeft = false
            pipeList[indexOf].isRight = false
            pipeList[indexOf].gridType = 2;

            (binding.pipeGrid.getChildAt(pipeList[indexOf].pipeID!!) as ImageView).setImageResource(
                0
            )

            // Unlike empty cells defined by the level, blanked cells respond to taps with sound
            // and a click animation. They also use long-press mode 1, which swaps in a new Pipe.
            binding.pipeGrid.getChildAt(pipeList[indexOf].pipeID!!)
                .setOnDragListener(MyDragListener(this))
            binding.pipeGrid.getChildAt(pipeList[indexOf].pipeID!!)
                .setOnClickListener(PipeTapListener(indexOf, true))
            binding.pipeGrid.getChildAt(pipeList[indexOf].pipeID!!)
                .setOnLongClickListener(PipeLongClickListener(indexOf, 1))
        }
        //to here

        startVal = pipeLevelList[MyConstant.completePipePuzzle].startPos
    }

    /**
     * Stops any playing sound and plays the click. It then finishes this activity and opens
     * GamesActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    fun finishActivity() {
        myMediaPlayer.StopMp()
        myMediaPlayer.playSound(R.raw.click)
        val intent = Intent(this@PipePuzzleGameActivity, GamesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        overridePendingTransition(0, R.anim.slide_out_left)
        finish()
        startActivity(intent)

    }

    /**
     * Progress is saved before the dialog is built, so the next launch starts on the following
     * level even if no button is tapped. Any exception while hiding navigation or showing the
     * dialog is logged. The buttons are wired only if the dialog ended up showing.
     */
    fun finishDialog() {
        sharedPrefUtil.savePipeLevel(MyConstant.completePipePuzzle + 1)
        gameFD.setContentView(R.layout.gamefinish_dialog_lay)
        gameFD.window!!.setBackgroundDrawableResource(R.color.transparent2)
        gameFD.setCancelable(true)
        try {
            Utils.hideNavigationDialog(gameFD);
            if (!gameFD.isShowing()) gameFD.show()
        } catch (e: Exception) {
            android.util.Log.e("PipePuzzle", "Error on dialog " + e.message)
        }

        if (gameFD.isShowing()) {
            val task_layout: LinearLayout =
                gameFD.findViewById<View>(R.id.result_layout) as LinearLayout
            val iv_lvlist: ImageView = gameFD.findViewById<View>(R.id.iv_lvlist) as ImageView
            val iv_next_lvl: ImageView = gameFD.findViewById<View>(R.id.iv_next_lvl) as ImageView
            val iv_same_lvl: ImageView = gameFD.findViewById<View>(R.id.iv_same_lvl) as ImageView
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
            val interpolator: MyBounceInterpolator = MyBounceInterpolator(0.2, 20.0)
            animation.interpolator = interpolator
            // The three buttons start unclickable; PipeFinishAnimationListener makes them
            // clickable again when the bounce animation repeats.
            iv_lvlist.setClickable(false)
            iv_next_lvl.setClickable(false)
            iv_same_lvl.setClickable(false)
            task_layout.startAnimation(animation)
            animation.setAnimationListener(PipeFinishAnimationListener(
                iv_lvlist,
                iv_next_lvl,
                iv_same_lvl
            ))


            // Button codes: 3 returns to the game list, 2 goes to the next level and 4 replays
            // this one; PipeClickListener acts on them.
            iv_lvlist.setOnClickListener(PipeClickListener(3))
            iv_next_lvl.setOnClickListener(PipeClickListener(2))
            iv_same_lvl.setOnClickListener(PipeClickListener(4))
        }
    }

    /**
     * Holds the finish dialog's buttons and turns their clickability back on only in
     * onAnimationRepeat. Start and end do nothing.
     */
    private inner class PipeFinishAnimationListener(
        var iv_lvlist: ImageView,
        var iv_next_lvl: ImageView,
        var iv_same_lvl: ImageView
    ) :
        AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {
            iv_lvlist.setClickable(true)
            iv_next_lvl.setClickable(true)
            iv_same_lvl.setClickable(true)
        }
    }

    /**
     * Runs the default back handling, then finishActivity, which stops sound and opens
     * GamesActivity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finishActivity()
    }

    /**
     * Level data must be read, and the saved level copied into MyConstant.completePipePuzzle,
     * before createPipeList indexes pipeLevelList with it. Screen size is read before
     * createPipeList so the hand hint can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPipePuzzleGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utils.hideStatusBar(this)
        readJSONData()
        sharedPrefUtil = SharedPrefUtil(this)

        MyConstant.completePipePuzzle = (sharedPrefUtil.pipeLevel)

        gameFD = Dialog(this, R.style.AlertDialogCustom)
        height = ScreenWH.getHeight(this)
        width = ScreenWH.getWidth(this)
        Log.e("PIPE", pipeLevelList[0].levelID.toString())
        binding.hint?.visibility = View.GONE
        binding.hint2.visibility = View.GONE
        // Palette tags: the plain tag marks the piece kind (1 elbow, 0 straight), which actionDrop
        // uses to set the Pipe's type. The R.string.key tag names the variant, which fixes the
        // starting orientation of the dropped piece.
        binding.pipeA.tag = "1"
        binding.pipeS.tag = "0"
        binding.pipeSRo.tag = "0"
        binding.pipeABr.tag = "1"
        binding.pipeATl.tag = "1"
        binding.pipeATr.tag = "1"

        binding.pipeA.setTag(R.string.key, "a")
        binding.pipeS.setTag(R.string.key, "s")
        binding.pipeSRo.setTag(R.string.key, "sro")
        binding.pipeABr.setTag(R.string.key, "abr")
        binding.pipeATl.setTag(R.string.key, "atl")
        binding.pipeATr.setTag(R.string.key, "atr")

        binding.pipeA.setOnTouchListener(MyTouchListener(this))
        binding.pipeABr.setOnTouchListener(MyTouchListener(this))
        binding.pipeATl.setOnTouchListener(MyTouchListener(this))
        binding.pipeATr.setOnTouchListener(MyTouchListener(this))
        binding.pipeS.setOnTouchListener(MyTouchListener(this))
        binding.pipeSRo.setOnTouchListener(MyTouchListener(this))



        myMediaPlayer = MyMediaPlayer(this)
        createPipeList()

        binding.ivBack.setOnClickListener(PipeClickListener(0))

        myMediaPlayer.playSound(R.raw.lets_solve)

        // The premium banner shows only for users who are not subscribed. onResume checks again,
        // so a change made while the activity was away is picked up.
        sp = SharedPreference("name_is_subscribed", "key_is_subscribed")
        binding.premiumView.setVisibility(View.GONE)
        if (sp.getIsSubscribed(getApplicationContext())) {
            binding.premiumView.setVisibility(View.GONE)
        } else {
            binding.premiumView.setVisibility(View.VISIBLE)
        }

        binding.premiumView.setOnClickListener(PipeClickListener(1))
    }

    override fun onPause() {
        super.onPause()
        // Read when a path completes, to skip the water sound while the activity is not in front.
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        if (sp.getIsSubscribed(getApplicationContext())) {
            binding.premiumView.setVisibility(View.GONE)
        } else {
            binding.premiumView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Stops the media player whenever the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        myMediaPlayer.StopMp()
    }

    /**
     * Hides the navigation bar again on every window focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        HideNavigation.hideBackButtonBar(this@PipePuzzleGameActivity)
    }


    /**
     * v is the grid cell dropped on, whose tag is its pipeList index, and view is the dragged
     * palette piece tagged in onCreate. Straights start at 0 (s) or 90 (sro), and elbows at 0, 90,
     * 180 or 270 for a, atl, atr and abr. Example: dropping atr sets scale (-1, -1), so updatePipe
     * reads 180 and opens the cell at right and top.
     */
    override fun actionDrop(
        v: View?,
        view: View?,
        event: DragEvent?
    ) {
        binding.hint2.clearAnimation()
        binding.hint2.visibility = View.GONE
        val id = v!!.tag.toString().toInt()
        myMediaPlayer.playSound(R.raw.drag_right)
        if (view!!.tag.toString() == "0") {

            if (view.getTag(R.string.key).toString() == "s") {
                setAngleAndScale((v as ImageView), 0f)
                (v as ImageView).setImageResource(R.drawable.pipe_s)
            } else {
                setAngleAndScale((v as ImageView), 90f)
                (v as ImageView).setImageResource(R.drawable.pipe_s_ro)
            }

            pipeList[id].isObs = false
            pipeList[id].isStraight = true
            pipeList[id].gridType = 0
        } else if (view.tag.toString() == "1") {
            if (view.getTag(R.string.key).toString() == "a") {
                setAngleAndScale((v as ImageView), 0f)
            } else if (view.getTag(R.string.key).toString() == "atl") {
                setAngleAndScale((v as ImageView), 90f)
            } else if (view.getTag(R.string.key).toString() == "atr") {
                setAngleAndScale((v as ImageView), 180f)
            } else if (view.getTag(R.string.key).toString() == "abr") {
                setAngleAndScale((v as ImageView), 270f)
            }
            (v as ImageView).setImageResource(R.drawable.pipe_a)

            pipeList[id].isObs = false
            pipeList[id].isStraight = false
            pipeList[id].gridType = 1

        } else {
            // A kind tag other than 0 or 1 only updates the image and scale. The Pipe's type
            // fields stay as they were.
            if (view.getTag(R.string.key).toString() == "s") {
                setAngleAndScale((v as ImageView), 0f)
                (v as ImageView).setImageResource(R.drawable.pipe_s)
            } else if (view.getTag(R.string.key).toString() == "sro") {
                setAngleAndScale((v as ImageView), 90f)
                (v as ImageView).setImageResource(R.drawable.pipe_s_ro)
            } else if (view.getTag(R.string.key).toString() == "a") {
                setAngleAndScale((v as ImageView), 0f)
                (v as ImageView).setImageResource(R.drawable.pipe_a)
            } else if (view.getTag(R.string.key).toString() == "atl") {
                setAngleAndScale((v as ImageView), 90f)
                (v as ImageView).setImageResource(R.drawable.pipe_a)
            } else if (view.getTag(R.string.key).toString() == "atr") {
                setAngleAndScale((v as ImageView), 180f)
                (v as ImageView).setImageResource(R.drawable.pipe_a)
            } else if (view.getTag(R.string.key).toString() == "abr") {
                setAngleAndScale((v as ImageView), 270f)
                (v as ImageView).setImageResource(R.drawable.pipe_a)
            }
        }
        // Palette drags stay off until the delayed path check reports no path, and the 500 ms lock
        // blocks taps in the meantime.
        removeDragTouchClick()
        disableView()

        updatePipe(v)
    }

    /**
     * Drag start, drag end and touch callbacks need no handling here; only drops change the grid.
     */
    override fun actionDragEnded(
        v: View?,
        view: View?,
        event: DragEvent?
    ) {
    }

    override fun actionDragStarted(
        v: View?,
        view: View?,
        event: DragEvent?
    ) {
    }

    override fun actionTouchDown(v: View?, event: MotionEvent?) {
    }

    override fun actionTouchMove(v: View?, event: MotionEvent?) {
    }

    override fun actionTouchUp(v: View?, event: MotionEvent?) {
    }

    /******************************************
     * setOnClickListener
     */
    private inner class PipeTapListener(private val ppos: Int, private val playFeedback: Boolean) : OnClickListener {
        /**
         * Holds the angle chosen by the last tap; each tap overwrites it before setAngleAndScale
         * uses it.
         */
        var ref: Ref.FloatRef = Ref.FloatRef()
        /**
         * Taps on an empty cell (no drawable) or during the 500 ms lock do nothing. Each tap moves
         * the orientation one step, 0 to 90 to 180 to 270 and back to 0, judged from the current
         * scale pair. Straights also switch between pipe_s at 0 and 180 and pipe_s_ro at 90 and
         * 270. pipeList[ppos].gridType picks which of the two ways applies. If the scale matches
         * none of the four pairs, nothing turns but updatePipe still runs.
         */
        override fun onClick(view: View) {
            val iv: ImageView = view as ImageView
            if (iv.drawable != null) {
                if (!isDisable) {
                    disableView()

                    if (playFeedback) {
                        myMediaPlayer.playSound(R.raw.effect_swish)
                        AnimUtils.animateClick(view, this@PipePuzzleGameActivity)
                    }
                    if (pipeList[ppos].gridType == 1) {
                        if (iv.scaleX == 1f && iv.scaleY == 1f) {
                            ref.element = 90f
                            setAngleAndScale(view, ref.element)
                        } else if (iv.scaleX == 1f && iv.scaleY == -1f) {
                            ref.element = 180f
                            setAngleAndScale(view, ref.element)
                        } else if (iv.scaleX == -1f && iv.scaleY == -1f) {
                            ref.element = 270f
                            setAngleAndScale(view, ref.element)
                        } else if (iv.scaleX == -1f && iv.scaleY == 1f) {
                            ref.element = 0f
                            setAngleAndScale(view, ref.element)
                        }
                    } else {
                        if (iv.scaleX == 1f && iv.scaleY == 1f) {
                            ref.element = 90f
                            iv.setImageResource(R.drawable.pipe_s_ro)
                            setAngleAndScale(view, ref.element)
                        } else if (iv.scaleX == 1f && iv.scaleY == -1f) {
                            ref.element = 180f
                            iv.setImageResource(R.drawable.pipe_s)
                            setAngleAndScale(view, ref.element)
                        } else if (iv.scaleX == -1f && iv.scaleY == -1f) {
                            ref.element = 270f
                            iv.setImageResource(R.drawable.pipe_s_ro)
                            setAngleAndScale(view, ref.element)
                        } else if (iv.scaleX == -1f && iv.scaleY == 1f) {
                            ref.element = 0f
                            iv.setImageResource(R.drawable.pipe_s)
                            setAngleAndScale(view, ref.element)
                        }
                    }

                    updatePipe(view)
                }
            }
        }
    }

    /*******************************************
     * setOnLongClickListener
     */
    private inner class PipeLongClickListener(private val ppos: Int, private val flag: Int) :
        OnLongClickListener {
        /**
         * Mode 1 (cells blanked at level start) clears the image, replaces the pipeList entry at
         * ppos with a new Pipe built from the view's tag, and resets the scale. Mode 0 (cells
         * empty in the level data) resets the existing Pipe found by the view's tag to an empty
         * type 2 cell with no open sides. Neither mode runs the connection check. Returning false
         * leaves the event unconsumed, so Android may also deliver a click when the press ends;
         * the tap listener then finds no drawable and does nothing.
         */
        override fun onLongClick(v: View): Boolean {
            val iv: ImageView = v as ImageView
            if (iv.drawable != null) {
                if (!isDisable) {
                    disableView()

                    myMediaPlayer.playSound(R.raw.random_gone)

                    if (flag == 1) {
                        (binding.pipeGrid.getChildAt(
                            pipeList[ppos].pipeID!!
                        ) as ImageView).setImageResource(0)

                        pipeList.removeAt(ppos)
                        pipeList.add(
                            ppos,
                            Pipe(
                                Integer.parseInt(iv.tag.toString()),
                                0,
                                false,
                                false,
                                false,
                                false
                            )
                        )

                        this@PipePuzzleGameActivity.ppos = ppos
                        (binding.pipeGrid.getChildAt(
                            pipeList[ppos].pipeID!!
                        ) as ImageView).scaleX = 1f
                        (binding.pipeGrid.getChildAt(
                            pipeList[ppos].pipeID!!
                        ) as ImageView).scaleY = 1f
                        Log.e("PIPED", pipeList[ppos].toString())
                    } else {
                        val target = pipeList[Integer.parseInt(iv.tag.toString())]
                        target.setAngle(0)
                        target.setTop(false)
                        target.setBottom(false)
                        target.setLeft(false)
                        target.setRight(false)
                        target.setGridType(2)
                        target.setConnected(false)
                        (binding.pipeGrid.getChildAt(
                            pipeList[ppos].pipeID!!
                        ) as ImageView).setImageResource(0)
                        (binding.pipeGrid.getChildAt(
                            pipeList[ppos].pipeID!!
                        ) as ImageView).scaleX = 1f
                        (binding.pipeGrid.getChildAt(
                            pipeList[ppos].pipeID!!
                        ) as ImageView).scaleY = 1f
                    }
                }
            }
            return false
        }
    }

    /*******************************************
     * setOnClickListener
     */
    private inner class PipeClickListener(private val btnType: Int) : OnClickListener {
        /**
         * Button codes: 0 is the back arrow, 1 the premium banner, which opens
         * SubscriptionActivity with the game name extra, 2 the next level, 3 the game list and 4 a
         * replay. Codes 2 and 4 restart this activity, so the dialog is dismissed after this
         * activity has already called finish.
         */
        override fun onClick(v: View) {
            when (btnType) {
                0 -> {
                    AnimUtils.animateClick(v, this@PipePuzzleGameActivity)
                    onBackPressed()
                }
                1 -> {
                    disableView()
                    AnimUtils.animateClick(v, this@PipePuzzleGameActivity)

                    myMediaPlayer.playSound(R.raw.click)
                    val intent = Intent(this@PipePuzzleGameActivity, SubscriptionActivity::class.java)
                    intent.putExtra("Game_Name", "games_PipePuzzle")
                    startActivity(intent)
                    overridePendingTransition(R.anim.zoom_in, 0)
                }
                2 -> {
                    AnimUtils.animateClick(v, this@PipePuzzleGameActivity)
                    setNextLevel()
                    gameFD.dismiss()
                    myMediaPlayer.playSound(R.raw.click)
                }
                3 -> {
                    AnimUtils.animateClick(v, this@PipePuzzleGameActivity)
                    gameFD.dismiss()
                    onBackPressed()
                    isBtnBack = false
                    myMediaPlayer.playSound(R.raw.click)
                }
                4 -> {
                    AnimUtils.animateClick(v, this@PipePuzzleGameActivity)
                    sameLevel()
                    myMediaPlayer.playSound(R.raw.click)
                    gameFD.dismiss()
                }
                else -> {}
            }
        }
    }

}
