"""Writes values/public.xml into a copy of res, pinning each resource that res defines to the id
that R.java gives it, and values/public_ids.xml declaring the pinned ids."""
import os
import re
import sys

r_java, res = sys.argv[1], sys.argv[2]

ids = {}  # (type, R name) -> id
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+);", line)
    if m and kind != "R":
        ids[(kind, m.group(1))] = m.group(2)

defined = {}  # (type, R name) -> resource name
for folder in os.listdir(res):
    kind = folder.split("-")[0]
    for file in os.listdir(os.path.join(res, folder)):
        text = open(os.path.join(res, folder, file), encoding="utf-8", errors="ignore").read() \
            if file.endswith(".xml") else ""
        if kind != "values":
            name = file.split(".")[0]
            defined[(kind, name)] = name
        for name in re.findall(r'@\+id/(\w+)', text):
            defined[("id", name)] = name
        for tag, name in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|drawable)\s+name="([^"]+)"', text):
            kind_of = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
            defined[(kind_of, name.replace(".", "_"))] = name
        for kind_of, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined[(kind_of, name)] = name

os.makedirs(os.path.join(res, "values"), exist_ok=True)
pins = sorted((ids[key], key[0], name) for key, name in defined.items() if key in ids)
with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for value, kind, name in pins:
        out.write(f'    <public type="{kind}" name="{name}" id="{value}"/>\n')
    out.write("</resources>\n")
with open(os.path.join(res, "values", "public_ids.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for value, kind, name in pins:
        if kind == "id":
            out.write(f'    <item type="id" name="{name}"/>\n')
    out.write("</resources>\n")
