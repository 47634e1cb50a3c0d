#!/usr/bin/env python3
"""generate-sources step of the Maven build.

1. Lays out target/src-included: a link to every file under src/main/java that build/left-out.txt
   does not name (a line is a file or a folder ending in '/', then its reason).
2. Runs Debian's aapt over src/main/res and the libraries' res/ (collected by android_deps.py) into
   one resource table (target/resources.ap_) and its symbols (target/R.txt).
3. Writes the R classes from those symbols: com.eldezo.driverApp.R, one R for each per-feature package
   the code imports (all over the same table), and each library's R from the R.txt in its AAR.
   The first commit's own R.java files are left alone; res/values/public.xml keeps their ids.
4. Writes com/android/tools/test_config.properties for Robolectric (binary resources).
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
INCLUDED = os.path.join(TARGET, "src-included")
AARS = os.path.join(TARGET, "android-deps", "aars")
LIBRES = os.path.join(TARGET, "android-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.eldezo.driverApp"
FEATURE_PACKAGES = ["baseapp", "frictionfree", "checkout", "parkingpass", "home", "paymentmethods", "spg",
                    "profile", "auto", "vehicles", "login", "flashmonthly", "venueevents", "onboarding",
                    "extend", "verifyphone", "promo", "scancodeviewer"]
# android: attributes newer than Debian's framework-res (API 29) that the libraries use, with their
# public ids, so that the library R classes keep naming them.
NEWER_ANDROID_ATTRS = {"lStar": 0x01010647}


def left_out():
    paths = []
    with open(os.path.join(ROOT, "build", "left-out.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                paths.append(line.split()[0])
    return paths


COMPONENT = os.path.join(TARGET, "src-component")
COMPONENT_FILES = ("com/eldezo/driverApp/MainApplication_HiltComponents.java",
                   "com/eldezo/driverApp/Hilt_MainApplication.java")


def lay_out_sources():
    out = left_out()
    files = [p for p in out if not p.endswith("/")]
    dirs = tuple(p for p in out if p.endswith("/"))
    files = set(files)
    for d in (INCLUDED, COMPONENT):
        if os.path.exists(d):
            shutil.rmtree(d)
    os.makedirs(COMPONENT)
    count = 0
    for base, _, names in os.walk(SRC):
        rel_base = os.path.relpath(base, SRC)
        for n in names:
            rel = n if rel_base == "." else rel_base + "/" + n
            if rel in files or rel.startswith(dirs):
                continue
            # The Dagger component's root and the application base that builds it are compiled by a
            # second javac run with Dagger's component processor, after everything else.
            dest = os.path.join(COMPONENT if rel in COMPONENT_FILES else INCLUDED, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(base, n), dest)
            count += 1
    print(f"prepare: {count} source files in the build, {len(out)} entries left out")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))


ANDROID_ATTR = re.compile(r'android:(\w+)')


def fix_values(text, known):
    """Makes a library values file readable by aapt1 against framework-res API 29."""
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<macro\b[^>]*/>", "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    # unknown android: attributes in styleables and styles
    def attr_ok(m):
        names = ANDROID_ATTR.findall(m.group(0))
        return "" if any(n not in known for n in names) else m.group(0)
    text = re.sub(r'<attr [^>]*name="android:\w+"[^>]*/>', attr_ok, text)
    text = re.sub(r'<attr [^>]*name="android:\w+"[^>]*[^/]>.*?</attr>', attr_ok, text, flags=re.S)
    text = re.sub(r'<item name="android:\w+"[^>]*>[^<]*</item>', attr_ok, text)
    text = re.sub(r'<item name="android:\w+"[^>]*/>', attr_ok, text)
    # format on android: attrs inside declare-styleable
    text = re.sub(r'<attr [^>]*name="android:\w+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    # float and fraction dimens that aapt1 can't type
    text = re.sub(r'<item ([^>]*)format="float"([^>]*)type="dimen"([^>]*)>([^<]*)</item>',
                  r'<item \1\2type="dimen"\3 format="float">\4</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">\s*([-\d.]+)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="float">\2</item>', text)
    return text


def fix_xml(text, known):
    """Drops unknown android: attributes from a library layout, color or drawable file."""
    def drop(m):
        return "" if m.group(1) not in known else m.group(0)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', drop, text)
    return text.replace('"@id/', '"@+id/')


def library_macros():
    """<macro name="x">value</macro> of every library (aapt1 has no macros): name -> value."""
    macros = {}
    for base, _, files in os.walk(AARS):
        for f in files:
            if f.endswith(".xml") and os.path.basename(base).startswith("values"):
                text = open(os.path.join(base, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        for k, v in macros.items():
            if v.startswith("@macro/"):
                macros[k] = macros.get(v[7:], v)
    return macros


def collect_library_res(known):
    """Copies each AAR's res/ with aapt1's traps mended; returns (package, res dir, R.txt) per AAR."""
    libs = []
    macros = library_macros()
    stamp = os.path.join(LIBRES, ".done")
    fresh = not os.path.exists(stamp)
    for name in sorted(os.listdir(AARS)):
        aar = os.path.join(AARS, name)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        rtxt = os.path.join(aar, "R.txt")
        res = os.path.join(aar, "res")
        dest = os.path.join(LIBRES, name)
        if os.path.isdir(res) and fresh:
            if os.path.exists(dest):
                shutil.rmtree(dest)
            for base, _, files in os.walk(res):
                if re.search(r"-v(3\d|[4-9]\d)\b", os.path.basename(base)):
                    continue  # configurations newer than framework-res (API 29) name its missing resources
                for f in files:
                    src = os.path.join(base, f)
                    rel = os.path.relpath(src, res)
                    out = os.path.join(dest, rel)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    if f.endswith(".xml"):
                        text = open(src, encoding="utf-8").read()
                        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                        text = fix_values(text, known) if rel.startswith("values") else fix_xml(text, known)
                        open(out, "w", encoding="utf-8").write(text)
                    else:
                        shutil.copyfile(src, out)
        libs.append((package, dest if os.path.isdir(dest) else None,
                     rtxt if os.path.exists(rtxt) else None))
    os.makedirs(LIBRES, exist_ok=True)
    open(stamp, "w").close()
    return libs


def run_aapt(libs):
    os.makedirs(os.path.join(TARGET, "aapt-r"), exist_ok=True)
    args = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
            "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
            "-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_"),
            "--output-text-symbols", TARGET, "-m", "-J", os.path.join(TARGET, "aapt-r"), "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, res, _ in libs:
        if res:
            args += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        args += ["-A", assets]
    r = subprocess.run(args, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("prepare: aapt failed")


def read_symbols(path):
    """R.txt rows -> {(type, name): value} with styleable arrays kept as attr lists."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, rtype, name, value = parts
            symbols[(rtype, name)] = (kind, value.strip())
    return symbols


