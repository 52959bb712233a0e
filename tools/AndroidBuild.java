/*
 * Builds the library classes, the packaged resources and the R classes for the app by running the
 * aapt tool. The framework's public resource names are read first into the shared framework set,
 * which sanitise and dropUnknown consult, so readFramework has to run before any AAR is unpacked.
 * main then unpacks each AAR listed for the main build: its classes go to target/classes, and its
 * res and assets go to a numbered folder that is passed to aapt package. AARs listed only for
 * tests give just their classes, to target/test-classes. One aapt package run writes the app's
 * R.java, R.txt and resources.ap_, and writeR builds the final R sources from that R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (see pom.xml and README):
 * puts the classes of the AAR libraries on the class path, builds R and the resources apk with
 * Debian's aapt from the app's and the libraries' res and assets.
 * Arguments: the project folder, and the framework-res.apk that aapt links against.
 */
public class AndroidBuild {
    /**
     * Set once at the start of main; aars and writeR resolve their files against target, so they
     * work only after main has set it.
     */
    static Path base, target;
    /**
     * Entries such as "attr/textColor"; while it is empty, every android: attribute, style item
     * and reference that sanitise checks counts as unknown.
     */
    static Set<String> framework = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        Path frameworkRes = Paths.get(args[1]);
        readFramework(frameworkRes);

