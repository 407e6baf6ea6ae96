#!/usr/bin/env python3
"""Write R.java for each library package, holding only the symbols listed in that AAR's R.txt,
with the final ids from the app's R.txt (aapt --output-text-symbols). This is what AGP does for
non-namespaced libraries, and it is ~20x less source than aapt --extra-packages (which copies
every symbol of the whole app into every library package).
usage: gen-lib-r.py APP_R_TXT OUT_DIR APP_PACKAGE AAR_DIR...
The app's own modules share the app's res/ but each takes R from its own package
($MODULE_PACKAGES, ':'-separated): each of those R classes holds every symbol that a source under
$MODULE_SRC names as R.<type>.<name>, with the app table's ids.
A package whose R.java already exists under a folder named in $R_SKIP_SRC (':'-separated source
roots) is skipped, so it is not declared twice (but then that R's ids must match the aapt table).
"""
import os, re, sys
app_txt, out, app_pkg, aar_dirs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
table = {}
for line in open(app_txt):
    p = line.rstrip('\n').split(' ', 3)
    if len(p) == 4:
        table[(p[1], p[2])] = (p[0], p[3])          # (int|int[], value)
written, missing = 0, []
lib_tables = {}
hexes = lambda v: [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', v)]


def restore_android_attrs(syms, own):
    """A framework attribute newer than aapt's framework table (android:lStar, API 31) is missing
    from the app's styleables. Give it back to the library's R: the styleable array gains the
    attribute's public id (from the AAR's R.txt) and every index of that styleable is recomputed."""
    fixed = {}
    arrays = {n for (t, n) in syms if t == 'styleable' and own.get((t, n), ('',))[0] == 'int[]'}
    for parent in arrays:
        if ('styleable', parent) not in table:
            continue
        kids = [n for (t, n) in syms if t == 'styleable' and n.startswith(parent + '_') and n not in arrays]
        lost = [n for n in kids if ('styleable', n) not in table and '_android_' in n]
        if not lost:
            continue
        app_ids, lib_ids = hexes(table[('styleable', parent)][1]), hexes(own[('styleable', parent)][1])
        ids = {n: app_ids[int(table[('styleable', n)][1])] for n in kids if ('styleable', n) in table}
        ids.update({n: lib_ids[int(own[('styleable', n)][1])] for n in lost})
        order = sorted(set(app_ids) | set(ids.values()))
        fixed[('styleable', parent)] = ('int[]', '{ ' + ', '.join(f'0x{i:08x}' for i in order) + ' }')
        for n, i in ids.items():
            fixed[('styleable', n)] = ('int', str(order.index(i)))
    return fixed
by_pkg = {}
for d in aar_dirs:
    rt = os.path.join(d, 'R.txt')
    mf = os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rt) and os.path.getsize(rt) and os.path.isfile(mf)):
        continue
    m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
    if not m or m.group(1) == app_pkg:
        continue
    syms = by_pkg.setdefault(m.group(1), set())
    own = lib_tables.setdefault(m.group(1), {})
    for line in open(rt):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) == 4:
            syms.add((p[1], p[2]))
            own[(p[1], p[2])] = (p[0], p[3])
skip_roots = [r for r in os.environ.get('R_SKIP_SRC', '').split(':') if r]
for pkg, syms in sorted(by_pkg.items()):
    hand = [r for r in skip_roots if os.path.isfile(os.path.join(r, *pkg.split('.'), 'R.java'))]
    if hand:
        print(f'gen-lib-r: {pkg}.R left to {hand[0]} (hand-written R.java; its ids must match the aapt table)')
        continue
    types = {}
    fixed = restore_android_attrs(syms, lib_tables.get(pkg, {}))
    for (t, n) in syms:
        if (t, n) not in table and (t, n) not in fixed:
            missing.append(f'{pkg}:{t}/{n}'); continue
        types.setdefault(t, []).append(n)
    lines = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for t in sorted(types):
        lines.append(f'  public static final class {t} {{')
        lines.append(f'    private {t}() {{}}')
        for n in sorted(types[t]):
            kind, val = fixed.get((t, n)) or table[(t, n)]
            if kind == 'int[]':
                lines.append(f'    public static final int[] {n} = {val};')
            else:
                lines.append(f'    public static final int {n} = {val};')
        lines.append('  }')
    lines.append('}')
    dst = os.path.join(out, *pkg.split('.'))
    os.makedirs(dst, exist_ok=True)
    with open(os.path.join(dst, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    written += 1
refs = set()
src_root = os.environ.get('MODULE_SRC', '')
for dp, _, fs in os.walk(src_root) if src_root else []:
    for f in fs:
        if f.endswith(('.kt', '.java')):
            refs.update(re.findall(r'\b\w*R\.(\w+)\.(\w+)', open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()))
for pkg in [p for p in os.environ.get('MODULE_PACKAGES', '').split(':') if p]:
    by_pkg[pkg] = {r for r in refs if r in table}
    types = {}
    for (t, n) in sorted(by_pkg[pkg]):
        types.setdefault(t, []).append(n)
    lines = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for t in sorted(types):
        lines.append(f'  public static final class {t} {{')
        for n in types[t]:
            kind, val = table[(t, n)]
            lines.append(f'    public static final {kind} {n} = {val};')
        lines.append('  }')
    lines.append('}')
    dst = os.path.join(out, *pkg.split('.'))
    os.makedirs(dst, exist_ok=True)
    with open(os.path.join(dst, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    written += 1
print(f'gen-lib-r: {written} library and module R classes' + (f', {len(missing)} symbols not in the app table (first: {missing[:5]})' if missing else ''))