def write_r(package, symbols, app, android_ids, styleable_attrs):
    """Writes package.R with the names of `symbols` and their ids in the app table `app`."""
    by_type = {}
    for (rtype, name) in symbols:
        if rtype == "styleable":
            continue
        if (rtype, name) in app:
            by_type.setdefault(rtype, []).append((name, app[(rtype, name)][1]))
    lines = [f"package {package};", "", "public final class R {", "  private R() {}"]
    for rtype in sorted(set(by_type) | ({"styleable"} if styleable_attrs else set())):
        lines.append(f"  public static final class {rtype} {{")
        lines.append(f"    private {rtype}() {{}}")
        for name, value in sorted(by_type.get(rtype, [])):
            lines.append(f"    public static final int {name} = {value};")
        if rtype == "styleable":
            for array, attrs in sorted(styleable_attrs.items()):
                ids = []
                for attr in attrs:
                    if attr.startswith("android_"):
                        v = android_ids.get(attr[8:])
                    else:
                        v = app.get(("attr", attr), (None, None))[1]
                        v = int(v, 16) if v else None
                    if v is not None:
                        ids.append((v, attr))
                ids.sort()
                lines.append(f"    public static final int[] {array} = {{ "
                             + ", ".join("0x%08x" % v for v, _ in ids) + " };")
                for i, (_, attr) in enumerate(ids):
                    lines.append(f"    public static final int {array}_{attr} = {i};")
        lines.append("  }")
    lines.append("}")
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def android_attr_ids():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    ids = {m.group(2): int(m.group(1), 16)
           for m in re.finditer(r"spec resource 0x(0101[0-9a-f]{4}) android:attr/(\w+)", out)}
    ids.update(NEWER_ANDROID_ATTRS)
    return ids


def styleable_attrs_of(symbols):
    """{array: [attr symbol names, index order]} for one R.txt."""
    arrays = sorted(name for (rtype, name), (kind, _) in symbols.items() if rtype == "styleable" and kind == "int[]")
    result = {a: {} for a in arrays}
    arrayset = set(arrays)
    for (rtype, name), (kind, value) in symbols.items():
        if rtype != "styleable" or kind != "int":
            continue
        # the longest array name that prefixes this index symbol
        parts = name.split("_")
        for cut in range(len(parts) - 1, 0, -1):
            a = "_".join(parts[:cut])
            if a in arrayset:
                result[a][int(value)] = "_".join(parts[cut:])
                break
    return {a: [attrs[i] for i in sorted(attrs)] for a, attrs in result.items()}


def write_r_classes(libs):
    if os.path.exists(GEN):
        shutil.rmtree(GEN)
    app = read_symbols(os.path.join(TARGET, "R.txt"))
    android_ids = android_attr_ids()
    own = set()
    for base, _, names in os.walk(SRC):
        if "R.java" in names:
            own.add(os.path.relpath(base, SRC).replace(os.sep, "."))
    app_styleables = styleable_attrs_of(app)
    for package in [APP_PACKAGE] + [APP_PACKAGE + "." + p for p in FEATURE_PACKAGES]:
        write_r(package, app, app, android_ids, app_styleables)
    done = {APP_PACKAGE}
    for package, _, rtxt in libs:
        if not rtxt or package in own or package in done:
            continue
        done.add(package)
        symbols = read_symbols(rtxt)
        write_r(package, symbols, app, android_ids, styleable_attrs_of(symbols))


def write_test_config():
    d = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def main():
    shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)  # no class of a file left out stays
    lay_out_sources()
    known = framework_attrs() | set()
    libs = collect_library_res(known)
    run_aapt(libs)
    write_r_classes(libs)
    write_test_config()


if __name__ == "__main__":
    main()
