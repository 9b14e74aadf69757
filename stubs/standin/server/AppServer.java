// Stand-in for the app's backend (sign-in with an emailed one-time code, children, kids' progress,
// stickers, logout, teacher documents, more-apps feeds). The real server is not rebuilt: this is one small HTTP server
// on this machine, keeping everything it is sent in memory so a later read returns it.
// The app's endpoint classes build their URLs with ServerService.ServerConfig, which reads the
// system property "learnapp.server" (set by start()).
//
// A verified code opens the user's session, which lasts until logout/.
// Every endpoint takes a JSON POST and answers {code, message, ...} (HTTP 200 always, the
// result is in "code"). GET /mailbox?email=E answers {otp} - the code "emailed" to E (the parent's
// inbox, for tests and the start command). GET /files/NAME answers a picture the more-apps feeds
// (POST /more_apps/FEED) name. Content the app reads as files (crafts, find-the-difference pictures,
// mazes, colour-by-number pictures, worksheets and cursive sheets) is served under
// wp-content/uploads/PreSchoolLearning/ (see CRAFTS, DIFFERENCES, MAZES and SHEETS: Crafts/,
// DifferenceGame/, Maze/, Colorbynumber/, Worksheets/ws_3yrs|ws_4yrs|ws_5yrs/, Cursive/ccap|csmall/).
// GET /wp-content/uploads/MoreappsAds/youtube.txt answers the link of the home screen's YouTube
// button (YOUTUBE_LINK). GET /Videos/NAME and /Story/... answer the videos and the story pages and
// lines the app downloads (small placeholder files).
// Run by hand: java -cp <classes> standin.server.AppServer [port]   (default 8080)
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class AppServer {
    public static final String PROPERTY = "learnapp.server";

    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, String> otpByEmail = new HashMap<>();
    private final Map<String, String> userIdByEmail = new HashMap<>();
    private final Map<String, String> emailByUserId = new HashMap<>();
    /** userIds signed in (a verified code) and not yet logged out */
    private final Set<String> sessions = new HashSet<>();
    /** userId -> the teacher's document (Base64 picture) waiting to be checked */
    private final Map<String, String> documents = new HashMap<>();
    /** userId -> kid_id -> child {kid_id, kids_name, kids_age, profile_pic_id, is_active} */
    private final Map<String, Map<Integer, JSONObject>> children = new HashMap<>();
    /** userId -> kid_id -> category -> report row */
    private final Map<String, Map<Integer, Map<String, JSONObject>>> progress = new HashMap<>();
    /** userId -> kid_id -> sticker JSON text */
    private final Map<String, Map<Integer, String>> stickers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server on a free port once per JVM (unless PROPERTY already names one) and points
     * the app at it. Returns the base URL, ending in "/".
     */
    public static synchronized String start() {
        String url = System.getProperty(PROPERTY);
        if (url != null) {
            return url;
        }
        try {
            AppServer server = new AppServer(0);
            url = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
            System.setProperty(PROPERTY, url);
            return url;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppServer server = new AppServer(port);
        System.out.println("app server stand-in on http://127.0.0.1:" + server.http.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(CRAFTS)) {
            sendContent(exchange, crafts(path.substring(CRAFTS.length())));
            return;
        }
        if (path.startsWith(DIFFERENCES)) {
            sendContent(exchange, differences(path.substring(DIFFERENCES.length())));
            return;
        }
        if (path.startsWith(MAZES)) {
            sendContent(exchange, mazes(path.substring(MAZES.length())));
            return;
        }
        if (path.startsWith(SHEETS)) {
            sendContent(exchange, sheets(path.substring(SHEETS.length())));
            return;
        }
        if (path.equals("/wp-content/uploads/MoreappsAds/youtube.txt")) {
            sendContent(exchange, YOUTUBE_LINK.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] answer;
        String type = "application/json";
        synchronized (this) {
            try {
                if (path.startsWith("/Videos/")) {
                    answer = video(path.substring("/Videos/".length()));
                    type = "video/mp4";
                    if (answer == null) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                } else if (path.startsWith("/Story/")) {
                    answer = story(path.substring("/Story/".length()));
                    type = "application/octet-stream";
                    if (answer == null) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                } else if (path.startsWith("/files/")) {
                    answer = files.get(path.substring("/files/".length()));
                    type = "application/octet-stream";
                    if (answer == null) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                } else {
                    JSONObject body = readBody(exchange);
                    answer = route(path, body, exchange.getRequestURI().getQuery()).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (JSONException e) {
                answer = "{\"code\":400,\"message\":\"Bad request\"}".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private JSONObject route(String path, JSONObject body, String query) throws JSONException {
        switch (path) {
            case "/signin":
            case "/teacher_signin":
                return signIn(body);
            case "/verify_otp":
                return verifyOtp(body);
            case "/logout/":
                return sessions.remove(body.optString("userId", "")) ? reply(200, "Signed out") : reply(401, "Not signed in");
            case "/teacher_document_upload":
                return documentUpload(body);
            case "/teacher_document_status":
                return documentStatus(body);
            case "/child_store":
                return childStore(body);
            case "/child_get":
                return childGet(body);
            case "/kids_progress_store":
                return progressStore(body);
            case "/kids_progress_get":
                return progressGet(body);
            case "/store_stickers":
                return stickerStore(body);
            case "/get_stickers":
                return stickerGet(body);
            case "/mailbox":
                String email = query == null ? "" : query.replaceFirst("^email=", "");
                return new JSONObject().put("otp", otpByEmail.getOrDefault(email, ""));
            default:
                if (path.startsWith("/more_apps/")) {
                    return moreApps(path.substring("/more_apps/".length()));
                }
                return reply(404, "No such endpoint");
        }
    }

    private JSONObject signIn(JSONObject body) throws JSONException {
        String email = body.optString("email", "").trim();
        if (email.isEmpty() || !email.contains("@")) {
            return reply(422, "Enter a valid email");
        }
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otpByEmail.put(email, otp);
        return reply(200, "OTP sent").put("email", email);
    }

    private JSONObject verifyOtp(JSONObject body) throws JSONException {
        String email = body.optString("email", "");
        String otp = otpByEmail.get(email);
        if (otp == null || !otp.equals(body.optString("otp"))) {
            return reply(401, "Wrong code");
        }
        otpByEmail.remove(email);
        String userId = userIdByEmail.get(email);
        if (userId == null) {
            userId = "u" + (userIdByEmail.size() + 1);
            userIdByEmail.put(email, userId);
            emailByUserId.put(userId, email);
        }
        sessions.add(userId);
        return reply(200, "Signed in").put("email", email).put("user_id", userId);
    }

    private String userOf(JSONObject body) {
        String userId = body.optString("userId", "");
        return sessions.contains(userId) ? userId : null;
    }

    private JSONObject documentUpload(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        if (body.optString("document", "").isEmpty()) {
            return reply(422, "No document");
        }
        documents.put(userId, body.getString("document"));
        return reply(200, "Document received");
    }

    private JSONObject documentStatus(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        return documents.containsKey(userId) ? reply(200, "Document received, being checked") : reply(404, "No document sent yet");
    }

    private JSONObject childStore(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        Map<Integer, JSONObject> kids = children.computeIfAbsent(userId, k -> new HashMap<>());
        // kid_id 0 is a child the phone has just added: it gets the next free id.
        int kidId = body.getInt("kid_id") == 0 ? kids.size() + 1 : body.getInt("kid_id");
        JSONObject child = new JSONObject()
                .put("kid_id", kidId)
                .put("kids_name", body.getString("kids_name"))
                .put("kids_age", body.getInt("kids_age"))
                .put("profile_pic_id", body.getInt("profile_pic_id"))
                .put("is_active", 1);
        kids.put(kidId, child);
        return reply(200, "Child stored");
    }

    private JSONObject childGet(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        JSONArray data = new JSONArray();
        for (JSONObject child : children.getOrDefault(userId, new HashMap<>()).values()) {
            data.put(child);
        }
        return reply(200, "Children").put("data", data);
    }

    private JSONObject progressStore(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        Map<String, JSONObject> rows = progress.computeIfAbsent(userId, k -> new HashMap<>())
                .computeIfAbsent(body.getInt("kid_id"), k -> new HashMap<>());
        JSONArray data = body.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            rows.put(row.getString("category"), row);
        }
        return reply(200, "Progress stored");
    }

    private JSONObject progressGet(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<Integer, Map<String, JSONObject>> kid : progress.getOrDefault(userId, new HashMap<>()).entrySet()) {
            for (JSONObject row : kid.getValue().values()) {
                data.put(new JSONObject(row.toString()).put("kid_id", kid.getKey()));
            }
        }
        return reply(200, "Progress").put("email", emailByUserId.get(userId)).put("data", data);
    }

    private JSONObject stickerStore(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        stickers.computeIfAbsent(userId, k -> new HashMap<>()).put(body.getInt("kidId"), body.getString("data"));
        return reply(200, "Stickers stored");
    }

    private JSONObject stickerGet(JSONObject body) throws JSONException {
        String userId = userOf(body);
        if (userId == null) {
            return reply(401, "Not signed in");
        }
        return reply(200, "Stickers").put("data", stickers.getOrDefault(userId, new HashMap<>()).getOrDefault(body.getInt("kidId"), ""));
    }

    /**
     * The more-apps feeds: {"data":[{ads_img, package_name, IsForGrowUp}]}; images under /files/.
     * pre_bann_json holds the kids' apps, pre_other_json the kids' and the grown-ups' apps.
     */
    private JSONObject moreApps(String feed) throws JSONException {
        JSONArray data = new JSONArray();
        for (boolean grownUps : feed.equals("pre_other_json") ? new boolean[]{false, true} : new boolean[]{false}) {
            for (int i = 1; i <= 3; i++) {
                String name = (grownUps ? "other" : "kids") + i;
                files.putIfAbsent(name + ".png", Png.SOLID);
                data.put(new JSONObject().put("ads_img", name + ".png")
                        .put("package_name", "com.example." + name).put("IsForGrowUp", grownUps));
            }
        }
        return reply(200, "Apps").put("data", data);
    }

    /** The video library: GET /Videos/NAME.mp4 answers a small clip for every name the app lists. */
    private static byte[] video(String name) {
        return name.matches("[A-Za-z0-9_]+\\.mp4") ? Clip.MP4 : null;
    }

    /**
     * The story library: GET /Story/N/P.png (pages of a story told one way), /Story/N/M/P.png and
     * /Story/N/F/P.png (pages told to a boy or a girl) answer a picture; /Story/N/K.mp3 one line
     * of the story read aloud.
     */
    private static byte[] story(String name) {
        if (name.matches("\\d+/([MF]/)?\\d+\\.png")) {
            return Png.SOLID;
        }
        return name.matches("\\d+/\\d+\\.mp3") ? Clip.MP3 : null;
    }

    /** The crafts (CraftsActivity): GET crafts.json, menus/menu_N.png and craftN/step_K.png. */
    private static final String CRAFTS = "/wp-content/uploads/PreSchoolLearning/Crafts/";
    private static final String[][] CRAFT_STEPS = {
            {"Fold the paper in half.", "Draw half a heart on the fold.", "Cut along the line and open it."},
            {"Paint your hand green.", "Press it on the paper.", "Draw a face on each finger."},
            {"Roll the clay into a ball.", "Press two small balls on top for ears.", "Add eyes with a pencil tip."},
            {"Cut a strip of card.", "Glue the ends into a ring.", "Stick paper shapes on the crown."}};

    /** crafts.json: [{menuImg, stepCount, craftNo, isHard, isLock, steps:[{stepImg, stepTitle}]}]. */
    private static byte[] crafts(String name) {
        if (name.equals("crafts.json")) {
            JSONArray list = new JSONArray();
            try {
                for (int c = 0; c < CRAFT_STEPS.length; c++) {
                    JSONArray steps = new JSONArray();
                    for (int k = 0; k < CRAFT_STEPS[c].length; k++) {
                        steps.put(new JSONObject().put("stepImg", "step_" + k + ".png").put("stepTitle", CRAFT_STEPS[c][k]));
                    }
                    list.put(new JSONObject().put("menuImg", "menu_" + (c + 1) + ".png").put("stepCount", steps.length())
                            .put("craftNo", c + 1).put("isHard", c % 2 == 1).put("isLock", false).put("steps", steps));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return list.toString().getBytes(StandardCharsets.UTF_8);
        }
        return name.matches("menus/menu_[1-" + CRAFT_STEPS.length + "]\\.png|craft[1-" + CRAFT_STEPS.length + "]/step_[0-2]\\.png") ? Png.SOLID : null;
    }

    /**
     * Find the difference (DiffImagesActivity): GET DifferenceGame/0.txt (the picture count),
     * json.txt ({"s_N.png": [{x, y, w, h}, five differences]}), s_N.png and s_dN.png.
     */
    private static final String DIFFERENCES = "/wp-content/uploads/PreSchoolLearning/DifferenceGame/";
    private static final int DIFFERENCE_PICTURES = 2;

    private static byte[] differences(String name) {
        if (name.equals("0.txt")) {
            return String.valueOf(DIFFERENCE_PICTURES).getBytes(StandardCharsets.UTF_8);
        }
        if (name.equals("json.txt")) {
            JSONObject points = new JSONObject();
            try {
                for (int n = 1; n <= DIFFERENCE_PICTURES; n++) {
                    JSONArray list = new JSONArray();
                    for (int i = 0; i < 5; i++) {
                        list.put(new JSONObject().put("x", 100 + 150 * i).put("y", 200 + 40 * n).put("w", 60).put("h", 60));
                    }
                    points.put("s_" + n + ".png", list);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return points.toString().getBytes(StandardCharsets.UTF_8);
        }
        return name.matches("s_d?[1-" + DIFFERENCE_PICTURES + "]\\.png") ? Png.SOLID : null;
    }

    /**
     * The mazes (MazeGalleryActivity): GET Maze/0.txt (the count) and Maze/N.png, drawn on MazeGame's
     * grid of 40 columns by 60 rows (one pixel a cell; the game stretches the picture over the maze):
     * walls everywhere but a see-through corridor from maze N's start to its reward.
     */
    private static final String MAZES = "/wp-content/uploads/PreSchoolLearning/Maze/";
    /** Maze N's corridors as {left, top, right, bottom} cells, right and bottom excluded. */
    private static final int[][][] MAZE_PATHS = {
            {{7, 5, 36, 12}, {30, 5, 36, 59}},  // start at (10, 8): right, then down to the reward at (31, 48)
            {{2, 20, 39, 29}}};                 // start at (36, 24): left to the reward at (3, 16)

    private static byte[] mazes(String name) {
        if (name.equals("0.txt")) {
            return String.valueOf(MAZE_PATHS.length).getBytes(StandardCharsets.UTF_8);
        }
        if (!name.matches("[1-" + MAZE_PATHS.length + "]\\.png")) {
            return null;
        }
        java.awt.image.BufferedImage maze = new java.awt.image.BufferedImage(40, 60, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 60; y++) {
                maze.setRGB(x, y, 0xFF3949AB);
            }
        }
        for (int[] c : MAZE_PATHS[name.charAt(0) - '1']) {
            for (int x = c[0]; x < c[2]; x++) {
                for (int y = c[1]; y < c[3]; y++) {
                    maze.setRGB(x, y, 0);
                }
            }
        }
        return png(maze);
    }

    /**
     * The pictures after the five bundled ones, 6 and 7 (LAST_SHEET): GET Colorbynumber/0.txt,
     * Worksheets/ws_Nyrs/0.txt and Cursive/ccap|csmall/0.txt answer the last number;
     * Colorbynumber/N.png is the outline and Ncolor.png its areas in colour (ColorByNumberActivity),
     * Worksheets/ws_Nyrs/N.png and Cursive/.../cc_N.png a plain page.
     */
    private static final String SHEETS = "/wp-content/uploads/PreSchoolLearning/";
    private static final int LAST_SHEET = 7;
    public static final String YOUTUBE_LINK = "https://www.youtube.com/watch?v=standin";

    private static byte[] sheets(String name) {
        if (name.matches("(Colorbynumber|Worksheets/ws_[345]yrs|Cursive/c(cap|small))/0\\.txt")) {
            return String.valueOf(LAST_SHEET).getBytes(StandardCharsets.UTF_8);
        }
        if (name.matches("(Worksheets/ws_[345]yrs/|Cursive/c(cap|small)/cc_)[6-" + LAST_SHEET + "]\\.png")) {
            return Png.SOLID;
        }
        return name.matches("Colorbynumber/[6-" + LAST_SHEET + "](color)?\\.png") ? colourByNumber(name.contains("color")) : null;
    }

    /**
     * A colour-by-number picture, 48 by 48: black lines round it and down its middle between two
     * areas, white in the outline and green and orange in the coloured one.
     */
    private static byte[] colourByNumber(boolean coloured) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                boolean line = x < 2 || y < 2 || x > 45 || y > 45 || x == 23 || x == 24;
                picture.setRGB(x, y, line ? 0xFF000000 : !coloured ? 0xFFFFFFFF : x < 24 ? 0xFF43A047 : 0xFFFB8C00);
            }
        }
        return png(picture);
    }

    private static byte[] png(java.awt.image.BufferedImage picture) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** Answers a file of the content blocks above, or 404 when it names none. */
    private static void sendContent(HttpExchange exchange, byte[] answer) throws IOException {
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static JSONObject reply(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    /** The clips served: an MP4 file-type box, and one silent MP3 frame (32 kbit/s, 44.1 kHz, mono). */
    private static final class Clip {
        static final byte[] MP4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
        static final byte[] MP3 = new byte[104];

        static {
            MP3[0] = (byte) 0xFF;
            MP3[1] = (byte) 0xFB;
            MP3[2] = 0x10;
            MP3[3] = (byte) 0xC0;
        }
    }

    /** A 1x1 PNG, the picture of every promoted app. */
    private static final class Png {
        static final byte[] SOLID = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    }
}
