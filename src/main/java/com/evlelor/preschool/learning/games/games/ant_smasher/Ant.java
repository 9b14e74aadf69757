/*
 * Models one bug that starts at the top or bottom edge just off the left or right side, crawls
 * across at a random velocity, and can be scared off or killed. The constructor and reset pick the
 * side, size, speed and sprite, then rotateAnt scales the velocity, sets the heading and loads
 * three scaled frame bitmaps. Each update moves a live ant, and once it leaves the screen, records
 * a miss and respawns it through checkDeadStatus. draw alternates two crawl frames, or shows the
 * third frame while temporarily dead. kill puts the ant into that state, and showDeadAnt respawns
 * it after a countdown.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.core.app.GameHelpers;

import com.example.balloonview.TempData;

import java.util.Random;

/**
 * Class to represents the moving Ant in the game
 */

public class Ant {
	private boolean isFrameOne = true;
	public Matrix matrix;
	private float currentDegree = 0;

	public final Context context;
	public final Random random;
	private float topHeight;
	private float x;

	private int height = 0;

	private boolean isDownUp = true;
	private boolean isLeftRight = true;

	private int width = 0;
	private int state;
	private float xv;
	private float yv;

	private Bitmap bmpOriginal;
	private Bitmap antBitmapOne;
	private Bitmap antBitmapTwo;
	private Bitmap antBitmapThree;
	private int color;
	private Paint paint;
	public int frameIndex = 0;
	/**
	 * Counts down in showDeadAnt: starting from 50, the dead frame is shown for 50 updates and the
	 * 51st respawns the ant.
	 */
	public int deadTimer = 50;

	private int crawlSpeed = 0;
	private int maxSpeed = 0;

	private int antNo = 0;

	private int size = 0;
	public static int MAXX_SPEED = 10;
	public static int MAXY_SPEED = 10;

	/**
	 * state holds one of these three; kill writes 2 and reset writes 0 as literals.
	 */
	public static final int STATE_ALIVE = 0;
	public static final int STATE_DEAD = 1;
	public static final int STATE_TEMP_DEAD = 2;
	public final TempData tempData;

	public Ant(Context context, int type) {
		this.context = context;
		// Random generator to generate random positions
		random = new Random();
		// These limits are static, so every new Ant overwrites them for all ants; reset reuses
		// whatever the last constructor stored.
		MAXX_SPEED = GameHelpers.divideByRandom(random, 20,
				70, TempData.GWINDOW_WIDTH);
		MAXY_SPEED = GameHelpers.divideByRandom(random, 60,
				120, TempData.GWINDOW_WIDTH);
		isDownUp = random.nextBoolean();
		isLeftRight = random.nextBoolean();
		// Down-up ants start at the bottom edge, and rotateAnt later makes their vertical speed
		// negative so they climb.
		if (isDownUp) {
			topHeight = TempData.GWINDOW_HEIGHT;
		} else {
			topHeight = 0;
		}
		state = STATE_ALIVE;

		// One ant in three is smaller: with ANT_SIZE 120 the divisor 2, 3 or 4 gives 60, 80 or 90.
		if (random.nextInt(3) == 0) {
			size = TempData.ANT_SIZE
					- (TempData.ANT_SIZE / (random.nextInt(3) + 2));
			width = size;
			height = size;
		} else {
			width = TempData.ANT_SIZE;
			height = TempData.ANT_SIZE;

		}
		if (isLeftRight) {
			x = GameHelpers.divideByRandom(random, 8,
					20, -TempData.GWINDOW_WIDTH);
		} else {
			// Right-to-left ants start just past the right edge: with width 1080 and divisor 20
			// that is 54 + 1080 = 1134.
			x = (TempData.GWINDOW_WIDTH / (random.nextInt(8) + 20))
					+ TempData.GWINDOW_WIDTH;
		}

		xv = random.nextInt(MAXX_SPEED) + 3;
		yv = random.nextInt(MAXY_SPEED) + 3;
		maxSpeed = MAXY_SPEED + 2;
		color = Color.argb(255, random.nextInt(255), random.nextInt(255),
				random.nextInt(255));
		paint = new Paint(color);
		antNo = random.nextInt(5);

		tempData = new TempData();
		// setCrawlSpeed must run before rotateAnt, because it reads the speeds before they are
		// divided.
		setCrawlSpeed();
		rotateAnt();
	}

