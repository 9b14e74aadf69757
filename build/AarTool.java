/*
 * Runs one build step per call, chosen by the first argument, and keeps no state between runs
 * except outputs and marker files on disk. unpack and unjar skip an archive whose marker is at
 * least as new as the archive, so repeated builds redo only changed inputs. unpack passes each
 * freshly extracted res tree through sanitize. sanitize writes a record of the android attributes
 * it dropped from styleables, and rjava later reads that record to put those attributes back into
 * the generated R classes with their real ids. copykt and count stand apart from the other steps.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * JDK-only AAR helper for the Maven build (see /work/shared/BUILD.md).
 *   unpack   AAR_DIR AARS_OUT CLASSES_OUT FRAMEWORK_APK   extract res/assets/manifest/R.txt, merge classes.jar + libs/*.jar, sanitize res
 *   unjar    JAR OUT_DIR EXCLUDED_PREFIXES(a/,b/)           extract a jar once (marker in OUT_DIR/.aartool)
 *   sanitize RES_DIR RECORD_FILE FRAMEWORK_APK            make AAPT2-era res readable by aapt v1 (P7), in place
 *   rjava    R_TXT ANDROID_CLASSES OUT_DIR PKG:PKG... [RECORD_FILE...]   one R.java per package (P8)
 *   copykt   OUT_DIR --exclude=EXCLUDES ROOT...                   mirror the .kt files of ROOTs into OUT_DIR, minus EXCLUDES (comma-separated globs)
 *   count    ECJ_LOG [true]                               print the number of compile errors in an ecj -log file (true: fail if any)
 */
