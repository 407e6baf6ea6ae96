#!/usr/bin/env python3
"""Compute a flat, Gradle-like ("highest requested version wins") dependency closure
for Android libraries with Maven's own collector, and write it as a lock file.

Usage: tools/lock-deps.py deps.seed deps.lock
  deps.seed: one 'group:artifact:version' a line ('#' comments allowed)
  deps.lock: written, one 'group:artifact:version:type' a line (type = aar | jar)

Why: many POMs of AARs (Material, databinding-adapters, constraintlayout-compose,
old androidx, KMP roots) name their AAR dependencies without <type>aar</type>, so
plain Maven looks for a .jar that does not exist; androidx POMs also use exact
ranges like [1.7.0] between sibling artifacts, which Maven cannot mediate.
So: collect the graph (POMs only), pin every group:artifact to its highest
requested version until stable, then flatten. pom.xml declares every lock entry
with its real type and a wildcard exclusion (see tools/sync-pom.py).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'

# empty since Kotlin 1.8 (merged into kotlin-stdlib); Gradle aligns them, Maven would keep old ones
DROP = {('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-common')}

def vkey(v):
    out = []
    for x in re.split(r'[.\-]', v):
        if x.isdigit(): out.append((1, int(x), ''))
        else:           # alpha/beta/rc sort below the release
            out.append((0, 0, x))
    out.append((0.5, 0, ''))   # "1.0" > "1.0-rc01"
    return out

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def packaging(g, a, v):
    try:
        t = ET.parse(pom_path(g, a, v)).getroot()
        for el in t:
            if el.tag.endswith('packaging'):
                return el.text.strip()
    except Exception:
        pass
    return 'jar'

def constraints(g, a, v):
    out = []
    try:
        root = ET.parse(pom_path(g, a, v)).getroot()
    except Exception:
        return out
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    for d in root.findall('m:dependencyManagement/m:dependencies/m:dependency', ns):
        cg, ca, cv = (d.findtext(f'm:{k}', '', ns).strip() for k in ('groupId', 'artifactId', 'version'))
        if d.findtext('m:scope', '', ns).strip() == 'import' or '$' in cv or not cv:
            continue
        out.append((cg, ca, cv.strip('[]')))
    return out

def write_pom(path, seeds, pins):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type></dependency>\n'
                   for g, a, v in seeds)
    mgmt = ''
    for (g, a), v in sorted(pins.items()):
        for t in ('jar', 'aar', 'pom'):
            mgmt += f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
    open(path, 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version><packaging>pom</packaging>
<dependencyManagement><dependencies>
{mgmt}</dependencies></dependencyManagement>
<dependencies>
{deps}</dependencies></project>
''')

COORD = re.compile(r'([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):([a-z\-]+):(?:[A-Za-z0-9_\-]+:)?([^:\s)]+):(compile|runtime|provided|test|system|import)')

def main():
    seed_file, lock_file = sys.argv[1], sys.argv[2]
    seeds = []
    for line in open(seed_file):
        line = line.split('#')[0].strip()
        if line:
            g, a, v = line.split(':')[:3]
            seeds.append((g, a, v))
    pins = {(g, a): v for g, a, v in seeds}
    work = tempfile.mkdtemp(prefix='lock-')
    pom, tree = os.path.join(work, 'pom.xml'), os.path.join(work, 'tree.txt')
    for it in range(100):
        write_pom(pom, seeds, pins)
        r = subprocess.run(['mvn', '-B', '-q', '-f', pom, f'{DEP_PLUGIN}:tree', '-Dverbose', f'-DoutputFile={tree}'],
                           capture_output=True, text=True)
        out = r.stdout + r.stderr
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out)
        if m:
            found = {}
            for g, a, t, v in re.findall(r'(?:^|-> )([^:\s,>]+):([^:\s,]+):([a-z]+):(\[[^\]]*\]|[^\s,\]]+)(?=,|$)', m.group(1)):
                found.setdefault((g, a), []).append(v.strip('[]()').split(',')[0])
            # the conflicting artifact is the one named at the end of every path
            ga = max(found, key=lambda k: len(found[k]))
            pins[ga] = max(found[ga], key=vkey); print('range pin', ga, pins[ga], found[ga]); continue
        m = re.search(r'No versions available for ([^:\s]+):([^:\s]+):[a-z]+:\S+ within specified range', out)
        if m:
            # an exact range naming a version Central does not hold (sparse androidx mirrors):
            # take the family's version (same group) if Central has it, else the newest release
            g, a = m.group(1), m.group(2)
            meta = os.path.join(M2, g.replace('.', '/'), a, 'maven-metadata-central.xml')
            have = re.findall(r'<version>([^<]+)</version>', open(meta).read()) if os.path.exists(meta) else []
            family = sorted({v for (pg, pa), v in pins.items() if pg == g and v in have}, key=vkey)
            stable = [v for v in have if not re.search(r'(?i)alpha|beta|rc|dev', v)] or have
            if not have:
                sys.exit(out[-4000:])
            pins[(g, a)] = family[-1] if family else max(stable, key=vkey)
            print('missing-version pin', (g, a), pins[(g, a)]); continue
        if r.returncode != 0:
            sys.exit(out[-4000:])
        requested, selected = {}, {}
        for line in open(tree):
            for g, a, t, v, s in COORD.findall(line):
                requested.setdefault((g, a), set()).add(v)
                if 'omitted for' not in line:
                    selected[(g, a)] = v
            for mv in re.findall(r'managed from ([^;) ]+)', line):
                for g, a, t, v, s in COORD.findall(line)[:1]:
                    requested[(g, a)].add(mv.strip('[]'))
        # Gradle dependency constraints of androidx libraries are published as the POM's
        # <dependencyManagement> (e.g. every lifecycle-* at the same version): apply them
        # to artifacts already in the graph, as Gradle would.
        for (g, a), v in list(selected.items()):
            for cg, ca, cv in constraints(g, a, pins.get((g, a), v)):
                if (cg, ca) in selected:
                    requested[(cg, ca)].add(cv)
        changed = False
        for ga, vs in requested.items():
            best = max(vs, key=vkey)
            if vkey(best) > vkey(pins.get(ga, '0')):
                pins[ga] = best; changed = True
        if not changed:
            break
        print(f'round {it}: {len(pins)} pins')
    lock, missing = [], []
    names = set(selected)
    for (g, a), v in sorted(selected.items()):
        # KMP root artifacts only hold metadata (.knm) and an empty AAR: keep the platform one
        if (g, a + '-android') in names or (g, a + '-jvm') in names:
            continue
        v = pins.get((g, a), v)
        if (g, a) in DROP:
            continue
        if not os.path.exists(pom_path(g, a, v)):
            missing.append(f'{g}:{a}:{v}'); continue
        t = packaging(g, a, v)
        t = 'aar' if t == 'aar' else 'jar'
        lock.append(f'{g}:{a}:{v}:{t}')
    if missing:
        sys.exit('not on Central (no POM), pick another version: ' + ' '.join(missing))
    open(lock_file, 'w').write('\n'.join(lock) + '\n')
    print(f'{len(lock)} entries -> {lock_file}')

main()