	/**
	 * Frees the three frame bitmaps before reset, whose rotateAnt call decodes fresh ones.
	 */
	public void checkDeadStatus() {

		if (antBitmapOne != null) {
			antBitmapOne.recycle();
			antBitmapOne = null;
		}
		if (antBitmapTwo != null) {
			antBitmapTwo.recycle();
			antBitmapTwo = null;
		}
		if (antBitmapThree != null) {
			antBitmapThree.recycle();
			antBitmapThree = null;
		}
		reset();
	}

	public void draw(Canvas canvas) {
		paint.setColor(color);
		// Frame one is drawn while frameIndex climbs from 0 to crawlSpeed, then frame two while it
		// falls back below 0, so a smaller crawlSpeed makes the legs move faster.
		switch (state) {
		case STATE_ALIVE:
			if (isFrameOne) {
				if (frameIndex <= crawlSpeed) {
					if (antBitmapOne != null) {
						matrix = new Matrix();
						// Offsetting by half the size centres the bitmap on (x, topHeight), and
						// the rotation turns it about that same point to face currentDegree.
						matrix.setTranslate(x - (width / 2), topHeight
								- (height / 2));
						matrix.postRotate(currentDegree, x, topHeight);
						canvas.drawBitmap(antBitmapOne, matrix, paint);
					}
					frameIndex++;
				} else {
					if (antBitmapTwo != null) {
						matrix = new Matrix();
						matrix.setTranslate(x - (width / 2), topHeight
								- (height / 2));
						matrix.postRotate(currentDegree, x, topHeight);
						canvas.drawBitmap(antBitmapTwo, matrix, paint);
					}
					isFrameOne = false;
				}
			} else {
				if (frameIndex >= 0) {
					if ((antBitmapTwo) != null) {
						matrix = new Matrix();
						matrix.setTranslate(x - (width / 2), topHeight
								- (height / 2));
						matrix.postRotate(currentDegree, x, topHeight);
						canvas.drawBitmap(antBitmapTwo, matrix, paint);
					}
					frameIndex--;
				} else {
					if ((antBitmapOne) != null) {
						matrix = new Matrix();
						matrix.setTranslate(x - (width / 2), topHeight
								- (height / 2));
						matrix.postRotate(currentDegree, x, topHeight);
						canvas.drawBitmap(antBitmapOne, matrix, paint);
					}
					isFrameOne = true;
				}
			}
			break;
		case STATE_TEMP_DEAD:
			if ((antBitmapThree) != null) {
				matrix = new Matrix();
				matrix.setTranslate(x - (width / 2), topHeight - (height / 2));
				matrix.postRotate(currentDegree, x, topHeight);
				canvas.drawBitmap(antBitmapThree, matrix, paint);
			}
			break;
		// STATE_DEAD, which nothing in this class writes, recycles the bitmaps and respawns the
		// ant.
		default:
			checkDeadStatus();
			break;
		}
	}

