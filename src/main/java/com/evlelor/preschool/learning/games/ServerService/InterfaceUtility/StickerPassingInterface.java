package com.evlelor.preschool.learning.games.ServerService.InterfaceUtility;

/**
 * Receives the current kid's sticker collection (a JSON string) fetched from the server.
 */
public interface StickerPassingInterface {
    void passStickerReference(String stickerJsonArrayString);
}
