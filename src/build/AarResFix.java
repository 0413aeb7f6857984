import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the res/ folders of unpacked AARs in place so that the old aapt (v1, Debian's
 * package) accepts what aapt2 accepts:
 *   1. {@code <id name="x"/>}                  -> {@code <item type="id" name="x"/>}
 *   2. {@code <attr format="f" name="android:x"/>} -> {@code <attr name="android:x"/>}
 *      (aapt reports a redefinition of a framework attr otherwise)
 *   3. {@code <macro name="m">v</macro>} removed, and every {@code @macro/m} replaced by v.
 *   4. {@code "@id/x"} in attributes of non-values XML -> {@code "@+id/x"} (aapt wants an id
 *      declared before it is referenced; aapt2 does not).
 *   5. {@code <dimen name="x">30%</dimen>} -> {@code <item name="x" type="dimen" format="fraction">}
 *      (aapt2 accepts fractions in dimen, aapt does not).
 * Idempotent. Usage: java AarResFix.java DIR... (each DIR holds one folder per AAR).
 */
public class AarResFix {
  private static final Pattern MACRO =
      Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  private static final Pattern ID = Pattern.compile("<id(\\s+name=)");
  private static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  private static final Pattern ANDROID_ATTR_FORMAT2 =
      Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");

  private static final Pattern FRACTION_DIMEN =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  private static final Pattern ID_REF = Pattern.compile("=\"@id/");

  public static void main(String[] args) throws IOException {
    List<Path> files = new ArrayList<>();
    for (String arg : args) {
      Path root = Path.of(arg);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/"))
            .forEach(files::add);
      }
    }
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path f : files) {
      String in = read(f);
      String out = MACRO.matcher(in).replaceAll("");
      out = ID.matcher(out).replaceAll("<item type=\"id\"$1");
      out = ANDROID_ATTR_FORMAT.matcher(out).replaceAll("<attr name=\"$1\"");
      out = ANDROID_ATTR_FORMAT2.matcher(out).replaceAll("<attr name=\"$1\"");
      out = FRACTION_DIMEN.matcher(out)
          .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      if (!f.getParent().getFileName().toString().startsWith("values")) {
        out = ID_REF.matcher(out).replaceAll("=\"@+id/");
      }
      Matcher r = MACRO_REF.matcher(out);
      StringBuilder sb = new StringBuilder();
      while (r.find()) {
        String v = macros.get(r.group(1));
        if (v == null) throw new IllegalStateException(f + ": unknown macro " + r.group());
        r.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      r.appendTail(sb);
      out = sb.toString();
      if (!out.equals(in)) {
        Files.writeString(f, out, StandardCharsets.UTF_8);
        changed++;
      }
    }
    System.out.println("AarResFix: " + files.size() + " xml files, " + macros.size()
        + " macros, " + changed + " rewritten");
  }

  private static String read(Path f) throws IOException {
    return Files.readString(f, StandardCharsets.UTF_8);
  }
}