	public float getAngle(float x, float y) {
		// atan2 gives -180 to 180 degrees, and negatives are lifted into 0 to 360, so (0, -1)
		// gives -90 and then 270.
		float angle = (float) Math.toDegrees(Math.atan2(y, x));
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	public boolean isAlive() {
		if (state == STATE_ALIVE) {
			return true;
		}
		return false;
	}

	public boolean isAntTouched(float touchX, float touchY, float vel) {
		final float left = x, top = topHeight, right = x + width, bottom = topHeight
				+ width;
		// Compares the touch, shifted by half the ant size, against a box that starts at x and
		// topHeight; a hit also sets the shared TempData flags.
		if (touchX + (width / 2) > left && touchX + (width / 2) < right) {
			if (touchY + (height / 2) > top && touchY + (height / 2) < bottom) {
				TempData.isExplosionDead = true;
				TempData.isItHit = false;
				return true;
			}
		}
		return false;
	}

	public boolean isDead() {
		if (state == STATE_DEAD) {
			return true;
		}
		return false;
	}

	/**
	 * Method for a possibility of an ant killed
	 * 
	 * @param touchX
	 *            Touch event x value
	 * @param touchY
	 *            Touch event y value
	 */
	public boolean isSomeBugKilled(float touchX, float touchY) {
		// The scare zone is a square around the touch with a half-side of one third of the screen
		// height; with height 1920, any ant centre within 640 px on both axes reacts.
		final float range = TempData.GWINDOW_HEIGHT / 3;
		final float centerX = x + (width / 2), centerY = topHeight
				+ (height / 2);
		if (centerX > touchX - range
				&& centerX < touchX + range) {
			if (centerY > touchY - range
					&& centerY < touchY + range) {
				// Pushes the ant away from the touch on each axis and updates the direction flags,
				// so update checks the exit edge that matches the new heading.
				if (x < touchX) {
					xv = -(xv + GameHelpers.divideByRandom(random,
							30, 70,
							TempData.GWINDOW_WIDTH));
					isLeftRight = false;
				} else {
					xv = xv + GameHelpers.divideByRandom(random, 30,
							70, TempData.GWINDOW_WIDTH);
					isLeftRight = true;
				}

				if (topHeight < touchY) {
					yv = -(yv + GameHelpers.divideByRandom(random, 80,
							90, TempData.GWINDOW_WIDTH));
					isDownUp = true;
				} else {
					yv = yv + GameHelpers.divideByRandom(random,
							80, 90, TempData.GWINDOW_WIDTH);
					isDownUp = false;
				}
				// A temporarily dead ant returns false, though its velocity has already changed;
				// otherwise the ant gets a fast frame cycle of 2 and turns to its new heading.
				if (state != 2) {
					crawlSpeed = 2;
					currentDegree = getAngle((xv + x) - (x), (yv + topHeight)
							- topHeight);
					if (currentDegree >= 360) {
						currentDegree = currentDegree % 360;
					}
					return true;
				}
			}
		}
		return false;
	}

	public void kill() {
		playSound();
		state = 2;
	}

	public void playSound() {
	}

	public void reset() {

		isDownUp = random.nextBoolean();
		isLeftRight = random.nextBoolean();
		deadTimer = 50;

		if (isDownUp) {
			topHeight = TempData.GWINDOW_HEIGHT;
		} else {
			topHeight = 0;
		}
		if (random.nextInt(3) == 0) {
			size = TempData.ANT_SIZE
					- (TempData.ANT_SIZE / (random.nextInt(3) + 2));
			width = size;
			height = size;
		} else {
			width = TempData.ANT_SIZE;
			height = TempData.ANT_SIZE;
		}

		if (isLeftRight) {
			x = GameHelpers.divideByRandom(random, 8,
					20, -TempData.GWINDOW_WIDTH);
		} else {
			x = (TempData.GWINDOW_WIDTH / (random.nextInt(8) + 20))
					+ TempData.GWINDOW_WIDTH;
		}

		state = 0;
		xv = random.nextInt(MAXX_SPEED) + 3;
		yv = random.nextInt(MAXY_SPEED) + 3;

		color = Color.argb(255, random.nextInt(255), random.nextInt(255),
				random.nextInt(255));
		antNo = random.nextInt(5);
		setCrawlSpeed();
		rotateAnt();
	}

	public void rotateAnt() {
		// One random pick sets the same divisor, 6 or 2, for both axes; for example, yv 9 with
		// pick 0 becomes 1.5, negated to -1.5 for an ant climbing from the bottom.
		int speedNo = random.nextInt(2);
		if (isDownUp) {
			if (speedNo == 0) {
				yv = yv / 6;
			} else {
				yv = yv / 2;
			}
			yv = -yv;
		} else {
			if (speedNo == 0) {
				yv = yv / 6;
			} else {
				yv = yv / 2;
			}
		}

		if (isLeftRight) {
			if (speedNo == 0) {
				xv = xv / 6;
			} else {
				xv = xv / 2;
			}
		} else {
			if (speedNo == 0) {
				xv = xv / 6;
			} else {
				xv = xv / 2;
			}
			xv = -xv;
		}

		// The heading depends only on the velocity vector, since the x and topHeight terms cancel.
		currentDegree = getAngle((xv + x) - (x), (yv + topHeight) - topHeight);
		if (currentDegree >= 360) {
			currentDegree = currentDegree % 360;
		}

		// Each frame is decoded from the resource array entry for antNo and scaled to the ant's
		// size, and the full-size decode is recycled at once.
		bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
				AntGameKeys.bugsFrameOne[antNo]);
		antBitmapOne = Bitmap.createScaledBitmap(bmpOriginal, width, height,
				false);
		bmpOriginal.recycle();
		bmpOriginal = null;
		bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
				AntGameKeys.bugsFrameTwo[antNo]);
		antBitmapTwo = Bitmap.createScaledBitmap(bmpOriginal, width, height,
				false);
		bmpOriginal.recycle();
		bmpOriginal = null;
		bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
				AntGameKeys.bugsFrameThree[antNo]);
		antBitmapThree = Bitmap.createScaledBitmap(bmpOriginal, width, height,
				false);
		bmpOriginal.recycle();
		bmpOriginal = null;
	}

	public void setCrawlSpeed() {
		if (xv > yv) {
			// Uses the larger speed: with MAXX_SPEED 10 and xv 12 the cycle is 13 - 12 = 1, so
			// faster ants animate faster.
			crawlSpeed = (MAXX_SPEED + 3) - (int) xv;
		} else {
			crawlSpeed = (MAXX_SPEED + 3) - (int) yv;
		}
	}

	public void showDeadAnt() {
		// The reset check comes before the decrement, so a timer of 0 respawns the ant and then
		// leaves the new timer at 49.
		if (deadTimer < 1) {
			reset();
		}
		deadTimer--;
	}

	/**
	 * Only live ants move; a temporarily dead ant only runs its countdown.
	 */
	public void update() {
		if (state == STATE_TEMP_DEAD) {
			showDeadAnt();
		} else if (state == STATE_ALIVE) {
			// Climbing ants leave past the top and descending ants past the bottom, and either
			// kind past the side it heads toward; each exit counts a miss and respawns the ant.
			if (isDownUp) {
				topHeight = topHeight + yv;
				if (isLeftRight) {
					x = x + xv;
					if (topHeight < -height || x > TempData.GWINDOW_WIDTH + width) {
						tempData.increMissedBugs();
						checkDeadStatus();
					}
				} else {
					x = x + xv;
					if (topHeight < -height || x < -width) {
						tempData.increMissedBugs();
						checkDeadStatus();
					}
				}
			} else {
				topHeight = topHeight + yv;
				if (isLeftRight) {
					x = x + xv;
					if (topHeight > TempData.GWINDOW_HEIGHT + height
							|| x > TempData.GWINDOW_WIDTH + width) {
						tempData.increMissedBugs();
						checkDeadStatus();
					}
				} else {
					x = x + xv;
					if (topHeight > TempData.GWINDOW_HEIGHT + height || x < -width) {
						tempData.increMissedBugs();
						checkDeadStatus();
					}
				}
			}
		}
	}
}
