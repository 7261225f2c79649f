#!/usr/bin/env python3
"""Resolve Android libraries the way Gradle would and print a flat Maven <dependencies> block.

    python3 tools/flatten-deps.py androidx.appcompat:appcompat:1.7.1 com.google.android.material:material:1.12.0 ...

Why: Maven cannot resolve recent androidx/material POMs by itself -
  * material (every version), constraintlayout < 2.2 and core >= 1.13 name AAR dependencies without <type>aar</type>,
    so Maven asks for .jar files that do not exist;
  * androidx POMs pin sibling artifacts with exact ranges like [2.6.1] (Maven needs maven-metadata.xml for a range,
    which this registry does not always serve, and two different exact ranges are a hard conflict);
  * Maven picks the nearest version, Gradle the highest (+ androidx's group constraints), so Maven's graph is older
    than what the library authors tested (NoClassDefFoundError at run time).
This walks the POMs (fetched with `mvn dependency:get`, cached in ~/.m2), takes the highest version of each
artifact (honouring the constraints in <dependencyManagement> of androidx POMs), reads <packaging> for the type,
and prints every androidx/material artifact explicitly with <exclusions>*</exclusions>; other libraries (guava,
jspecify, ...) are printed once and resolved by Maven as usual; org.jetbrains.kotlin is left to the project.
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID_GROUPS = ('androidx.', 'com.google.android.material')


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((1, int(p)))
        else:
            q = {'alpha': -3, 'beta': -2, 'rc': -1}.get(re.sub(r'\d+$', '', p), -4)
            out.append((0, q))
    return out + [(1, 0)] * (5 - len(out))


def pom(g, a, v):
    path = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(path):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(path):
        print(f'cannot fetch POM {g}:{a}:{v}', file=sys.stderr)
        return 'missing', [], []
    root = ET.parse(path).getroot()
    props = {'project.version': v, 'version': v}
    for p in root.findall(f'{NS}properties/*'):
        props[p.tag.replace(NS, '')] = (p.text or '').strip()
    par = root.find(f'{NS}parent/{NS}version')
    if par is not None:
        props['project.parent.version'] = par.text

    def txt(e, tag, default=None):
        x = e.find(NS + tag)
        if x is None or x.text is None:
            return default
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), x.text.strip())

    packaging = txt(root, 'packaging', 'jar')
    deps, constraints = [], []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if txt(d, 'optional') == 'true' or txt(d, 'scope', 'compile') not in ('compile', 'runtime'):
            continue
        deps.append((txt(d, 'groupId'), txt(d, 'artifactId'), txt(d, 'version'), txt(d, 'scope', 'compile')))
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        if txt(d, 'scope') == 'import' or txt(d, 'type') == 'pom':
            continue
        constraints.append((txt(d, 'groupId'), txt(d, 'artifactId'), txt(d, 'version')))
    return packaging, deps, constraints


def plain(v):
    return (v or '').strip('[]()').split(',')[0]


def main(coords):
    wanted = {}        # (g, a) -> set of requested versions
    constraint = {}    # (g, a) -> min version from androidx group constraints
    for c in coords:
        g, a, v = c.split(':')
        wanted[(g, a)] = {v}
    global ROOTS
    ROOTS = {k: set(v) for k, v in wanted.items()}
    info = {}
    while True:
        sel = {ga: next(iter(ROOTS[ga])) if ga in ROOTS else max(vs | ({constraint[ga]} if ga in constraint else set()), key=vkey) for ga, vs in wanted.items()}
        todo = [(ga, v) for ga, v in sel.items() if ga[0]!='org.jetbrains.kotlin' and (ga, v) not in info]
        if not todo:
            break
        for (g, a), v in todo:
            packaging, deps, cons = pom(g, a, v)
            info[((g, a), v)] = packaging
            for dg, da, dv, ds in deps:
                if not dv or dg.startswith('com.android.support'):
                    continue
                wanted.setdefault((dg, da), set()).add(plain(dv))
            for cg, ca, cv in cons:
                if cv and cg.startswith(ANDROID_GROUPS) and g.startswith(ANDROID_GROUPS):
                    cv = plain(cv)
                    if (cg, ca) not in constraint or vkey(cv) > vkey(constraint[(cg, ca)]):
                        constraint[(cg, ca)] = cv
    out = []
    for (g, a), v in sorted(sel.items()):
        if g != 'org.jetbrains.kotlin':
            t = info[((g, a), v)]
            if t == 'missing':
                continue
            typ = '<type>aar</type>' if t == 'aar' else ''
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
                       f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        elif g != 'org.jetbrains.kotlin':  # the project declares its own kotlin-stdlib
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
    print('\n'.join(out))


if __name__ == '__main__':
    main(sys.argv[1:])
