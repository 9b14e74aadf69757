package com.evlelor.preschool.learning.games.stickerbook;

/**
 * Gson model of the stickers a profile has not earned yet, per category: the same JSON shape as
 * SavedStickers (StickerBookActivity fills it from TotalStickers and stores it through StickerJson).
 */
public class UnsavedStickers extends SavedStickers {
}
