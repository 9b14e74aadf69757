/*
 * Helpers for the craft menu list: a fixed sample JSON string, plus Gson-based saving and loading
 * of a CraftMenu list through the same SharedPreference entry that CraftsActivity reads and writes
 * as raw JSON.
 */
package com.evlelor.preschool.learning.games.craft;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlelor.preschool.learning.games.SharedPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Holds no state; every member is static.
 */
public class ObjSaveHelper {

    /**
     * Returns one craft, number 2, with stepCount 17 and seventeen steps, each with an empty
     * stepImg and a title. It has no isHard or isLock keys, so jsonParse in CraftsActivity would
     * stop at this first item and return an empty list. The doubled backslashes in the source
     * leave backslash-n escapes in the JSON, which a parser turns into line breaks in those
     * titles.
     */
    public static String addDemoList() {
        String json="[{\n" +
                "\t\"menuImg\": \"\",\n" +
                "\t\"stepCount\": 17,\n" +
                "\t\"craftNo\": 2,\n" +
                "\t\"steps\": [{\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"ttttt 1\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"ttttt 2\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Now take a plate, yellow paint and a white paper.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Pour some yellow paint on the plate.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Now press your thumb in the yellow colour.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"And then press on the paper like this.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Keep repeating this process in an oval shape \\n just like the shape of Pineapple.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Lovely, you almost made the shape .\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Now take a fresh plate and pour some \\n orange paint on it \"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Now press your first finger in the orange colour.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Then press lighly above all the yellow \\n colour portion in an irregular way \"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"You painting looks like this . \"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Pour some green paint on a fresh plate\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Now dip your first finger in the green paint\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Then draw a curvy line for the leafy look \\n of the Pineapple.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"Draw curvy lines in different direction.\"\n" +
                "\t}, {\n" +
                "\t\t\"stepImg\": \"\",\n" +
                "\t\t\"stepTitle\": \"And your pineapple finger painting is complete .\"\n" +
                "\t}]\n" +
                "}]";

        return json;
    }

    /**
     * Gson writes CraftMenu's field names as the JSON keys and overwrites the cached menu string,
     * so jsonParse can read the result back only if those names match the keys it expects.
     */
    public static void saveCraftMenus(Context ctx, ArrayList<CraftMenu> list, SharedPreference sp) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        sp.saveCraftMenu(ctx, json);
    }

    /**
     * Reads the cached string and deserializes it with Gson into a list of CraftMenu objects.
     */
    public static ArrayList<CraftMenu> getCraftMenus(Context ctx, SharedPreference sp) {
        String json = sp.getCraftMenu(ctx);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which a plain ArrayList
        // class literal would lose, so the list holds CraftMenu objects rather than generic maps.
        Type type = new TypeToken<ArrayList<CraftMenu>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

}
