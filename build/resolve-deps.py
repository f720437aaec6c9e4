#!/usr/bin/env python3
# Computes a flat dependency closure (highest version wins) from POMs on the registry.
import sys, os, re, urllib.request, xml.etree.ElementTree as ET, json
REPO = "https://repo.maven.apache.org/maven2/"
CACHE = "/tmp/pomcache"; os.makedirs(CACHE, exist_ok=True)
NS = ""
def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        d = open(f, "rb").read(); return d if d else None
    try:
        d = urllib.request.urlopen(REPO + path, timeout=30).read()
    except Exception:
        d = b""
    open(f, "wb").write(d); return d or None
def exists(path):
    f = os.path.join(CACHE, "HEAD_" + path.replace("/", "_"))
    if os.path.exists(f): return open(f).read() == "1"
    try:
        r = urllib.request.urlopen(urllib.request.Request(REPO + path, method="HEAD"), timeout=30); ok = r.status == 200
    except Exception: ok = False
    open(f, "w").write("1" if ok else "0"); return ok
def gp(g, a, v): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
def t(e, n):
    x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
pomcache = {}
def load(g, a, v):
    k = (g, a, v)
    if k in pomcache: return pomcache[k]
    d = fetch(gp(g, a, v) + ".pom")
    if d is None: pomcache[k] = None; return None
    d = re.sub(rb'\sxmlns(:\w+)?="[^"]*"', b'', d); d = re.sub(rb'\sxsi:\w+="[^"]*"', b'', d)
    root = ET.fromstring(d)
    props = {}
    dm = {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = t(par, "groupId"), t(par, "artifactId"), t(par, "version")
        pp = load(pg, pa, pv)
        if pp: props.update(pp["props"]); dm.update(pp["dm"])
    props["project.version"] = v; props["project.groupId"] = g; props["version"] = v
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s and "${" in s: s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(NS + "dependencyManagement")
    if dme is not None:
        for d_ in dme.iter(NS + "dependency"):
            dg, da, dv = sub(t(d_, "groupId")), sub(t(d_, "artifactId")), sub(t(d_, "version"))
            if t(d_, "scope") == "import" and dv:
                bp = load(dg, da, dv)
                if bp: dm.update(bp["dm"])
            elif dv: dm[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d_ in de.findall(NS + "dependency"):
            sc = t(d_, "scope") or "compile"
            if sc in ("test", "provided", "system") or t(d_, "optional") == "true": continue
            dg, da = sub(t(d_, "groupId")), sub(t(d_, "artifactId"))
            dv = sub(t(d_, "version")) or dm.get((dg, da))
            if dv and dv.startswith("[") : dv = dv.strip("[]()").split(",")[0]
            deps.append((dg, da, dv, t(d_, "type") or "jar"))
    res = {"props": props, "dm": dm, "deps": deps, "packaging": sub(t(root, "packaging")) or "jar"}
    pomcache[k] = res; return res
def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v)]
def newer(a, b):
    try: return vkey(a) > vkey(b)
    except TypeError: return a > b
def main():
    spec = [l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pinned = {}
    for s in spec:
        g, a, v = s[0].split(":"); pinned[(g, a)] = v
    skip = set(l.strip() for l in open(sys.argv[2])) if len(sys.argv) > 2 else set()
    chosen = dict(pinned)
    changed = True
    while changed:
        changed = False
        seen = set(); stack = list(chosen.items())
        while stack:
            (g, a), v = stack.pop()
            if (g, a) in seen: continue
            seen.add((g, a))
            p = load(g, a, chosen[(g, a)])
            if not p: print("MISSING", g, a, chosen[(g,a)], file=sys.stderr); continue
            for dg, da, dv, ty in p["deps"]:
                if f"{dg}:{da}" in skip or not dv: continue
                if (dg, da) in pinned: pass
                elif (dg, da) not in chosen or newer(dv, chosen[(dg, da)]):
                    chosen[(dg, da)] = dv; changed = True
                stack.append(((dg, da), chosen[(dg, da)]))
    out = []
    for (g, a), v in sorted(chosen.items()):
        p = load(g, a, v); pk = p["packaging"] if p else "jar"
        if pk not in ("jar", "aar", "bundle"):
            pk = "aar" if exists(gp(g, a, v) + ".aar") else ("jar" if exists(gp(g, a, v) + ".jar") else "pom")
        elif pk == "bundle": pk = "jar"
        elif pk == "aar" and not exists(gp(g, a, v) + ".aar"): pk = "jar" if exists(gp(g, a, v) + ".jar") else "pom"
        elif pk == "jar" and not exists(gp(g, a, v) + ".jar"): pk = "aar" if exists(gp(g, a, v) + ".aar") else "pom"
        out.append((g, a, v, pk))
    for g, a, v, pk in out: print(g, a, v, pk)
main()
