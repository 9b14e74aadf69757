/*
 * Runs a two-player tic-tac-toe game on a 3×3 grid of sticker images. onCreate fills the eight
 * winning lines, binds the views, hides every tile, maps each ImageView to its board index and
 * gives player 1 the first turn before wiring the click handlers. Each tile click first draws the
 * current player's sticker, then records the index in that player's move array, checks the eight
 * lines for a win and passes the turn. A win sets gameEnded, which blocks every later click, and
 * repaints the three winning tiles.
 */
package com.evlelor.preschool.learning.games;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StickersGames extends AppCompatActivity
{
	/**
	 * Player codes; currentPlayer stays -1 until the first changePlayer call.
	 */
	private final int player1 = 0, player2 = 1;
	private final int ply1Img = R.drawable.sticker_ani5, ply2Img = R.drawable.sticker_ani2;
	public int currentPlayer = -1, player1Moves = 0, player2Moves = 0;
	public TextView player1Score, player2Score, nowPlaying;
	public ImageView tile1Image, tile2Image, tile3Image, tile4Image, tile5Image, tile6Image, tile7Image,
			tile8Image, tile9Image;
	public FrameLayout tile1Frame, tile2Frame, tile3Frame, tile4Frame, tile5Frame, tile6Frame, tile7Frame,
			tile8Frame, tile9Frame;

	// Maps each tile image to its board index (0-8)
	public final HashMap tileNumbers = new HashMap();
	public final ArrayList winningLines = new ArrayList();
	/**
	 * Board indexes each player has taken; -1 marks an empty slot and can never match an index
	 * from 0 to 8.
	 */
	public final int[] player1Tiles = new int[] { -1, -1, -1, -1, -1, -1 },
			player2Tiles = new int[] { -1, -1, -1, -1, -1, -1 };
	/**
	 * Counts changePlayer calls, including the one from onCreate, so after k moves it equals k +
	 * 1.
	 */
	public int turnCount = 0;
	private int winLine = 0;
	private boolean gameEnded = false;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stickers_games);

		// Board indexes run row by row, 0-2 on top and 6-8 at the bottom: three rows, three
		// columns, then the two diagonals.
		winningLines.add(new int[] { 0, 1, 2 });
		winningLines.add(new int[] { 3, 4, 5 });
		winningLines.add(new int[] { 6, 7, 8 });
		winningLines.add(new int[] { 0, 3, 6 });
		winningLines.add(new int[] { 1, 4, 7 });
		winningLines.add(new int[] { 2, 5, 8 });
		winningLines.add(new int[] { 0, 4, 8 });
		winningLines.add(new int[] { 2, 4, 6 });

		// Order matters: clearTiles and mapImgToNum use the views setIDs finds, and changePlayer
		// writes to nowPlaying, which must already be bound.
		setIDs();
		clearTiles();
		mapImgToNum();
		changePlayer();
		startGame();
	}

	private void changePlayer()
	{
		turnCount++;
		// From -1 the first call selects player 1; after that the turn alternates.
		if (currentPlayer == -1)
		{
			currentPlayer = player1;
			nowPlaying.setText("Player 1");
		}
		else if (currentPlayer == player1)
		{
			currentPlayer = player2;
			nowPlaying.setText("Player 2");
		}
		else
		{
			currentPlayer = player1;
			nowPlaying.setText("Player 1");
		}
	}

	/**
	 * Tests the player who just moved: a line wins when all three of its cells appear in that
	 * player's array. For player1Tiles {-1, 4, 0, 8, -1, -1}, line {0, 4, 8} matches 0, 4 and 8
	 * once each, score reaches 3 and winLine becomes 6.
	 */
	private boolean checkPlayerWin()
	{
		boolean gameOver;
		int[] playerArr;
		if (currentPlayer == player1)
			playerArr = player1Tiles;
		else
			playerArr = player2Tiles;

		// With turnCount below 3, fewer than two moves have been made, so the scan is skipped.
		if (turnCount < 3)
			return false;
		else
			gameOver = false;

		winCheckOuter: for (int i = 0; i < 8; i++)
		{
			int[] checkAgainst = (int[]) winningLines.get(i);
			int score = 0;
			for (int cell : checkAgainst)
				for (int j = 0, playerArrLength = playerArr.length; j < playerArrLength; j++)
					if (cell == playerArr[j])
					{
						// score is reset for each line, so it reaches 3 only when one line's three
						// cells are all held.
						score += 1;
						if (score == 3)
						{
							gameOver = true;
							winLine = i;
							break winCheckOuter;
						}
					}
		}

		return gameOver;
	}

	private void clearTiles()
	{
		tile1Image.setVisibility(View.INVISIBLE);
		tile2Image.setVisibility(View.INVISIBLE);
		tile3Image.setVisibility(View.INVISIBLE);
		tile4Image.setVisibility(View.INVISIBLE);
		tile5Image.setVisibility(View.INVISIBLE);
		tile6Image.setVisibility(View.INVISIBLE);
		tile7Image.setVisibility(View.INVISIBLE);
		tile8Image.setVisibility(View.INVISIBLE);
		tile9Image.setVisibility(View.INVISIBLE);
	}

	/**
	 * A tile is blocked once the game has ended, or when either player's array already holds its
	 * index; both arrays have the same length, so one loop scans both.
	 */
	private boolean isBlocked(ImageView tile)
	{
		if (gameEnded)
			return true;
		// The map yields an Integer that is unboxed here; a view missing from the map would yield
		// null and throw.
		int index = (int) tileNumbers.get(tile);
		for (int i = 0; i < player1Tiles.length; i++)
			if (player1Tiles[i] == index || player2Tiles[i] == index)
				return true;
		return false;
	}

	/**
	 * Setting gameEnded makes isBlocked reject every later tile click.
	 */
	private void gameOver()
	{
		gameEnded = true;
		Toast.makeText(this, "Game Over", Toast.LENGTH_SHORT).show();
		winningTiles();

	}

	private void mapImgToNum()
	{
		tileNumbers.clear();
		tileNumbers.put(tile1Image, 0);
		tileNumbers.put(tile2Image, 1);
		tileNumbers.put(tile3Image, 2);
		tileNumbers.put(tile4Image, 3);
		tileNumbers.put(tile5Image, 4);
		tileNumbers.put(tile6Image, 5);
		tileNumbers.put(tile7Image, 6);
		tileNumbers.put(tile8Image, 7);
		tileNumbers.put(tile9Image, 8);
	}

	private void setIDs()
	{
		tile1Image = findViewById(R.id.tile1);
		tile2Image = findViewById(R.id.tile2);
		tile3Image = findViewById(R.id.tile3);
		tile4Image = findViewById(R.id.tile4);
		tile5Image = findViewById(R.id.tile5);
		tile6Image = findViewById(R.id.tile6);
		tile7Image = findViewById(R.id.tile7);
		tile8Image = findViewById(R.id.tile8);
		tile9Image = findViewById(R.id.tile9);
		tile1Frame = findViewById(R.id.tile1_frame);
		tile2Frame = findViewById(R.id.tile2_frame);
		tile3Frame = findViewById(R.id.tile3_frame);
		tile4Frame = findViewById(R.id.tile4_frame);
		tile5Frame = findViewById(R.id.tile5_frame);
		tile6Frame = findViewById(R.id.tile6_frame);
		tile7Frame = findViewById(R.id.tile7_frame);
		tile8Frame = findViewById(R.id.tile8_frame);
		tile9Frame = findViewById(R.id.tile9_frame);

		ImageView playerImg1 = findViewById(R.id.player1_img);
		ImageView playerImg2 = findViewById(R.id.player2_img);
		player1Score = findViewById(R.id.plyr1_score);
		player2Score = findViewById(R.id.plyr2_score);
		nowPlaying = findViewById(R.id.nowPlaying);
	}

	/**
	 * Only draws the sticker; the move itself is recorded by updatePlayerArr, which the click
	 * handlers call next.
	 */
	private void setTile(ImageView tile)
	{
		if (isBlocked(tile))
			return;
		if (currentPlayer == player1)
			tile.setImageResource(ply1Img);
		else
			tile.setImageResource(ply2Img);
		tile.setVisibility(View.VISIBLE);
	}

	private void startGame()
	{
		player1Score.setText("0");
		player2Score.setText("0");

		// Each of the nine handlers runs the same two calls for its own tile; both check
		// isBlocked, and since setTile changes no arrays, the second check sees the same state as
		// the first.
		tile1Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile1Image);
				updatePlayerArr(tile1Image);
			}
		});

		tile2Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile2Image);
				updatePlayerArr(tile2Image);
			}
		});

		tile3Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile3Image);
				updatePlayerArr(tile3Image);
			}
		});

		tile4Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile4Image);
				updatePlayerArr(tile4Image);
			}
		});

		tile5Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile5Image);
				updatePlayerArr(tile5Image);
			}
		});

		tile6Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile6Image);
				updatePlayerArr(tile6Image);
			}
		});

		tile7Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile7Image);
				updatePlayerArr(tile7Image);
			}
		});

		tile8Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile8Image);
				updatePlayerArr(tile8Image);
			}
		});

		tile9Frame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setTile(tile9Image);
				updatePlayerArr(tile9Image);
			}
		});
	}

	private void updatePlayerArr(ImageView imgView)
	{
		if (isBlocked(imgView))
			return;
		// The counter is incremented before use, so moves fill slots 1 to 5 and slot 0 keeps -1; a
		// player gets at most five of the nine tiles, which fits the six slots.
		if (currentPlayer == player1)
			player1Tiles[++player1Moves] = (int) tileNumbers.get(imgView);
		else
			player2Tiles[++player2Moves] = (int) tileNumbers.get(imgView);

		// The switch happens after the win check, so checkPlayerWin reads the player who just
		// moved.
		if ((player1Moves > 2) || (player2Moves > 2))
			if (checkPlayerWin())
				gameOver();
		changePlayer();

	}

	/**
	 * Paints splash_blue on tiles whose index matches the line found by checkPlayerWin. The counter advances
	 * only on a match and stops the scan after three.
	 */
	private void winningTiles()
	{
		// HashMap iteration order is unspecified, so the three matching tiles may turn up anywhere
		// in the scan.
		int[] winningTiles = (int[]) winningLines.get(winLine);
		int counter = 0;
		Iterator itr = tileNumbers.entrySet().iterator();

		outerLoop: while (itr.hasNext())
		{

			if (counter > 2)
				break outerLoop;

			Map.Entry entry = (Map.Entry) itr.next();
			int value = (int) entry.getValue();
			if (value == winningTiles[0] || value == winningTiles[1] || value == winningTiles[2])
			{
				ImageView imgView = (ImageView) entry.getKey();
				imgView.setImageResource(R.drawable.splash_blue);
				counter++;
			}
		}
	}
}
