#!/usr/bin/env python3
"""Compiles one part of the tree quickly, against the classes of the last full build.

    python3 build/compile_part.py [--all] PATH...   (PATHs under src/main/java, or stubs/...)

Runs build/prepare.py (sources, aapt, R classes) in this work tree, then kotlinc and javac over the
PATHs' files that build/left-out.txt does not name (--all: every file under the PATHs), with the
library class path and REF_CLASSES (default: /work/ref/classes, a copy of a full build's
target/classes) behind them. Errors print as PATH:LINE:COL message. Output: target/part-classes.
"""
import glob, os, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
REPO = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.3.21"


def kotlin_compiler_cp():
    jars = [f"org/jetbrains/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar",
            f"org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar",
            "org/jetbrains/annotations/13.0/annotations-13.0.jar",
            f"org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar",
            "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
            f"org/jetbrains/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar",
            "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"]
    return ":".join(os.path.join(REPO, j) for j in jars)


def library_cp():
    cache = os.path.join(TARGET, "library-classpath.txt")
    if not os.path.exists(cache):
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(ROOT, "pom.xml"), "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cache, "-Dmdep.includeScope=test"], check=True)
    return open(cache).read().strip()


def main():
    args = sys.argv[1:]
    every = "--all" in args
    paths = [a.rstrip("/") for a in args if a != "--all"]
    if not os.path.isdir(os.path.join(TARGET, "android-deps", "aars")):
        subprocess.run([sys.executable, os.path.join(ROOT, "build", "android_deps.py")], check=True)
    subprocess.run([sys.executable, os.path.join(ROOT, "build", "prepare.py")], check=True)
    base = os.path.join(TARGET, "src-included") if not every else os.path.join(ROOT, "src", "main", "java")
    files = []
    for p in paths:
        full = os.path.join(ROOT, p) if p.startswith("stubs") else os.path.join(base, p)
        if os.path.isfile(full) or os.path.islink(full):
            files.append(full)
        for d, _, names in os.walk(full, followlinks=True):
            files += [os.path.join(d, n) for n in names if n.endswith((".kt", ".java"))]
    r_files = glob.glob(os.path.join(TARGET, "generated-sources", "r", "com", "eldezo", "driverApp", "**", "R.java"),
                        recursive=True)
    ref = os.environ.get("REF_CLASSES", "/work/ref/classes")
    out = os.path.join(TARGET, "part-classes")
    subprocess.run(["rm", "-rf", out])
    os.makedirs(out)
    cp = library_cp() + ":" + ref
    plugins = os.path.join(REPO, "org", "jetbrains", "kotlin")
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    print(f"compile_part: {len(kt)} Kotlin and {len(java)} Java files")
    rc = 0
    if kt:
        rc = subprocess.run(["java", "-Xmx5g", "-Xss8m", "-cp", kotlin_compiler_cp(),
                             "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-nowarn", "-no-stdlib", "-no-reflect",
                             "-jvm-target", "17", "-Xjvm-default=all-compatibility", "-opt-in=androidx.compose.material3.ExperimentalMaterial3Api", "-Xmetadata-version=2.2.0",
                             "-module-name", "driverApp", f"-Xfriend-paths={ref}",
                             f"-Xplugin={plugins}/kotlin-compose-compiler-plugin-embeddable/{KOTLIN}/"
                             f"kotlin-compose-compiler-plugin-embeddable-{KOTLIN}.jar",
                             f"-Xplugin={plugins}/kotlin-parcelize-compiler/{KOTLIN}/kotlin-parcelize-compiler-{KOTLIN}.jar",
                             "-cp", cp, "-d", out] + kt + java + r_files).returncode
    if java and rc == 0:
        rc = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "10000", "-encoding", "UTF-8",
                             "--release", "17", "-d", out, "-cp", out + ":" + cp] + java + r_files).returncode
    print("compile_part: " + ("OK" if rc == 0 else "FAILED"))
    sys.exit(rc)


if __name__ == "__main__":
    main()
