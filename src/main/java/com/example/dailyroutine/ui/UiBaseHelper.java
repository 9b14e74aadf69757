/*
 * Declares an empty abstract class with no members.
 */
package com.example.dailyroutine.ui;

public abstract class UiBaseHelper {
}
