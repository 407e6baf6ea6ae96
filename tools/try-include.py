#!/usr/bin/env python3
"""Bring listed-out files back into the build where they now compile.
usage: tools/try-include.py [PATH_PREFIX ...]   (no prefix: every line of tools/not-compiled.txt)
Takes the matching lines out of tools/not-compiled.txt, compiles (mvn -o compile), puts back each
file that the compilers reject, and repeats until the build passes. Errors in files that are not on
the list (new code, or files already in) stop it: fix those and run it again. Log: target/try-include.log"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
LIST = 'tools/not-compiled.txt'
listed = [l.strip() for l in open(LIST) if l.strip()]
prefixes = sys.argv[1:]
trying = {l for l in listed if not prefixes or any(l.startswith(p) for p in prefixes)}
out = set(listed) - trying

def write():
    with open(LIST, 'w') as f:
        f.writelines(l + '\n' for l in sorted(out))

write()
for rnd in range(60):
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dkotlin.compiler.daemon=true'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    os.makedirs('target', exist_ok=True)
    open('target/try-include.log', 'w').write(log)
    if r.returncode == 0:
        print(f'try-include: build passes; {len(trying)} files brought in, {len(out)} still listed')
        sys.exit(0)
    bad = set()
    for line in log.splitlines():
        if line.startswith('[ERROR]') or line.startswith('e: '):
            m = re.search(r'staged-src/([^:\s\]]+\.(?:kt|java))', line)
            if m:
                bad.add(m.group(1))
    back, foreign = set(), set()
    for b in bad:
        p = 'src/main/java/' + b
        if p in trying:
            back.add(p)
        else:
            foreign.add(b)
    if foreign and not back:
        print('try-include: errors outside the files tried (see target/try-include.log):')
        for b in sorted(foreign):
            print('   ', b)
        write()
        sys.exit(1)
    if not bad:
        print('try-include: build failed without file errors (see target/try-include.log)')
        print(log[-2000:])
        sys.exit(1)
    trying -= back
    out |= back
    write()
    print(f'round {rnd}: {len(back)} put back, {len(trying)} in', flush=True)
