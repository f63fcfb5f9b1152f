#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: every resource that src/main/res defines and
AppResources names keeps AppResources' number in the built table. Run after adding a resource."""
import os, re
root = os.path.dirname(os.path.abspath(__file__))
res = os.path.join(root, "src/main/res")
src = open(os.path.join(root, "src/main/java/com/oblatra/addin/AppResources.java")).read()
numbers, kind = {}, None
for line in src.split("\n"):
    m = re.search(r"public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.search(r"public static (?:final )?int (\w+) *= *(\d+);", line)
    if m and kind:
        numbers[(kind, m.group(1))] = int(m.group(2))
defined, ids = set(), set()
for folder in os.listdir(res):
    kind = folder.split("-")[0]
    for name in os.listdir(os.path.join(res, folder)):
        text = open(os.path.join(res, folder, name), encoding="utf-8", errors="ignore").read()
        ids.update(re.findall(r'@\+id/(\w+)', text))
        if kind == "values":
            if name in ("public.xml", "ids.xml"):
                continue
            for tag, n in re.findall(r'<(string-array|string|color|dimen|style|array|integer-array)\s+name="([\w.]+)"', text):
                t = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                defined.add((t, n.replace(".", "_"), n))
        else:
            n = name.split(".")[0]
            defined.add((kind, n, n))
for i in ids:
    defined.add(("id", i, i))
pinned = sorted((t, n, numbers[(t, j)]) for t, j, n in defined if (t, j) in numbers)
with open(os.path.join(res, "values/public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n, v in pinned:
        f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v))
    f.write("</resources>\n")
with open(os.path.join(res, "values/ids.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n, v in pinned:
        if t == "id":
            f.write('    <item type="id" name="%s" />\n' % n)
    f.write("</resources>\n")
