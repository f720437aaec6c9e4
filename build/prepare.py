#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar go into
   target/classes (test AARs into target/test-classes), res/ stays beside them for aapt.
2. Mends library resources that Debian's aapt v1 (API 29) cannot read.
3. Runs aapt over src/main/res and every library's res: R.java for the app package and for each library package,
   and target/resources.ap_ (resources and assets) for Robolectric; compiles the R classes into target/classes.
4. Copies src/main/java to target/staged-src, leaving out what staged-out.txt lists (the files not in the build yet),
   and the stand-ins under stubs/ (one source tree, packages as folders).
5. Writes Robolectric's test_config.properties and puts OpenCV's native library under target/natives.
Each step runs again only when its inputs changed.
"""
import filecmp
import fnmatch
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "pdfreader.pdfviewer.allofficedocumentreader.pdfgo"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAVEN_REPOSITORY = sys.argv[1]
ANDROID_ALL = os.path.join(MAVEN_REPOSITORY, sys.argv[2])


def stamp(path, value):
    """True when the stamp file at path already holds value; otherwise False (write it with write_stamp)."""
    return os.path.exists(path) and open(path).read() == value


def write_stamp(path, value):
    with open(path, "w") as f:
        f.write(value)


def tree_digest(*roots):
    h = hashlib.sha1()
    for root in roots:
        if os.path.isfile(root):
            h.update(root.encode())
            h.update(str(os.path.getmtime(root)).encode())
            continue
        for d, _, files in sorted(os.walk(root)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(p.encode())
                h.update(str(os.path.getmtime(p)).encode())
    return h.hexdigest()


def unzip_jar(jar, dest, prefix):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/"):
                continue
            if n.startswith("META-INF/") and n.endswith(".kotlin_module"):
                out = os.path.join(dest, "META-INF", prefix + "-" + os.path.basename(n))
            elif n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                continue
            else:
                out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def unpack_aars(kind, classes_dir):
    src = os.path.join(TARGET, "aars", kind)
    dest = os.path.join(TARGET, "aar-x", kind)
    aars = sorted(glob.glob(os.path.join(src, "*.aar")))
    key = tree_digest(os.path.join(ROOT, "pom.xml"), *aars)
    marker = os.path.join(TARGET, "aar-x", kind + ".stamp")
    if stamp(marker, key):
        return
    shutil.rmtree(dest, ignore_errors=True)
    shutil.rmtree(classes_dir, ignore_errors=True)
    os.makedirs(classes_dir, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(dest, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unzip_jar(jar, classes_dir, name + "-" + os.path.basename(jar)[:-4])
        if kind == "main":
            fix_library_res(out)
    write_stamp(marker, key)


def fix_library_res(aar_dir):
    for f in glob.glob(os.path.join(aar_dir, "res", "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        new = re.sub(r'<id name="([^"]+)"></id>', r'<item name="\1" type="id"/>', new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'(<attr name="android:[A-Za-z]+") format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r"<attr \1", new)
        if new != text:
            with open(f, "w", encoding="utf-8") as out:
                out.write(new)
    if os.path.basename(aar_dir).endswith("material"):
        extra = os.path.join(aar_dir, "res", "values", "aapt_forward_ids.xml")
        with open(extra, "w") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                      '  <item name="material_clock_period_am_button" type="id"/>\n'
                      '  <item name="material_timepicker_ok_button" type="id"/>\n</resources>\n')


def library_res_dirs():
    dirs, packages = [], []
    for d in sorted(glob.glob(os.path.join(TARGET, "aar-x", "main", "*"))):
        res = os.path.join(d, "res")
        rtxt = os.path.join(d, "R.txt")
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.isdir(res) and os.listdir(res):
            dirs.append(res)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and m.group(1) not in packages and m.group(1) != APP_PACKAGE:
                packages.append(m.group(1))
    return dirs, packages


def run_aapt():
    res = os.path.join(ROOT, "src", "main", "res")
    assets = os.path.join(ROOT, "src", "main", "assets")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    lib_dirs, packages = library_res_dirs()
    inputs = [manifest] + [p for p in (res, assets) if os.path.exists(p)]
    key = tree_digest(*inputs) + tree_digest(os.path.join(TARGET, "aar-x", "main.stamp"))
    marker = os.path.join(TARGET, "r.stamp")
    if stamp(marker, key) and os.path.exists(os.path.join(TARGET, "resources.ap_")):
        return False
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(packages),
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for d in lib_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    out = os.path.join(TARGET, "classes")
    os.makedirs(out, exist_ok=True)
    subprocess.run(["javac", "-nowarn", "-J-Xmx2g", "--release", "17", "-cp", ANDROID_ALL, "-d", out]
                   + sources, check=True)
    write_stamp(marker, key)
    return True


def staged_out():
    entries = []
    path = os.path.join(ROOT, "staged-out.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                entries.append(line)
    return entries


def left_out(rel, entries):
    for e in entries:
        if rel == e or (e.endswith("/") and rel.startswith(e)) or fnmatch.fnmatchcase(rel, e):
            return True
    return False


def stage_sources():
    """Copies src/main/java (less the staged list) and the stand-ins under stubs/ to target/staged-src."""
    src = os.path.join(ROOT, "src", "main", "java")
    dest = os.path.join(TARGET, "staged-src")
    entries = staged_out()
    wanted = {}
    sources = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src).replace(os.sep, "/")
            sources.add(rel)
            if not left_out(rel, entries):
                wanted[rel] = os.path.join(d, f)
    stubs = os.path.join(ROOT, "stubs")
    for d, _, files in os.walk(stubs):
        for f in files:
            if f.endswith((".java", ".kt")):
                rel = os.path.relpath(os.path.join(d, f), stubs).replace(os.sep, "/")
                if rel in sources:
                    sys.exit("build/prepare.py: stubs/%s shares its path with src/main/java/%s" % (rel, rel))
                wanted[rel] = os.path.join(d, f)
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest).replace(os.sep, "/")
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel, a in wanted.items():
        b = os.path.join(dest, rel)
        if not os.path.exists(b) or not filecmp.cmp(a, b, shallow=False):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copyfile(a, b)


def touch_sources():
    """R ids are compiled into the classes that read them: new ids mean every source compiles again."""
    for d, _, files in os.walk(os.path.join(TARGET, "staged-src")):
        for f in files:
            os.utime(os.path.join(d, f))


def extract_opencv_natives():
    """The app loads OpenCV with System.loadLibrary("opencv_java4"): put the served JVM build of that
    library, for this machine's processor, under target/natives (Surefire's java.library.path)."""
    out = os.path.join(TARGET, "natives", "libopencv_java4.so")
    if os.path.exists(out):
        return
    folder = {"aarch64": "ARMv8", "arm64": "ARMv8", "x86_64": "x86_64", "amd64": "x86_64"}[os.uname().machine.lower()]
    jar = glob.glob(os.path.join(MAVEN_REPOSITORY, "org", "openpnp", "opencv", "*", "opencv-*.jar"))[0]
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with zipfile.ZipFile(jar) as z:
        with open(out, "wb") as f:
            f.write(z.read("nu/pattern/opencv/linux/%s/libopencv_java490.so" % folder))


def write_test_config():
    d = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    unpack_aars("main", os.path.join(TARGET, "classes"))
    unpack_aars("test", os.path.join(TARGET, "test-classes"))
    r_changed = run_aapt()
    stage_sources()
    if r_changed:
        touch_sources()
    extract_opencv_natives()
    write_test_config()


if __name__ == "__main__":
    main()
