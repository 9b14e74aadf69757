/*
 * Runs a picture-orientation puzzle. A picture slides in and shakes, then it is cut into four
 * quarter tiles, and each tile is turned to 90, 180 or 270 degrees. The child taps one rotate
 * button per tile, and each tap turns that tile a quarter turn; when every tile is back at 0 the
 * whole picture fades in, slides out and the next picture starts. Rounds are chained through
 * animation end callbacks (startEntryAnim, startShakeAnim, halfImage, rotateAnim with checkDegree,
 * revealImage, endAnim) and loop without end, with round indexing into listImg. listImg starts
 * with five bundled asset pictures plus any already on storage, while a background thread reads
 * the server's picture count and downloads missing pictures one at a time, appending them to
 * listImg.
 */
package com.evlelor.preschool.learning.games.puzzles.puzzleOrientation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.evlelor.preschool.learning.games.Ads.MyAdmob
import com.evlelor.preschool.learning.games.HideNavigation
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity
import com.evlelor.preschool.learning.games.R
import com.evlelor.preschool.learning.games.SharedPreference
import com.evlelor.preschool.learning.games.core.DownloadHelper
import com.evlelor.preschool.learning.games.core.IStorageHelper
import com.evlelor.preschool.learning.games.core.Utils
import com.evlelor.preschool.learning.games.databinding.ActivityPuzzleOrientationBinding
import com.evlelor.preschool.learning.games.games.GamesActivity
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer
import com.evlelor.preschool.learning.games.worksheets.StrPicModel
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Writer
import java.net.URL
import java.util.ArrayList
import java.util.Collections

/**
 * The back button and the four rotate buttons all report to onClick through this listener.
 */
class PuzzleOrientationActivity : AppCompatActivity(),View.OnClickListener {
    lateinit var binding: ActivityPuzzleOrientationBinding
    private var iStorageHelper: IStorageHelper? = null
    private var downloadHelper: DownloadHelper? = null
    /**
     * list holds file names such as s_3.png of stored pictures, while listImg holds what rounds
     * display: asset paths containing "animals" or file paths on storage.
     */
    private lateinit var list: ArrayList<String>
    private lateinit var listImg: ArrayList<String>
    private lateinit var sp: SharedPreference
    lateinit var myMediaPlayer: MyMediaPlayer
    /**
     * Set by onPause and cleared by onResume; every game sound checks it so nothing plays in the
     * background.
     */
    var isPaused = false
    lateinit var handler: Handler
    private lateinit var strpicList: ArrayList<StrPicModel>
    /**
     * Picture count read from the server on the download thread; it also bounds the download
     * chain.
     */
    var max = 0
    /**
     * Index into strpicList of the file currently being downloaded.
     */
    var pos = 0
    /**
     * Filled in onCreate as ivRotate1..4; index i is shown and hidden together with child i of
     * mainLay.
     */
    var rotateBtns = arrayListOf<ImageView>()
    private var file_url = "https://apps.example/wp-content/uploads/PreSchoolLearning/"
    private val picture = "s_"
    private val d_picture = "s_d"
    val dir = "DifferenceGame"
    private val txt_file = "0.txt"
    private val json_file = "json.txt"
    private val fileName: String = "Points.json"
    /**
     * Index 0 is the solved orientation; increaseAngle steps through these in order and wraps from
     * 270 back to 0.
     */
    val angles = arrayOf(0f, 90f, 180f, 270f)
    /**
     * Index into listImg of the current picture; starting at 3, the first round shows the fourth
     * entry of the shuffled list.
     */
    var round = 3

    //region <<<<<<<<<<<  on create >>>>>>>>>>>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleOrientationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.hideStatusBar(this)
        myMediaPlayer = MyMediaPlayer(this)
        downloadHelper = DownloadHelper(this)
        iStorageHelper = IStorageHelper(this)
        handler = Handler(Looper.getMainLooper())
        file_url = "https://apps.example/wp-content/uploads/PreSchoolLearning/"
        sp = SharedPreference("name_is_subscribed", "key_is_subscribed")

        // Must run before startEntryAnim, which reads listImg[round] straight away.
        loadPictures()

        // Runs on its own thread, so the first round starts without waiting for downloads.
        checkTotalServerImages()


        // Buttons start hidden and with no click listener; checkDegree attaches listeners only
        // after the scramble turns finish.
        rotateBtns.clear()
        rotateBtns.add(binding.ivRotate1)
        rotateBtns.add(binding.ivRotate2)
        rotateBtns.add(binding.ivRotate3)
        rotateBtns.add(binding.ivRotate4)

