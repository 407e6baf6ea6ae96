#!/usr/bin/env python3
"""Rewrite the block between <!-- BEGIN deps.lock --> and <!-- END deps.lock --> in pom.xml
from deps.lock: each entry with its real type and a wildcard exclusion, so Maven only
downloads exactly these files and never follows the (often type-less) POM dependencies."""
import re, sys
pom, lock = (sys.argv[1:] + ['pom.xml', 'deps.lock'][len(sys.argv) - 1:])[:2]
lines = []
for l in open(lock):
    l = l.strip()
    if not l or l.startswith('#'):
        continue
    g, a, v, t = l.split(':')
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                 + (f'<type>{t}</type>' if t != 'jar' else '')
                 + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
text = open(pom).read()
new = re.sub(r'(<!-- BEGIN deps.lock[^>]*-->\n).*?[ \t]*(<!-- END deps.lock -->)',
             lambda m: m.group(1) + ''.join(l + '\n' for l in lines) + '    ' + m.group(2), text, flags=re.S)
open(pom, 'w').write(new)
print(f'{len(lines)} locked dependencies written to {pom}')
