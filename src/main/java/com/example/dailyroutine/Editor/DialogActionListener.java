package com.example.dailyroutine.Editor;

/**
 * The name typed in the save-photo dialog, once accepted.
 */
public interface DialogActionListener {
    void onDialogAccept(String input);
}