        for (i in rotateBtns.indices) {
            rotateBtns[i].visibility = View.INVISIBLE
        }
        binding.dividerHorizontal.visibility = View.GONE
        binding.dividerVertical.visibility = View.GONE
        binding.ivBack.setOnClickListener(this)
        startEntryAnim()

        binding.lock.setOnClickListener { view ->
            animateClick(view)
            val intent = Intent(this, SubscriptionActivity::class.java)
            intent.putExtra("Game_Name", "Games_PuzzleOrientation")
            startActivity(intent)
            overridePendingTransition(R.anim.zoom_in, 0)
        }


    }

    override fun onResume() {
        super.onResume()
        HideNavigation.hideBackButtonBar(this)
        // Checked on every resume, so returning from SubscriptionActivity after subscribing
        // removes the lock overlay.
        if (!sp.getIsSubscribed(applicationContext)){
            binding.lock.visibility = View.VISIBLE
        } else{
            binding.lock.visibility = View.GONE
        }
        isPaused = false
    }

    override fun onPause() {
        super.onPause()

        isPaused = true
        myMediaPlayer.StopMp()
    }

    //endregion

    //region <<<<<<<<<<<  animation start >>>>>>>>>>>
    private fun startEntryAnim() {
        // Wraps round: with the five asset pictures and nothing downloaded, round goes 3, 4, then
        // 5 equals the size and becomes 0.
        if (round == listImg.size) round = 0
        Log.e("SIZE", listImg.size.toString())
        // Paths containing "animals" are asset files; anything else is decoded from a storage
        // path.
        if (!listImg[round].contains("animals")) {
            binding.mainImage.setImageBitmap(BitmapFactory.decodeFile((listImg[round])))
        } else {
            Glide.with(this).load(getBitmapFromAssets(listImg[round])).into(binding.mainImage)
        }
        // Slides the picture down from 1500 pixels above its place over one second.
        val animation = TranslateAnimation(0f, 0f, -1500f, 0f)
        animation.duration = 1000
        binding.mainLay1.startAnimation(animation)
        if (!isPaused) myMediaPlayer.playSound(R.raw.effect_move)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                // The shake is the next step of the round chain.
                startShakeAnim()
            }

            override fun onAnimationRepeat(anim: Animation?) {}
        })
    }

    fun endAnim() {
        val animation = TranslateAnimation(0f, 0f, 0f, -1500f)
        animation.duration = 1000
        binding.mainLay1.startAnimation(animation)
        if (!isPaused) myMediaPlayer.playSound(R.raw.effect_move)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                round++
                startEntryAnim()
            }

            override fun onAnimationRepeat(anim: Animation?) {}
        })
    }

    private fun startShakeAnim() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        // The shake starts two seconds after the slide ends; the listener below is registered
        // before that delay runs out.
        handler.postDelayed({
            runOnUiThread {
                binding.mainLay1.startAnimation(animation)
                if (!isPaused) myMediaPlayer.playSound(R.raw.shake)
            }
        }, 2000)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                // round is unchanged here because only endAnim advances it, so the same picture
                // that slid in is cut.
                halfImage(listImg[round])

            }

            override fun onAnimationRepeat(anim: Animation?) {}

        })
    }


    private fun halfImage(image:String) {

        // Decodes a fresh full bitmap to cut, separate from the one shown in mainImage.
        var bitmap  = if (!image.contains("animals")) {
            BitmapFactory.decodeFile((image))
        } else {
            getBitmapFromAssets(image)
        }

        val width = bitmap.width
        val height = bitmap.height

        // Integer halves: a 501 by 401 bitmap gives 250 by 200 tiles covering 500 by 400, so an
        // odd last column and row are left out.
        val halfWidth = width / 2
        val halfHeight = height / 2

        // Tiles are top-left, top-right, bottom-left and bottom-right, set as backgrounds of
        // ivPcs1 to ivPcs4 in that order.
        val part1 = Bitmap.createBitmap(bitmap, 0, 0, halfWidth, halfHeight)
        val part2 = Bitmap.createBitmap(bitmap, halfWidth, 0, halfWidth, halfHeight)
        val part3 = Bitmap.createBitmap(bitmap, 0, halfHeight, halfWidth, halfHeight)
        val part4 = Bitmap.createBitmap(bitmap, halfWidth, halfHeight, halfWidth, halfHeight)

        binding.ivPcs1.background = BitmapDrawable(resources, part1)
        binding.ivPcs2.background = BitmapDrawable(resources, part2)
        binding.ivPcs3.background = BitmapDrawable(resources, part3)
        binding.ivPcs4.background = BitmapDrawable(resources, part4)


        binding.dividerHorizontal.visibility = View.VISIBLE
        binding.dividerVertical.visibility = View.VISIBLE
        if (!isPaused) myMediaPlayer.playSound(R.raw.wood_crack)
        for (i in 0 until binding.mainLay.childCount) {
            binding.mainLay.getChildAt(i).visibility = View.VISIBLE
        }
        // Clearing the full picture leaves only the tiles visible.
        binding.mainImage.setImageResource(0);
        // turn every piece to a random non-zero angle and show the rotate buttons
        handler.postDelayed({
            runOnUiThread {
                for (i in 0 until binding.mainLay.childCount) {
                    // setRandomAngle gives 1 to 3, so each tile starts at 90, 180 or 270 and never
                    // already solved; each turn's end calls checkDegree, which enables the
                    // buttons.
                    val angle = angles[setRandomAngle()]
                    rotateAnim(0f, angle, binding.mainLay.getChildAt(i))
                    // Indexes rotateBtns by child index, so mainLay may hold at most four
                    // children.
                    rotateBtns[i].visibility = View.VISIBLE
                }

                // The pointing-hand hint appears only when round is 0, which first happens after
                // round wraps.
                if (round == 0) {
                    binding.handBtn.visibility = View.VISIBLE
                    showHand(binding.handBtn)
                }
            }
        }, 2000)
    }

    private fun showHand(v: View) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low))
    }

    private fun animateClick(v: View) {
        if (!isPaused) myMediaPlayer.playSound(R.raw.click)
        val animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        animation.setDuration(100)
        v.startAnimation(animation)
    }

    /**
     * Called only from checkDegree, once every tile is back at 0.
     */
    private fun revealImage() {

        if (!listImg[round].contains("animals")) {
            binding.mainImage.setImageBitmap(BitmapFactory.decodeFile((listImg[round])))
        } else {
            Glide.with(this).load(getBitmapFromAssets(listImg[round])).into(binding.mainImage)
        }

        // One Animation instance fades tiles, buttons and dividers together, and its single
        // listener runs the cleanup and endAnim.
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        for (i in 0 until binding.mainLay.childCount) {
            binding.mainLay.getChildAt(i).startAnimation(animation)
            rotateBtns[i].startAnimation(animation)

        }
        binding.dividerHorizontal.startAnimation(animation)
        binding.dividerVertical.startAnimation(animation)
        if (!isPaused) myMediaPlayer.playSound(R.raw.chimes)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                // Hidden tiles keep rotation 0, so the next scramble in halfImage starts from 0.
                for (i in 0 until binding.mainLay.childCount) {
                    binding.mainLay.getChildAt(i).visibility = View.INVISIBLE
                    rotateBtns[i].visibility = View.INVISIBLE
                }
                binding.dividerHorizontal.visibility = View.GONE
                binding.dividerVertical.visibility = View.GONE
                endAnim()
            }

            override fun onAnimationRepeat(anim: Animation?) {}
        })

    }

    //endregion

    //region <<<<<<<<<<<  utility functions >>>>>>>>>>>

    fun setOnClick() {
        // Re-attaches the rotate listeners; checkDegree calls it after each turn that leaves the
        // puzzle unsolved.
        for (i in rotateBtns.indices) {
            rotateBtns[i].setOnClickListener(this)
        }
    }

    /**
     * Linear search for an exact match in list.
     */
    private fun isInList(str: String): Boolean {
        for (i in 0 until list.size) {
            if (list[i] == str) {
                return true
            }
        }
        return false
    }

    private fun loadPictures() {
        list = arrayListOf()
        listImg = arrayListOf()
        listImg.add("animals/animal1.png")
        listImg.add("animals/animal2.png")
        listImg.add("animals/animal3.png")
        listImg.add("animals/animal4.png")
        listImg.add("animals/animal5.png")
        // This local max shadows the field and holds the count saved in SharedPreference, not the
        // server's value; files 1 to that count are looked up on storage.
        val max = sp.getMaxPicture(this)
        Log.d("Download_Testing", "path enter :");
        for (currentPos in 1..max) {

            val path = checkIfImageExists("$picture$currentPos.png")
            // Only a found file is kept, its name going into list and its path into listImg.
            if (path == "null" || path == "") {
                Log.d("Download_Testing", "path : $path");
            }else{
                list.add("$picture$currentPos.png")
                listImg.add(path)
                Log.d("Download_Testing", "path not null : $path");
            }



        }
        // Shuffling mixes asset and downloaded pictures, so the order differs between launches.
        Collections.shuffle(listImg)
    }

    fun getBitmapFromAssets(fileName: String): Bitmap {
        val assetManager = assets
        var inputStream: InputStream? = null
        // An IOException is only logged, and decoding then goes ahead with a null stream.
        try {
            inputStream = assetManager.open(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()
        Log.d("JigsawImgAdapter ", "$fileName bitmap: $bitmap")
        return bitmap
    }

    private fun setRandomAngle(): Int {
        // Inclusive range, so the result is 1, 2 or 3, an index into angles that skips 0.
        return (1..3).random()
    }

    /**
     * Clears the rotate listeners while a turn runs and once the picture is solved.
     */
    private fun disableOnClick() {
        for (i in rotateBtns!!.indices) rotateBtns[i].setOnClickListener(null)
    }

    /**
     * Runs at the end of every rotateAnim. Tiles at 0, 0, 90, 0 re-enable the buttons; only all
     * four at 0 reveal the picture.
     */
    fun checkDegree() {
        for (i in 0 until binding.mainLay.childCount) {
            if (binding.mainLay.getChildAt(i).rotation != 0f) {
                setOnClick()
                return
            }
        }
        disableOnClick()
        revealImage()
    }

    private fun checkTotalServerImages() {
        // Network and file work run on this thread, and one try covers the whole body, so an
        // unreadable count or any failure just ends it with a log line.
        val thread = Thread {
            try {
                if (Utils.isNetworkAvailable(this)) {
                    val url = URL("$file_url$dir/$txt_file")
                    Log.d("Download_Testing", "url: $file_url$dir/$txt_file")
                    val `in` = BufferedReader(InputStreamReader(url.openStream()))

                    // The first line of the text file is parsed as the picture count, and the
                    // reader is closed in finally.
                    max = try { Integer.parseInt(`in`.readLine()) } finally { `in`.close() }
                    Log.d("Download_Testing", "max: $max")
                    // Only a larger count is stored and refreshes Points.json; loadPictures on a
                    // later launch then scans up to the new count.
                    if (max > sp.getMaxPicture(this)) {
                        sp.saveMaxPicture(this, max)
                        updateJSON()
                    }
                    strpicList = ArrayList()
                    // A pair is queued when either its s_ or s_d file is missing, though
                    // startDownload fetches only the str_pic name.
                    for (i in 1..max) {
                        val file = picture + i + ".png"
                        val dFile = d_picture + i + ".png"
                        Log.d("Download_Testing2", "file: $file , $dFile")
                        if (checkIfImageExists(file) == "null" || checkIfImageExists(dFile) == "null") {
                            strpicList.add(StrPicModel(file, dFile))
                        }
                    }
                    // If nothing is missing, strpicList[0] throws, the catch logs it and no
                    // download starts.
                    pos = 0
                    startDownload(strpicList[pos].str_pic)
                    Log.e("DownloadEn", "" + pos)
                    `in`.close()
                }
            } catch (e: Exception) {
                Log.d("Download_Testing", "error: $e")
            }
        }
        thread.start()
    }

    /**
     * Reads json.txt line by line, appends the lines with no separator and passes the text to
     * saveJSONData.
     */
    private fun updateJSON() {
        try {
            val url = URL(file_url + dir + "/" + json_file)
            Log.d("Download_Testing", "url: $file_url$dir/$txt_file")
            val response = StringBuilder()
            val urlConnection = BufferedReader(InputStreamReader(url.openStream()))
            var line: String?
            try {
                while (urlConnection.readLine().also { line = it } != null) {
                    response.append(line)
                }
            } finally {
                urlConnection.close()
            }
            saveJSONData(response.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * FileWriter replaces Points.json inside the app-private directory named by dir; a write error
     * is only logged.
     */
    fun saveJSONData(mJsonResponse: String) {
        try {
            val contextWrapper = ContextWrapper(this)
            val directory = contextWrapper.getDir(dir, Context.MODE_PRIVATE)
            val mypath = File(directory.toString() + "/" + fileName)
            val writer: Writer
            writer = FileWriter(mypath.toString())
            writer.write(mJsonResponse)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            Log.e("TAG", "Error in Writing: " + e.localizedMessage)
        }
    }


    /**
     * Returns the stored file's path; callers treat the string "null" as not found.
     */
    fun checkIfImageExists(name: String): String {
        return iStorageHelper!!.isFileExists(name, dir, true)
    }

    private fun saveBitmapToInternalStorage(bitmap: Bitmap, filename: String): String {
        return iStorageHelper!!.saveBitmapToInternalStorage(bitmap, filename, dir)
    }

    //endregion



    //region <<<<<<<<<<<  custom functions >>>>>>>>>>>

    private fun rotateAnim(start: Float, end: Float, child: View) {
        // end 0 means a turn from 270: it animates 270 to 360, and the end handler then sets
        // rotation to 0.
        var animator: ValueAnimator? = null
        if (end == 0f) {
            animator = ValueAnimator.ofFloat(start, 90f + start)
        } else {
            animator = ValueAnimator.ofFloat(start, end)
        }
        animator.duration = 250
        animator.start()
        // Tiles shrink to 80 percent while turning and return to full size at the end.
        child.scaleX = 0.8f
        child.scaleY = 0.8f
        animator.addUpdateListener { animation ->
            child.rotation = animation.animatedValue.toString().toFloat()
        }
        if (!isPaused) myMediaPlayer.playSound(R.raw.effect_swish)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                child.scaleX = 1f
                child.scaleY = 1f
                // a full turn ends at 360, bring it back to 0
                if (end == 0f) child.rotation = 0f
                // Runs after scramble turns and tapped turns alike, so it decides whether to
                // re-enable buttons or reveal.
                checkDegree()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun increaseAngle(view: View) {
        // Example: rotation 90 is index 1, so the target is 180; 270 is index 3, so the target is
        // 0. A rotation not in angles gives -1, which also becomes index 0.
        var pos = angles.indexOf(view.rotation)
        pos = if (pos == 3) 0 else pos + 1
        rotateAnim(view.rotation, angles[pos], view)
    }

    /**
     * Downloads strpicList entries one after another, starting on the background thread and
     * continuing from each completion callback.
     */
    private fun startDownload(path: String) {
        val url = file_url + dir + "/" + path
        val fileName = checkIfImageExists(path)
        // An existing file starts no download, so pos advances and the chain moves to the next file.
        if (fileName == "null") {
            if (downloadHelper != null) {
                downloadHelper!!.downloadImage(url, path, object : DownloadHelper.DownloadImageCallback {
                    override fun onLoadComplete(bitmap: Bitmap, fileName: String) {

                        Log.d("Download_Testing", "path: " + saveBitmapToInternalStorage(bitmap, path))
                        // The saved file is looked up again and its path added to listImg, so
                        // later rounds can show the new picture.
                        val str = checkIfImageExists(path)
                        if (str != "null") {
                            val isAdded = isInList(str)
                            if (!isAdded) {
                                list.add(path)
                                listImg.add(str)
                                Log.e("SIZE2", listImg.size.toString())
                            }
                        }
                        downloadHelper?.removeCallbacks()
                        pos++
                        if (pos < max && pos < strpicList.size) {
                            startDownload(strpicList[pos].str_pic)
                            Log.e("Download", "" + pos)
                        }
                    }

                    // An error ends the chain, so the remaining files are not fetched during this
                    // launch.
                    override fun onLoadError(err: String) {
                        Log.e("Download Error", "" + pos)
                        downloadHelper?.removeCallbacks()
                    }
                })
            }
        } else {
            pos++
            if (pos < max && pos < strpicList.size) {
                startDownload(strpicList[pos].str_pic)
            }
        }
    }
    //endregion

    //region <<<<<<<<<<<  on Click >>>>>>>>>>>

    override fun onClick(view: View?) {
        if (view != null) {
            animateClick(view)
            // Clearing listeners blocks a second tap during a turn; checkDegree re-enables them
            // once the turn ends.
            disableOnClick()
            // The first tap removes the hint hand.
            binding.handBtn.clearAnimation()
            binding.handBtn.visibility = View.GONE
            when (view.id) {
                R.id.iv_back -> {
                    onBackPressed()
                }
                R.id.ivRotate1 -> increaseAngle(binding.ivPcs1)
                R.id.ivRotate2 -> increaseAngle(binding.ivPcs2)
                R.id.ivRotate3 -> increaseAngle(binding.ivPcs3)
                R.id.ivRotate4 -> increaseAngle(binding.ivPcs4)
            }
        }
    }
    /**
     * Returns to GamesActivity, clearing the activities above it, stops playback, then plays the
     * click without checking isPaused and shows an interstitial ad.
     */
    override fun onBackPressed() {
        val intent = Intent(this, GamesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        myMediaPlayer.StopMp()
        myMediaPlayer.playSound(R.raw.click)
        finish()
        overridePendingTransition(0, R.anim.slide_out_left)
        MyAdmob.showInterstitial(this)
    }
    //endregion

}
