/*
 * Turns a JSON array of ad configuration objects into AdConfig values and can write back every
 * entry whose format is not "BANNER". Parsing stops at the first bad element, and the entries read
 * before it are kept.
 */
package com.evlelor.preschool.learning.games.firebase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigParser {


    public static List<AdConfig> getAdConfig(String jsonString) {
        if (jsonString == ""){
            jsonString = "";

        }
        return parseAdConfigs(jsonString);
    }


    /**
     * Each element needs adUnitId, format, queueSize, loadInterval and name; a missing key or
     * invalid JSON ends the loop inside the catch. With three elements where the second lacks
     * "name", the result holds one config. An empty string fails at the JSONArray constructor and
     * yields an empty list.
     */
    public static List<AdConfig> parseAdConfigs(String jsonString) {
        List<AdConfig> adConfigs = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String adUnitId = jsonObject.getString("adUnitId");
                String format = jsonObject.getString("format");
                int queueSize = jsonObject.getInt("queueSize");
                int loadInterval = jsonObject.getInt("loadInterval");
                String name = jsonObject.getString("name");

                AdConfig adConfig = new AdConfig(adUnitId, format, queueSize, loadInterval, name);
                adConfigs.add(adConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adConfigs;
    }




    /**
     * The format test is exact and case-sensitive, so "banner" would be kept. Output objects come
     * from toJson, so they have no name key.
     */
    public static JSONArray removeBannerAds(String jsonString) {
        List<AdConfig> adConfigs = parseAdConfigs(jsonString);
        JSONArray nonBannerAds = new JSONArray();
        for (AdConfig adConfig : adConfigs) {
            if (!"BANNER".equals(adConfig.format)) {
                nonBannerAds.put(adConfig.toJson());
            }
        }
        return nonBannerAds;
    }

    // AdConfig class
    public static class AdConfig {
        public String adUnitId;
        public final String format;
        public final int queueSize;
        public final int loadInterval;

        public String name;

        public AdConfig(String adUnitId, String format, int queueSize, int loadInterval, String name) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.queueSize = queueSize;
            this.loadInterval = loadInterval;
            this.name = name;
        }

        /**
         * Leaves name null, so getName returns null for configs built this way.
         */
        public AdConfig(String adUnitId, String format, int queueSize, int loadInterval) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.queueSize = queueSize;
            this.loadInterval = loadInterval;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public String getName() {
            return name;
        }

        public void setAdUnitId(String id) {

            this.adUnitId = id;
        }

        public void setName(String name) {

            this.name = name;
        }


        /**
         * Writes four fields; name is not included, and put failures are only printed, which
         * leaves a partly filled object.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("adUnitId", adUnitId);
                jsonObject.put("format", format);
                jsonObject.put("queueSize", queueSize);
                jsonObject.put("loadInterval", loadInterval);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public String toString() {
            return "{" +
                    "adUnitId='" + adUnitId + '\'' +
                    ", format='" + format + '\'' +
                    ", queueSize=" + queueSize +
                    ", loadInterval=" + loadInterval +
                    '}';
        }
    }
}
