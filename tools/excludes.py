#!/usr/bin/env python3
"""Keeps build/excluded.txt, the one list of first-commit files that don't compile yet.

    tools/excludes.py settle [-d BUILD_DIR]          compile; add every listed-able file that fails to the list; repeat
    tools/excludes.py try [-d BUILD_DIR] [--apply] PATH...
        take PATH... (files or folders) off a copy of the list, settle that copy, print which of them compile;
        --apply takes exactly those off build/excluded.txt (under a lock, so helpers can share it)
    tools/excludes.py errors [-d BUILD_DIR]          compile once with the list as it is; print the errors by file

A file that fails is added only if it is a first-commit file (src/main/); an error in stubs/ stops.
"""
import argparse, fcntl, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded.txt')


def compile_errors(build_dir, excludes):
    src = os.path.join(build_dir, 'src')
    cmd = ['mvn', '-B', '-q', 'compile', f'-Dbuild.dir={build_dir}', f'-Dexcludes.file={excludes}']
    p = subprocess.run(cmd, cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    errs = {}
    pat = re.compile(re.escape(src) + r'/([^:\s]+?\.(?:kt|java))\b[:\[]?\s*(.*)')
    for line in p.stdout.splitlines():
        m = pat.search(line)
        if m:
            errs.setdefault(m.group(1), []).append(line.strip())
    if p.returncode != 0 and not errs:
        sys.stdout.write(p.stdout[-6000:])
        sys.exit('build failed without file errors (see above)')
    return errs


def read(path):
    with open(path) as f:
        return f.read().splitlines()


def settle(build_dir, excludes, quiet=False):
    added = []
    while True:
        errs = compile_errors(build_dir, excludes)
        if not errs:
            return added
        bad = [f for f in errs if not f.startswith('src/main/')]
        if bad:
            for f in bad:
                print('\n'.join(errs[f][:20]))
            sys.exit('errors in files that are not the first commit\'s (fix them): ' + ' '.join(bad))
        with open(excludes, 'a') as f:
            for path in sorted(errs):
                f.write(path + '\n')
        added += sorted(errs)
        if not quiet:
            print(f'settle: {len(errs)} more files excluded', flush=True)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('cmd', choices=['settle', 'try', 'errors'])
    ap.add_argument('-d', '--build-dir', default=os.path.join(ROOT, 'target'))
    ap.add_argument('--apply', action='store_true')
    ap.add_argument('paths', nargs='*')
    a = ap.parse_intermixed_args()
    bd = os.path.abspath(a.build_dir)
    os.makedirs(bd, exist_ok=True)
    if a.cmd == 'errors':
        for f, e in sorted(compile_errors(bd, LIST).items()):
            print('\n'.join(e))
        return
    if a.cmd == 'settle':
        with open(LIST + '.lock', 'w') as lk:
            fcntl.flock(lk, fcntl.LOCK_EX)
            added = settle(bd, LIST)
        print(f'{len(added)} files added to the list')
        return
    wanted = [os.path.relpath(os.path.abspath(p), ROOT) for p in a.paths]
    lines = read(LIST)
    def hit(l):
        return any(l == w or l.startswith(w.rstrip('/') + '/') for w in wanted)
    taken = [l for l in lines if not l.startswith('#') and hit(l) and not re.search(r'/R\$[a-z]+\.java$', l)]
    tmp = os.path.join(bd, 'excluded.try.txt')
    with open(tmp, 'w') as f:
        f.write('\n'.join(l for l in lines if l not in taken) + '\n')
    added = settle(bd, tmp)
    ok = [l for l in taken if l not in added]
    others = [l for l in added if l not in taken]
    print(f'{len(ok)} of {len(taken)} compile; {len(taken) - len(ok)} still fail')
    for l in taken:
        if l in added:
            print('  still failing:', l)
    if others:
        print('  WARNING: files that compiled before now fail:', *others, sep='\n    ')
    if a.apply and ok:
        with open(LIST + '.lock', 'w') as lk:
            fcntl.flock(lk, fcntl.LOCK_EX)
            cur = read(LIST)
            okset = set(ok)
            with open(LIST, 'w') as f:
                f.write('\n'.join(l for l in cur if l not in okset) + '\n')
        print(f'applied: {len(ok)} files taken off build/excluded.txt')


if __name__ == '__main__':
    main()