        List<Path> mainAars = aars("aars-main.txt");
        List<Path> testAars = new ArrayList<>(aars("aars-test.txt"));
        // A library in both lists keeps only its main role, so its classes are unpacked once, into
        // classes; the match needs equal paths.
        testAars.removeAll(mainAars);

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path libRes = target.resolve("lib-res");
        // Folder numbers are reassigned each run, so stale folders of AARs no longer listed must
        // not remain to be picked up.
        deleteTree(libRes);
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString(),
                "-J", target.resolve("generated-sources/aapt").toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(),
                "--min-sdk-version", "21", "--target-sdk-version", "34"));
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        // Filled by copyAppRes with the base names of the navigation graphs moved to res/xml;
        // writeR needs them for R.navigation.
        List<String> navigation = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            copyAppRes(base.resolve("src/main/res"), appRes, navigation);
            command.addAll(List.of("-S", appRes.toString()));
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            command.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        Map<String, List<String>> libSymbols = new LinkedHashMap<>();
        int n = 0;
        for (Path aar : mainAars) {
            // Zero-padded per-AAR folders in list order: the third AAR goes to lib-res/002.
            Path res = libRes.resolve(String.format("%03d", n++));
            unpackAar(aar, classes, res, libSymbols);
            if (Files.isDirectory(res.resolve("res"))) {
                command.addAll(List.of("-S", res.resolve("res").toString()));
            }
            if (Files.isDirectory(res.resolve("assets"))) {
                command.addAll(List.of("-A", res.resolve("assets").toString()));
            }
        }
        for (Path aar : testAars) {
            // A null resDir and null map make unpackAar skip the manifest, R.txt, res and assets,
            // so only classes are taken.
            unpackAar(aar, testClasses, null, null);
        }
        // aapt's -J folder is created before the run.
        Files.createDirectories(target.resolve("generated-sources/aapt"));
        // run throws on a non-zero exit, so writeR only reads an R.txt from a finished pass.
        run(command);

        writeR(libSymbols, navigation);
    }

    static List<Path> aars(String listFile) throws IOException {
        // The list is one line joined with the platform path separator; an empty or blank file
        // gives no AARs rather than one empty path.
        String text = Files.readString(target.resolve(listFile)).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Public resources of the framework apk, as "type/name". */
    static void readFramework(Path apk) throws Exception {
        // stderr is merged into stdout so that one stream, read below, carries all output; lines
        // that don't match the pattern are ignored.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        // A line like "spec resource 0x01010098 android:attr/textColor: flags=0x40000000" yields
        // "attr/textColor"; [\w.] also admits dotted style names, and only entries with flag bit
        // 0x40000000 set are kept.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
                    framework.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        p.waitFor();
    }

    /** Unpacks an AAR's classes into classesDir and its res (sanitised) into resDir; returns its package. */
    static void unpackAar(Path aar, Path classesDir, Path resDir, Map<String, List<String>> libSymbols) throws IOException {
        String pkg = null;
        // Both stay null when the AAR has no manifest package or no R.txt, and then nothing is
        // recorded for it.
        List<String> symbols = null;
        Map<String, String> macros = new HashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                // A class found in two jars is taken from the later one, since unpackJar replaces
                // existing files.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classesDir);
                    }
                } else if (resDir != null && name.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                    if (m.find()) pkg = m.group(1);
                } else if (resDir != null && name.equals("R.txt")) {
                    symbols = Arrays.asList(read(zip, e).split("\n"));
                } else if (resDir != null && (name.startsWith("res/") || name.startsWith("assets/")) && !e.isDirectory()) {
                    // The entry path is kept, so res/values/values.xml lands under resDir/res,
                    // which is the folder main passes as -S.
                    Path out = resDir.resolve(name);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Macros are gathered from every XML file of the AAR before any file is rewritten, so a
        // reference can use a macro defined in another file; for a repeated name the last file
        // walked wins.
        if (resDir != null && Files.isDirectory(resDir.resolve("res"))) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(resDir.resolve("res"))) {
                files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : files) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
            for (Path f : files) sanitise(f, macros);
        }
        if (pkg != null && symbols != null && libSymbols != null) {
            // Two AARs with one package share a single symbol list and R class; writeR drops the
            // repeated symbols.
            libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(symbols);
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void unpackJar(InputStream jar, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            String simple = name.substring(name.lastIndexOf('/') + 1);
            // && binds tighter than ||: META-INF/MANIFEST.MF is skipped but META-INF/services/x
            // and any .kotlin_module file are kept; library R classes are skipped because writeR
            // writes new ones with this build's ids.
            if (e.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/") && !name.endsWith(".kotlin_module")
                    || simple.equals("module-info.class") || simple.equals("R.class") || simple.startsWith("R$")) {
                continue;
            }
            Path out = dir.resolve(name);
            Files.createDirectories(out.getParent());
            // Copies only the current entry; the stream ends at the entry's end until
            // getNextEntry.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what Debian's aapt (v1, API 29) can't read in current library res. */
    static void sanitise(Path file, Map<String, String> macros) throws IOException {
        String text = Files.readString(file);
        // The parent folder name, e.g. "values-v21" or "layout", selects the rules below.
        String dir = file.getParent().getFileName().toString();
        // Macro definitions are removed, then references inlined: with foo defined as ?attr/x,
        // "@macro/foo</item>" becomes "?attr/x</item>"; requiring < or " after the name keeps foo
        // from matching @macro/foobar.
        text = text.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (Map.Entry<String, String> m : macros.entrySet()) {
            text = text.replace("@macro/" + m.getKey() + "<", m.getValue() + "<").replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
        }
        // <id name="x"/> becomes <item type="id" name="x"/>.
        text = text.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
        // Within each <attr> tag naming an android: attribute, format is removed: <attr
        // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
        Matcher attr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(text);
        StringBuilder attrs = new StringBuilder();
        while (attr.find()) {
            attr.appendReplacement(attrs, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        }
        text = attr.appendTail(attrs).toString();
        // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
        // name="w">50%</item>.
        text = text.replaceAll("<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=$1>$2</item>");
        if (dir.startsWith("values")) {
            // style items and styleable attrs naming a framework attr that API 29 lacks
            text = dropUnknown(text, "(?s)\\s*<item name=\"android:(\\w+)\">.*?</item>", "attr");
            text = dropUnknown(text, "\\s*<attr name=\"android:(\\w+)\"\\s*/>", "attr");
        } else {
            // "@id/x" becomes "@+id/x", so the id is created even when no values file declares it.
            text = text.replace("\"@id/", "\"@+id/");
            // Needs whitespace before android:, so the xmlns:android declaration never matches and
            // is kept.
            text = dropUnknown(text, "\\s+android:(\\w+)=\"[^\"]*\"", "attr");
        }
        // references to framework resources that API 29 lacks
        Matcher m = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)").matcher(text);
        // Without a type, as in ?android:foo, the name is looked up as attr; an unknown
        // @android:color/x becomes "#ff808080", dimen becomes "0dp", and other types become
        // "@null", while id references stay.
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            String replacement = m.group();
            if (!framework.contains(type + "/" + m.group(2)) && !type.equals("id") && !m.group().startsWith("@android:id")) {
                replacement = type.equals("color") ? "#ff808080" : type.equals("dimen") ? "0dp" : "@null";
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        text = sb.toString();
        Files.writeString(file, text);
    }

    /**
     * Group 1 is looked up as type/name: a known match stays as it was, quoted so any $ or \ in it
     * is copied literally, and an unknown one is removed with its leading whitespace.
     */
    static String dropUnknown(String text, String regex, String type) {
        Matcher m = Pattern.compile(regex).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, framework.contains(type + "/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Copies the app's res; res/navigation goes to res/xml, which aapt v1 accepts. */
    static void copyAppRes(Path from, Path to, List<String> navigation) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path rel = from.relativize(f);
            // The first path part, e.g. "navigation" for navigation/nav_main.xml, which is saved
            // as xml/nav_main.xml with "nav_main" recorded.
            String dir = rel.getName(0).toString();
            if (dir.equals("navigation")) {
                navigation.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                rel = Paths.get("xml").resolve(rel.subpath(1, rel.getNameCount()));
            }
            Path out = to.resolve(rel);
            Files.createDirectories(out.getParent());
            if (f.toString().endsWith(".xml")) {
                // Every app XML file is rewritten so @navigation/ references point to the moved
                // graphs; other files are copied byte for byte.
                Files.writeString(out, Files.readString(f).replace("@navigation/", "@xml/"));
            } else {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Each library package gets an R with exactly the symbols of its R.txt, ids from aapt's R.txt. */
    static void writeR(Map<String, List<String>> libSymbols, List<String> navigation) throws IOException {
        Map<String, String> finalIds = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // Limit 4 keeps an array value whole: "int[] styleable Foo { 0x7f010000, 0x7f010001 }"
            // maps "styleable Foo" to "{ 0x7f010000, 0x7f010001 }".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) finalIds.put(parts[1] + " " + parts[2], parts[3]);
        }
        Path out = target.resolve("generated-sources/r");
        // Old output is cleared so R classes of libraries no longer listed disappear.
        deleteTree(out);
        for (Map.Entry<String, List<String>> lib : libSymbols.entrySet()) {
            // TreeMap orders the inner classes by type name.
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String line : lib.getValue()) {
                String[] parts = line.trim().split(" ", 4);
                // Short lines are skipped, and so is a type and name already written, as when two
                // AARs share a package.
                if (parts.length < 4 || !seen.add(parts[1] + " " + parts[2])) continue;
                String value = finalIds.get(parts[1] + " " + parts[2]);
                if (value == null) {
                    // a symbol aapt dropped (an attribute newer than API 29): keep the field
                    value = parts[0].equals("int[]") ? "{ }" : "0";
                }
                // Fields are public static without final, with the value aapt assigned, e.g.
                // "public static int foo = 0x7f0a0001;".
                types.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("    public static ").append(parts[0]).append(' ').append(parts[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            // Package com.example.lib gives com/example/lib/R.java.
            Path file = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
        // the app's R from aapt, with R.navigation naming the graphs that res/xml holds
        try (Stream<Path> s = Files.walk(target.resolve("generated-sources/aapt"))) {
            for (Path appR : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String text = Files.readString(appR);
                StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
                for (String graph : navigation) {
                    nav.append("        public static final int ").append(graph).append(" = xml.").append(graph).append(";\n");
                }
                // Cuts at the last } of aapt's file and appends a navigation class whose fields
                // equal the xml ids, e.g. "nav_main = xml.nav_main"; each R.java found gets the
                // same list.
                text = text.substring(0, text.lastIndexOf('}')) + nav + "    }\n}\n";
                // The app R is written to generated-sources/r at its relative path in aapt's
                // output.
                Path file = out.resolve(target.resolve("generated-sources/aapt").relativize(appR));
                Files.createDirectories(file.getParent());
                Files.writeString(file, text);
            }
        }
    }

    static void run(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            // Names only the tool and subcommand, e.g. "failed: aapt package".
            throw new IllegalStateException("failed: " + String.join(" ", command.subList(0, 2)));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing folder is left alone; reverse order puts children before their parents, so
        // each folder is empty when it is deleted.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
