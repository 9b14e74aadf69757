package com.example.dailyroutine.Database;

/**
 * The routine databases' type converters: their columns are all plain SQLite types, so none is
 * needed.
 */
public class Converters {
}
