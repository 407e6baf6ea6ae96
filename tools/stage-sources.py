#!/usr/bin/env python3
"""Stage the sources that the build compiles: src/main/java and stubs/android/java, less every
path listed in tools/not-compiled.txt (first-commit files not yet brought into the build; the
list only shrinks) and tools/duplicates.txt (second copies of a class that stay out for good).
Files are hard-linked or copied with their mtimes, so kotlinc and javac see a stable tree.
usage: stage-sources.py OUT_DIR"""
import os, shutil, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
skip = set()
for name in ('not-compiled.txt', 'duplicates.txt'):
    for line in open(os.path.join(base, 'tools', name)):
        line = line.split('#')[0].strip()
        if line:
            skip.add(line)
want = {}
for root in ('src/main/java', 'stubs/android/java'):
    top = os.path.join(base, root)
    for dp, _, fs in os.walk(top):
        for f in fs:
            src = os.path.join(dp, f)
            rel = os.path.relpath(src, base)
            if rel in skip or not f.endswith(('.kt', '.java')):
                continue
            want[os.path.relpath(src, top)] = src
have = set()
for dp, _, fs in os.walk(out):
    for f in fs:
        have.add(os.path.relpath(os.path.join(dp, f), out))
for rel in have - set(want):
    os.remove(os.path.join(out, rel))
changed = 0
for rel, src in want.items():
    dst = os.path.join(out, rel)
    st = os.stat(src)
    if rel in have:
        d = os.stat(dst)
        if d.st_mtime == st.st_mtime and d.st_size == st.st_size:
            continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(src, dst)
    changed += 1
print(f'stage-sources: {len(want)} files staged ({changed} updated), {len(skip)} listed out')
