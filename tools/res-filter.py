#!/usr/bin/env python3
"""Make the res/ folders of modern AARs acceptable to Debian's aapt (aapt1, API 29).
usage: res-filter.py MAX_API RESDIR...   (edits the copies in place)

  a) folders qualified for a newer API (values-v31, color-v31, values-night-v34, ...) are dropped:
     they use attributes/colours the API-29 framework-res.apk does not define;
  b) android:lStar (API 31; androidx.core >= 1.7 colour state lists and declare-styleable) is removed;
  c) aapt2 shorthand <id name="x"/> becomes <item type="id" name="x"/>;
  d) a framework attribute re-declared with a format inside <declare-styleable>
     (<attr format="dimension" name="android:translationX"/>, constraintlayout 2.2) loses the format;
  e) <macro name="m">value</macro> (aapt2 only; Material >= 1.7) is expanded: every @macro/m
     reference in any folder is replaced by its value and the definitions are removed;
  f) every @+id/x and @id/x is declared up front (<item type="id">) in <first root>/../_ids,
     since aapt1 rejects a forward reference @id/x to an @+id/x later in the same layout;
  g) <dimen name="x">30%</dimen> becomes <item name="x" type="dimen" format="fraction">30%</item>.
"""
import os, re, shutil, sys

max_api = int(sys.argv[1]); roots = sys.argv[2:]
API_Q = re.compile(r'-v(\d+)$')
MACRO_DEF = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*\n?', re.S)
ATTR_FMT = [re.compile(r'<attr format="[^"]*" name="(android:[^"]*)"'), re.compile(r'<attr name="(android:[^"]*)" format="[^"]*"')]

xml_files = []
for root in roots:
    for sub in sorted(os.listdir(root)):
        m = API_Q.search(sub)
        if m and int(m.group(1)) > max_api:
            shutil.rmtree(os.path.join(root, sub)); continue
        for dp, _, fs in os.walk(os.path.join(root, sub)):
            xml_files += [os.path.join(dp, f) for f in fs if f.endswith('.xml')]

texts = {}
macros = {}
for f in xml_files:
    try:
        t = open(f, encoding='utf-8').read()
    except UnicodeDecodeError:
        continue
    texts[f] = t
    if '<macro' in t:
        for name, val in MACRO_DEF.findall(t):
            macros[name] = val.strip()

def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)

changed = 0
for f, t in texts.items():
    o = t
    if '<macro' in t:
        t = MACRO_DEF.sub('', t)
    if '@macro/' in t:
        t = expand(t)
    if "lStar" in t and max_api < 31:
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        t = re.sub(r'[ \t]*<attr name="android:lStar"[^>]*/>\s*\n?', '', t)
    if '<id ' in t:
        t = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    if 'name="android:' in t:
        for p in ATTR_FMT:
            t = p.sub(r'<attr name="\1"', t)
    if '%</dimen>' in t:   # g) <dimen>30%</dimen> (fraction; Material 1.13) -> explicit fraction item
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if t != o:
        open(f, 'w', encoding='utf-8').write(t); changed += 1
# f) aapt1 cannot resolve a forward reference @id/x to an @+id/x later in the same layout
#    (Material's time picker): declare every id up front in an extra folder <first root>/../_ids
ids = set()
for t in texts.values():
    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', t))
ids_dir = os.path.join(os.path.dirname(roots[0]), '_ids', 'values')
os.makedirs(ids_dir, exist_ok=True)
with open(os.path.join(ids_dir, 'ids.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.writelines(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids))
    out.write('</resources>\n')
print(f'res-filter: {len(texts)} xml files, {changed} rewritten, {len(macros)} macros expanded')
