#!/usr/bin/env python3
"""Fetches the pinned Android closure (build/android-deps.txt, build/android-test-deps.txt) and
makes it usable by Maven: each AAR's classes.jar (and libs/*.jar) is installed into the local
repository as a plain jar under the group "aar.<group>", and two aggregate POMs
(local.android:android-deps / android-test-deps) list every jar of the closure, without
transitive resolution (AndroidX POMs can't be resolved by Maven). Each AAR's res/, package name
and R.txt are collected under target/android-deps/aars for aapt (build/gen_r.py).

Run once before `mvn`: python3 build/android_deps.py
"""
import os, shutil, subprocess, sys, zipfile, re, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(ROOT, "target", "android-deps")
REPO = os.path.expanduser(os.environ.get("MAVEN_REPO", "~/.m2/repository"))


def read_list(name):
    rows = []
    with open(os.path.join(ROOT, "build", name)) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                g, a, v, t = line.split(":")
                rows.append((g, a, v, t))
    return rows


def fetch(rows, out):
    """Copies the artifacts with one Maven call, each without its dependencies."""
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, t in rows)
    pom = ("<project><modelVersion>4.0.0</modelVersion><groupId>local.android</groupId>"
           "<artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>"
           f"<dependencies>{deps}</dependencies></project>")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "pom.xml"), "w") as f:
        f.write(pom)
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(out, "pom.xml"),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies",
                    "-Dmdep.prependGroupId=true", "-DoutputDirectory=" + os.path.join(out, "files")],
                   check=True)


def install_jar(group, artifact, version, src):
    """Installs a jar with an empty POM into the local repository (what install:install-file does)."""
    d = os.path.join(REPO, *group.split("."), artifact, version)
    os.makedirs(d, exist_ok=True)
    jar = os.path.join(d, f"{artifact}-{version}.jar")
    if not (os.path.exists(jar) and os.path.getsize(jar) == os.path.getsize(src)):
        shutil.copyfile(src, jar)
    with open(os.path.join(d, f"{artifact}-{version}.pom"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>{group}</groupId>"
                f"<artifactId>{artifact}</artifactId><version>{version}</version></project>")
    return group, artifact, version


def unpack(rows, out, collect_res):
    jars = []
    for g, a, v, t in rows:
        f = os.path.join(out, "files", f"{g}.{a}-{v}.{t}")
        if t == "jar":
            jars.append((g, a, v))
            continue
        dest = os.path.join(WORK, "aars", f"{g}.{a}")
        shutil.rmtree(dest, ignore_errors=True)  # a version without classes.jar must not keep the last one's
        os.makedirs(dest, exist_ok=True)
        with zipfile.ZipFile(f) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    z.extract(n, dest)
                elif collect_res and (n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt")):
                    z.extract(n, dest)
        if os.path.exists(os.path.join(dest, "classes.jar")):
            jars.append(install_jar("aar." + g, a, v, os.path.join(dest, "classes.jar")))
        for lib in sorted(os.listdir(os.path.join(dest, "libs"))) if os.path.isdir(os.path.join(dest, "libs")) else []:
            jars.append(install_jar("aar." + g, a + "-libs-" + lib[:-4], v, os.path.join(dest, "libs", lib)))
    return jars


def aggregate(name, jars):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
        f"</exclusions></dependency>" for g, a, v in jars)
    d = os.path.join(REPO, "local", "android", name, "1")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, f"{name}-1.pom"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>local.android</groupId>"
                f"<artifactId>{name}</artifactId><version>1</version><packaging>pom</packaging>"
                f"<dependencies>{deps}</dependencies></project>")


def main():
    for listname, name, res in (("android-deps.txt", "android-deps", True),
                                ("android-test-deps.txt", "android-test-deps", False)):
        rows = read_list(listname)
        stamp = hashlib.sha1(repr(rows).encode()).hexdigest()
        marker = os.path.join(WORK, name + ".done")
        if os.path.exists(marker) and open(marker).read() == stamp and \
                os.path.exists(os.path.join(REPO, "local", "android", name, "1", f"{name}-1.pom")):
            continue
        out = os.path.join(WORK, name)
        fetch(rows, out)
        aggregate(name, unpack(rows, out, res))
        with open(marker, "w") as f:
            f.write(stamp)


if __name__ == "__main__":
    main()