public class AarTool {
    public static void main(String[] a) throws Exception {
        // Arguments are read by position only: a missing one ends in
        // ArrayIndexOutOfBoundsException, and an unknown command ends in IllegalArgumentException.
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), a[4]);
            case "unjar" -> unjar(Path.of(a[1]), Path.of(a[2]), a[3].split(","));
            case "sanitize" -> sanitize(Path.of(a[1]), Path.of(a[2]), frameworkAttrs(a[3]));
            // Every argument from the sixth on is a record file; with none given, records is an
            // empty array and no attributes are added back.
            case "rjava" -> rjava(Path.of(a[1]), a[2], Path.of(a[3]), a[4].split(":"), Arrays.copyOfRange(a, 5, a.length));
            // The exclude argument must be present even when it is empty; stripping the --exclude=
            // prefix leaves the bare comma list.
            case "copykt" -> copyKt(Path.of(a[1]), a[2].replaceFirst("^--exclude=", ""), Arrays.copyOfRange(a, 3, a.length));
            case "count" -> count(Path.of(a[1]), a.length > 2 && a[2].equals("true"));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    // ---------- unpack ----------
    static void unpack(Path aarDir, Path aarsOut, Path classesOut, String fwApk) throws Exception {
        // The framework attribute set needs an external aapt call, so it is built lazily: at most
        // once per run, and only when some AAR actually has a res directory to sanitize.
        Set<String> fw = null;
        List<Path> aars;
        // Sorting fixes the processing order, so when two freshly merged jars carry the same
        // entry, the copy from the AAR later in name order wins.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        Files.createDirectories(classesOut);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = aarsOut.resolve(name);
            Path done = out.resolve(".done");
            Path classesMarker = classesOut.resolve(".aartool").resolve(name);
            // Resources and classes are checked separately: resources by out/.done, classes by a
            // per-AAR marker under classesOut/.aartool. Each counts as done when its marker is not
            // older than the AAR.
            boolean resDone = Files.exists(done) && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) >= 0;
            boolean classesDone = Files.exists(classesMarker) && Files.getLastModifiedTime(classesMarker).compareTo(Files.getLastModifiedTime(aar)) >= 0;
            if (resDone && classesDone) continue;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only these resource entries are extracted; every other entry in the AAR is
                    // ignored.
                    if (!resDone && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                        copy(z.getInputStream(e), out.resolve(n));
                    } else if (!classesDone && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        mergeJar(z.getInputStream(e), classesOut);
                    }
                }
            }
            if (!resDone) {
                if (Files.isDirectory(out.resolve("res"))) {
                    if (fw == null) fw = frameworkAttrs(fwApk);
                    sanitize(out.resolve("res"), out.resolve("removed-android-attrs.txt"), fw);
                }
                // This is needed because an AAR with no resource entries has no out directory yet,
                // and its marker must still be written.
                Files.createDirectories(out);
                Files.writeString(done, "");
            }
            // The classes marker is rewritten even when classes were already done, which refreshes
            // its timestamp.
            Files.createDirectories(classesMarker.getParent());
            Files.writeString(classesMarker, "");
        }
    }

    static void unjar(Path jar, Path out, String[] excluded) throws IOException {
        Path marker = out.resolve(".aartool").resolve(jar.getFileName().toString());
        // The marker is keyed by the jar's file name under OUT_DIR/.aartool and counts only when
        // it is not older than the jar.
        if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(jar)) >= 0) return;
        try (InputStream in = Files.newInputStream(jar); ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || Arrays.stream(excluded).anyMatch(n::startsWith)) continue;
                // copy stops at the end of the current entry and leaves z open, so the loop can go
                // on to the next entry.
                copy(z, out.resolve(n));
            }
        }
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, "");
    }

    static void mergeJar(InputStream in, Path classesOut) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Signature files would not match the merged content, and each jar's module-info.class
            // would land on the same path.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            copy(z, classesOut.resolve(n));
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        // Files.copy leaves the input stream open, which the zip loops in mergeJar and unjar
        // depend on.
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---------- sanitize ----------
    static Set<String> frameworkAttrs(String apk) throws Exception {
        // aapt runs from the PATH with stderr merged in, so all of its output arrives on one
        // stream. Reading that stream to its end before waitFor keeps the process from blocking on
        // a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        // Keeps the attribute name that follows android:attr/ on each spec line carrying exactly
        // this flags value.
        Pattern pat = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) out.add(m.group(1)); }
        }
        // An empty set also counts as failure, so a wrong APK path cannot quietly strip every
        // android attribute.
        if (p.waitFor() != 0 || out.isEmpty()) throw new IOException("aapt dump resources " + apk + " failed");
        return out;
    }

    static final Pattern V_QUALIFIER = Pattern.compile("^v(\\d+)$");
    /**
     * The trailing whitespace is part of the match, so removing a definition leaves no blank line
     * behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches both self-closing attrs and attrs with a body, including leading whitespace, so a
     * removed entry takes its indentation with it.
     */
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * Matches a dimen whose text ends in a percent sign, such as 50%.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<]*%)</dimen>");

    static void sanitize(Path res, Path record, Set<String> fw) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
        for (Path d : dirs) {
            for (String q : d.getFileName().toString().split("-")) {
                Matcher m = V_QUALIFIER.matcher(q);
                // Any qualifier vN with N of 30 or more drops the whole directory, so values-v30
                // and layout-land-v31 go while values-v29 stays. The loop breaks because the
                // directory no longer exists.
                if (m.matches() && Integer.parseInt(m.group(1)) >= 30) { deleteTree(d); break; }
            }
        }
        List<Path> xmls;
        // The XML files are listed after the deletion so that removed directories are not walked,
        // and sorted so macros are read in a fixed order.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).sorted().toList(); }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            if (!isValues(x)) continue;
            String t = Files.readString(x);
            Matcher m = MACRO.matcher(t);
            boolean any = false;
            // Macros from all values files go into one map; when a name is defined twice, the file
            // later in sorted order wins.
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            if (any) Files.writeString(x, MACRO.matcher(t).replaceAll(""));
        }
        List<String> removed = new ArrayList<>();
        for (Path x : xmls) {
            String t = Files.readString(x), o = t;
            // Up to five passes expand macros whose bodies refer to other macros; for example,
            // @macro/a defined as @macro/b, and @macro/b as 4dp, needs two passes. An unknown name
            // is left as written, and the loop ends early once no reference remains.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(m ->
                        Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            }
            if (isValues(x)) {
                // Turns <id name="x"/> into <item type="id" name="x"/>; the captured whitespace
                // keeps the tag name apart from its attributes.
                t = t.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                // Turns <dimen name="w">50%</dimen> into <item type="dimen" name="w">50%</item>,
                // keeping every attribute.
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\"$1>$2</item>");
                t = STYLEABLE.matcher(t).replaceAll(m -> Matcher.quoteReplacement(
                        m.group(1) + styleableBody(m.group(2), m.group(3), fw, removed) + m.group(4)));
                // A style item naming an android attribute outside the framework set is dropped
                // whole, and unlike a styleable entry it is not recorded.
                t = ANDROID_ITEM.matcher(t).replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
            } else {
                // In non-values XML, a quoted @id reference becomes @+id, which declares the id
                // where it is used.
                t = t.replace("\"@id/", "\"@+id/");
                // An android: attribute not in the framework set is removed together with its
                // value and leading whitespace.
                t = ANDROID_XML_ATTR.matcher(t).replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
            }
            // A file is written only when its text changed, so untouched files keep their
            // timestamps.
            if (!t.equals(o)) Files.writeString(x, t);
        }
        Files.createDirectories(record.toAbsolutePath().getParent());
        // The record is written even when empty, so rjava always finds a current one; each line
        // reads "styleableName attrName".
        Files.write(record, removed);
    }

    /**
     * Rebuilds one declare-styleable body. An attr name is kept only the first time it appears. An
     * android: attr missing from the framework set is removed and recorded, while a known one
     * keeps its reference but loses any format attribute. Text between the attrs is carried over
     * by appendReplacement and appendTail.
     */
    static String styleableBody(String styleable, String body, Set<String> fw, List<String> removed) {
        Set<String> seen = new HashSet<>();
        Matcher m = ATTR.matcher(body);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(1), repl = m.group(0);
            if (!seen.add(name)) repl = "";
            else if (name.startsWith("android:")) {
                if (!fw.contains(name.substring(8))) { removed.add(styleable + " " + name.substring(8)); repl = ""; }
                else repl = repl.replaceFirst("\\s+format=\"[^\"]*\"", "");
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(repl));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean isValues(Path x) {
        // True for any directory whose name begins with values, such as values, values-de or
        // values-night.
        return x.getParent().getFileName().toString().startsWith("values");
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    // ---------- rjava ----------
    record Field(String type, String name, String value) {}

    /**
     * Parses R.txt into fields grouped by resource type, adds back the android attributes named in
     * the record files, then writes one identical R class body into every requested package.
     */
    static void rjava(Path rtxt, String androidClasses, Path outDir, String[] pkgs, String[] records) throws Exception {
        Map<String, List<Field>> byType = new TreeMap<>();
        Map<String, List<Integer>> arrays = new HashMap<>();
        Map<String, List<Field>> indexes = new HashMap<>();
        String current = null;
        for (String l : Files.readAllLines(rtxt)) {
            if (l.isBlank()) continue;
            // A line reads type, class, name, value, for example int attr color 0x1. The limit of
            // four keeps an int[] line's whole brace list in the last part.
            String[] p = l.split(" ", 4);
            if (p[0].equals("int[]")) {
                current = p[2];
                List<Integer> ids = new ArrayList<>();
                // Braces and whitespace are stripped and each entry is decoded as hex or decimal;
                // "{ }" gives an empty list.
                for (String v : p[3].replaceAll("[{}\\s]", "").split(",")) if (!v.isEmpty()) ids.add(Integer.decode(v));
                arrays.put(current, ids);
                indexes.put(current, new ArrayList<>());
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new Field("int[]", current, null));
            } else if (p[1].equals("styleable")) {
                Field f = new Field("int", p[2], p[3]);
                // An index line attaches to the most recent int[] line, so it must follow its own
                // array in R.txt.
                indexes.get(current).add(f);
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(f);
            } else {
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new Field("int", p[2], p[3]));
            }
        }
        // With a null parent, the loader resolves android.R$attr only from the given classes path,
        // never from this JVM.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Path.of(androidClasses).toUri().toURL()}, null)) {
            Class<?> attr = cl.loadClass("android.R$attr");
            for (String rec : records) {
                if (!Files.exists(Path.of(rec))) continue;
                for (String l : Files.readAllLines(Path.of(rec))) {
                    if (l.isBlank()) continue;
                    String[] p = l.split(" ");
                    String styleable = p[0], field = p[0] + "_android_" + p[1];
                    List<Integer> ids = arrays.get(styleable);
                    // A line is skipped when its styleable does not exist here or already has this
                    // index field, so applying a record twice adds nothing.
                    if (ids == null || indexes.get(styleable).stream().anyMatch(f -> f.name().equals(field))) continue;
                    // The attribute id comes by reflection from the static field of the same name;
                    // an unknown name throws NoSuchFieldException.
                    int id = attr.getField(p[1]).getInt(null);
                    int pos = 0;
                    while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), id) < 0) pos++;
                    ids.add(pos, id);
                    List<Field> idx = indexes.get(styleable), all = byType.get("styleable");
                    // Every existing index at or past pos moves up by one, so index 1 becomes 2 in
                    // the example. Because a Field cannot be changed, the replacement goes into
                    // both the styleable's own list and the styleable class list.
                    for (int i = 0; i < idx.size(); i++) {
                        Field f = idx.get(i);
                        int v = Integer.parseInt(f.value());
                        if (v >= pos) {
                            Field nf = new Field("int", f.name(), Integer.toString(v + 1));
                            idx.set(i, nf);
                            all.set(all.indexOf(f), nf);
                        }
                    }
                    // The new field, named styleable_android_attr, takes pos and is appended to
                    // the end of both lists.
                    Field nf = new Field("int", field, Integer.toString(pos));
                    idx.add(nf);
                    all.add(nf);
                }
            }
        }
        StringBuilder body = new StringBuilder();
        body.append("public final class R {\n");
        // byType is a TreeMap, so the inner classes come out in alphabetical order while fields
        // keep R.txt order.
        for (var e : byType.entrySet()) {
            body.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (Field f : e.getValue()) {
                if (f.type().equals("int[]")) {
                    body.append("    public static final int[] ").append(f.name()).append(" = {");
                    // Array entries are written as eight-digit hex, for example 0x00000007.
                    body.append(arrays.get(f.name()).stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(",")));
                    body.append("};\n");
                } else {
                    body.append("    public static final int ").append(f.name()).append(" = ").append(f.value()).append(";\n");
                }
            }
            body.append("  }\n");
        }
        body.append("}\n");
        for (String pkg : pkgs) {
            // Empty package entries, such as those from a doubled colon, are skipped.
            if (pkg.isEmpty()) continue;
            Path f = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            String text = "package " + pkg + ";\n\n" + body;
            // The file is rewritten only when its text differs, which leaves the timestamp of an
            // unchanged R.java alone.
            if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
        }
    }

    // ---------- copykt / count ----------
    static void copyKt(Path out, String excludes, String[] roots) throws IOException {
        List<PathMatcher> ex = new ArrayList<>();
        for (String e : excludes.split(",")) if (!e.isBlank()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + e.trim()));
        Set<Path> keep = new HashSet<>();
        for (String r : roots) {
            // A root that is not a directory is skipped without any message.
            if (!Files.isDirectory(Path.of(r))) continue;
            // Using the real path lets every walked file relativize cleanly against the root.
            Path root = Path.of(r).toRealPath();
            List<Path> kts;
            try (Stream<Path> s = Files.walk(root)) { kts = s.filter(p -> p.toString().endsWith(".kt")).toList(); }
            for (Path k : kts) {
                Path rel = root.relativize(k);
                if (ex.stream().anyMatch(m -> m.matches(rel))) { System.out.println("kotlin: excluded " + rel); continue; }
                Path to = out.resolve(rel.toString());
                keep.add(to);
                // A file is copied only when missing or different (mismatch gives -1 for identical
                // content), so unchanged copies keep their timestamps.
                if (!Files.exists(to) || Files.mismatch(k, to) != -1) { Files.createDirectories(to.getParent()); Files.copy(k, to, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
        Files.createDirectories(out);
        try (Stream<Path> s = Files.walk(out)) {
            // Every regular file under out that this run did not produce is deleted, including
            // non-.kt files and earlier copies that are now excluded. Empty directories are left
            // in place.
            for (Path p : s.filter(Files::isRegularFile).toList()) if (!keep.contains(p)) Files.delete(p);
        }
    }

    static void count(Path log, boolean failOnError) throws IOException {
        // A missing log prints nothing and never fails the build.
        if (!Files.exists(log)) return;
        long n;
        // ISO-8859-1 maps every byte to a character, so no log content causes a decoding error.
        // Counted lines look like "3. ERROR in Foo.java".
        try (Stream<String> s = Files.lines(log, StandardCharsets.ISO_8859_1)) { n = s.filter(l -> l.matches("^\\d+\\. ERROR in .*")).count(); }
        System.out.println("[COMPILE ERRORS] " + n + " (details: " + log + ")");
        // The build stops with exit code 1 only when failOnError is set and at least one error was
        // counted.
        if (failOnError && n > 0) { System.err.println("compile errors"); System.exit(1); }
    }
}
