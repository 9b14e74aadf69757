package com.evlelor.preschool.learning.games.util;

/** The permission groups PermissionRequestNew.requestPermissionWrite can ask for. */
public enum Permissions {
    STORAGE, NOTIFICATION, AUDIO
}
